package td

/** A screen's sync state as MultiCollector kind 6 reads it: 1 resets the session, 3 and 5 fall back. */
enum class SyncState { IDLE, RESET, SYNCING, FAILED, SYNCED, EXPIRED }
