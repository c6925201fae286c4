package entities

/**
 * Row of DatabaseCitedInlineMetadata: where a citation is placed in its message's text (the cited
 * location and the optional claim range). id 0 lets SQLite assign the row id.
 */
data class InlineCitation(
    val parentId: Long,
    val citedLocationOffset: Int,
    val id: Long = 0,
    val claimStartOffset: Int? = null,
    val claimEndOffset: Int? = null,
)
