/*
 * A single-method callback, so a lambda can stand in for it.
 */
package app.participant

/** Receives an attribution or advertising id once it has been read; a missing id comes as "". */
fun interface AdIdHandler {
    fun invoke(id: String)
}
