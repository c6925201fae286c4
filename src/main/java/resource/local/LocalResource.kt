/*
 * Wraps a dispatcher as a local resource key. Two instances are equal, and hash alike, exactly
 * when their wrapped dispatchers are equal.
 */
package resource.local

import resources.Dispatcher

class LocalResource(val resource: Dispatcher) {
    val resourceKey = resource
    val description = "local:$resource"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalResource) return false

        if (resource != other.resource) return false

        return true
    }

    override fun hashCode(): Int {
        return resource.hashCode()
    }

    override fun toString(): String {
        return "Local(resource=$resource)"
    }
}
