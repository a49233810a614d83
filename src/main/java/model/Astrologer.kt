/*
 * The chat's astrologers, each holding its id plus Android resource ids for its name, job title,
 * photo, review icon and rating text; all four share the same star icon and differ in their rating
 * text.
 */
package model

import com.elrono.show.astrologers.R

/**
 * The astrologers of the chat; id is the chat's ":arg:astrologer:id".
 */
enum class Astrologer(
    val id: String,
    val nameRes: Int,
    val jobRes: Int,
    val imageRes: Int,
    val reviewIconRes: Int,
    val reviewsRes: Int,
) {
    /**
     * Declaration order sets each entry's ordinal and the order of values().
     */
    NAYANA("nayana", R.string.astrologer_nayana, R.string.astrologer_job_nayana, R.drawable.astrologer_photo_nayana, R.drawable.ic_star_highlited_36dp, R.string.rating_text_1),
    CASSANDRA("cassandra", R.string.astrologer_cassandra, R.string.astrologer_job_cassandra, R.drawable.astrologer_photo_cassandra, R.drawable.ic_star_highlited_36dp, R.string.rating_text_2),
    ANTEYA("anteya", R.string.astrologer_anteya, R.string.astrologer_job_anteya, R.drawable.astrologer_photo_anteya, R.drawable.ic_star_highlited_36dp, R.string.rating_text_3),
    HORON("horon", R.string.astrologer_horon, R.string.astrologer_job_horon, R.drawable.astrologer_photo_horon, R.drawable.ic_star_highlited_36dp, R.string.rating_text_4),
}
