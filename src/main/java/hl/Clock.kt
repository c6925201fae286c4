package hl

/** The wall clock the chat code stamps its records with, in epoch milliseconds. */
object Clock {
    fun now(): Long = System.currentTimeMillis()

    /** The same clock under the name the business-hours DTO calls. */
    fun currentTimeMillis(): Long = now()
}
