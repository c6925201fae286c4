/*
 * Returns true when the state's entryId equals the given one and the state's isPinned flag (kind
 * 0) or isSelected flag (any other kind) is false.
 */
package app.attachment2

class EntryFocusPredicate(
    val state: EntryFocusState,
    val entryId: String?,
    val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            0 -> return !state.isPinned && state.entryId == entryId
            else -> return !state.isSelected && state.entryId == entryId
        }
    }
}
