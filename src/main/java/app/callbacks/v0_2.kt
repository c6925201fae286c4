// app.callbacks.v0_2, written from app/chat/ui/ComposeContentLambda.kt kinds 2 and 3: the zoom action handed to the
// attachment image (hk.j.b) around the caller's one-argument callback; kinds 1 and 2 alike hand it the zoom (a guess).
package app.callbacks

class v0_2(private val callback: (Any?) -> Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the first argument reaches the callback; the second and third are dropped, and whatever
     * the callback returns is returned as is.
     */
    override fun invoke(zoom: Any?, second: Any?, third: Any?): Any? = callback(zoom)
}
