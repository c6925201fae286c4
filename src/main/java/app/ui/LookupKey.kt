/*
 * Holds a name and a kind. Two keys are equal only with the same runtime class, equal names and
 * the identical kind instance.
 */
package app.ui

import hashing.HashCodes

class LookupKey(
    val name: String,
    val kind: LookupKind
)
{
    override fun equals(obj: Any?): Boolean
    {
        return this === obj || obj != null && obj.javaClass == this.javaClass && (this.name == (obj as LookupKey).name) && this.kind === obj.kind
    }
    
    override fun hashCode(): Int
    {
        return kind.hashCode() + HashCodes.mixBoolean(this.name.hashCode() * 961, 31, false)
    }
}
