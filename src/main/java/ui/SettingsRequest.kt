/*
 * A suspend block holding a TransformHolder; invoking it returns the argument it receives,
 * untouched.
 */
package ui

/**
 * Written from ui.TransformHolder's constructor (new SettingsRequest(this, null)): the suspend builder of its rotation state.
 * No file says what it builds (plain guess: it hands its argument back).
 */
class SettingsRequest(val holder: TransformHolder, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = arg
}
