// Stand-in for SignalRKore's UUID helper (eu.lepicekmichal.signalrkore, not served by any registry).
package eu.lepicekmichal.signalrkore

/** Random UUIDs as strings (called as UUID.randomUUID() from Kotlin, UUID.INSTANCE.randomUUID() from Java). */
object UUID {
    fun randomUUID(): String = java.util.UUID.randomUUID().toString()
}
