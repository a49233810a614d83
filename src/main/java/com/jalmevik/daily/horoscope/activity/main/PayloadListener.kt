/*
 * Payload callback for MainActivity that ignores every payload and builder.
 */
package com.jalmevik.daily.horoscope.activity.main

import b0.a.b.e
import b0.a.b.h

import org.json.JSONObject

internal object PayloadListener : e.e_2 {
    override fun a(payload: JSONObject?, builder: h?) {
    }
}
