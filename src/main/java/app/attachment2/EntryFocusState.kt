package app.attachment2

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

    override fun toString(): String {
        return "EntryFocusState(entryId=" + entryId + ")"
    }
}
