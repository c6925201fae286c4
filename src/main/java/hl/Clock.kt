/*
 * Reads the system wall clock in epoch milliseconds; Clock.now is the only source, and both other
 * entry points delegate to it.
 */
package hl

/** The wall clock the chat code stamps its records with, in epoch milliseconds. */
object Clock {
    fun now(): Long = System.currentTimeMillis()

    /** The same clock under the name the business-hours DTO calls. */
    fun currentTimeMillis(): Long = now()
}

/** The clock under its R8 name, as the feed's timestamp (app/chat/ui4/TimestampComposable.kt) reads the time: c() is [Clock.now]. */
object a_2 {
    @JvmStatic
    fun c(): Long = Clock.now()
}
