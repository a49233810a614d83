/*
 * Holds a nullable body text that AccountActivity reads from the database and formats; the setter
 * is private.
 */
package com.elrevex.island.content

class AboutModel {
    var body: String? = null
        private set
}
