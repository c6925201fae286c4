/*
 * A suspend block holding a TransformHolder; invoking it returns whatever argument it is given,
 * unchanged.
 */
package ui

/**
 * Written from ui.TransformHolder's constructor (new SwipeStateInitializer(this, null)): the suspend builder of its swipe state.
 * No file says what it builds (plain guess: it hands its argument back).
 */
class SwipeStateInitializer(val holder: TransformHolder, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = arg
}
