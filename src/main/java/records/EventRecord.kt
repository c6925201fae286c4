package records

/** One stored row of the offline event table fme_events: its id, account, SDK key and JSON payload. */
data class EventRecord(
    val id: Long,
    val accountId: Long,
    val sdkKey: String,
    val payload: String,
)
