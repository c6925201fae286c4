/*
 * A plain immutable holder: one nullable snapshot that wraps one list. Neither is updated after
 * construction.
 */
package app.conversation3

/**
 * The chat session's state as ChoiceMapper's mode 13 (the feed's attachments) reads it: [snapshot] is the latest
 * loaded feed, null before the first load, and its [Snapshot.p] the feed's entries in order.
 */
class SessionStateHolder(val snapshot: Snapshot?) {
    class Snapshot(val p: List<Any?>)
}
