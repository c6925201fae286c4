package entities

/** Row of DatabaseCitedDetails written by ReactionHandler: the citation it details and its type. */
data class ReactionState(
    val parentId: Long,
    val citedDetailsType: String,
)
