/*
 * A one-argument suspend block tagged with a holder and a kind, both exposed as properties.
 * Invoking it returns its argument unchanged, whatever the kind.
 */
package ui

/**
 * Written from ui.TransformHolder's constructor (new OnlineBatchUploadManager(this, null, kind)): the suspend builder of its scroll, pinch, pan and zoom states (kind 0-3).
 * No file says what it builds (plain guess: it hands its argument back).
 */
class OnlineBatchUploadManager(val holder: TransformHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = arg
}
