/*
 * Lets Java-implemented states destructure as val (v, set) = state.
 */
package app.state2

/**
 * app.state2.MutableBooleanState is Compose's MutableState<Any?> (runtime.MutableBooleanState is
 * the same state for Kotlin callers). A real sub-interface for the Java classes that implement it:
 * they give getValue/setValue, and the destructuring members read and write through them.
 */
interface MutableBooleanState : androidx.compose.runtime.MutableState<Any?> {
    /**
     * A value read once at destructuring; later writes do not change it.
     */
    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }
}
