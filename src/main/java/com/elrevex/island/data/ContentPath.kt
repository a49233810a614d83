package com.elrevex.island.data

/** Top-level nodes of the content store. */
enum class ContentPath(val path: String) {
    ABOUT("about")
}
