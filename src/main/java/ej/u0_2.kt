/*
 * Holds one mutable slot, which Java sees as a static field.
 */
package ej

/**
 * ej.u0_2: the static slot that releasing the chat client's graph clears (DispatchLambda kind 23
 * sets c to null); no file sets or reads it otherwise.
 */
object u0_2 {
    @JvmField
    var c: Any? = null
}
