package app.attachment2

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Equality and hash use entryId only, so the mutable flags never affect equality or set and map
 * lookups.
 */
class EntryFocusState(val entryId: String?) {
    var isSelected: Boolean = false
    var isPinned: Boolean = false
    var isExpanded: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryFocusState) return false
        if (entryId != other.entryId) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = entryId?.hashCode() ?: 0
        return hash
    }

    /** Whether the entry [entryId] is to take focus: the requested entry, while the request is not handled. */
    fun shouldFocus(entryId: String?): State<Boolean> = derivedStateOf(EntryFocusPredicate(this, entryId, 0))

    /** The requested entry took focus: it is not focused again for this request. */
    fun onFocusHandled() {
        isPinned = true
    }

    override fun toString(): String {
        return "EntryFocusState(entryId=" + entryId + ")"
    }
}
