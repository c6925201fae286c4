// Bridge: the minifier's names in package `sequences` joined to kotlin.sequences.
@file:Suppress("UNCHECKED_CAST")

package sequences

/**
 * The block runs lazily: nothing executes until hasNext is called, and each call resumes the block
 * up to its next yield.
 */
object ChatMenuKt {
    /** iterator(block): the iterator that runs the suspending block to yield its values. */
    @JvmStatic
    fun buildIterator(block: Any?): Iterator<Any?> = iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}
