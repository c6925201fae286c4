package hl

/** The wall clock the chat code stamps its records with, in epoch milliseconds. */
object Clock {
    fun now(): Long = System.currentTimeMillis()

    /** The same wall-clock time (the name the chat SDK's DTOs call). */
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
