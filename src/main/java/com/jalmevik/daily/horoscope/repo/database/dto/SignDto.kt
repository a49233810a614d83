/*
 * Mutable holder for a single body text, empty until it is assigned.
 */
package com.jalmevik.daily.horoscope.repo.database.dto

class SignDto {
    var body: String = ""
}
