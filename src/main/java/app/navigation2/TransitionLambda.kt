package app.navigation2

// Written from ComposeCancelAction's call (new TransitionLambda(value, 15), the semantics block of its cancel icon); nothing says what it sets, so it sets nothing.
/** A semantics block (SemanticsPropertyReceiver) remembered per [value]; kind 15 is the only one called. */
class TransitionLambda(val value: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}
