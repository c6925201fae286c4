/*
 * Pairs an owner with a guard as a value key, and both equality and hashCode use only those two
 * properties, so equal keys hash alike.
 */
package app.ui

class SessionKey(
    val owner: LookupKey,
    val guard: tt.k_2<Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || SessionKey::class.java != other.javaClass) return false
        other as SessionKey
        return owner == other.owner && guard == other.guard
    }

    override fun hashCode(): Int = owner.hashCode() * 31 + guard.hashCode()
}
