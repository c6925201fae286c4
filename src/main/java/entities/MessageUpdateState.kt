package entities

/** Row of DatabaseCarousel written by MessageUpdateHandler: the entry that shows a carousel. */
data class MessageUpdateState(
    val parentEntryId: String,
)
