package entities

/** Row of DatabaseCitation: the citation list of one entry. id 0 lets SQLite assign the row id. */
data class CitationList(
    val parentEntryId: String,
    val id: Long = 0,
)
