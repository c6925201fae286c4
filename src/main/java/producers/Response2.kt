/*
 * A fun interface, so a Kotlin lambda returning Long can stand for it.
 */
package producers

/** Supplies a long value (a packed value such as a color) each time it is asked. */
fun interface Response2 {
    fun get(): Long
}
