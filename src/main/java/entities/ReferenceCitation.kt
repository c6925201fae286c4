package entities

/** Row of DatabaseCitedReference: the source a citation points at (its URL, record and label). */
data class ReferenceCitation(
    val parentId: Long,
    val citedReferenceType: String,
    val url: String,
    val recordId: String? = null,
    val label: String? = null,
)
