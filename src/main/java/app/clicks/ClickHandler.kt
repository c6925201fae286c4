/*
 * A one-argument callback that ignores its argument.
 */
package app.clicks

/**
 * A callback picked by [kind]. Kind 20 is AttachmentRenderer.render's onLoading (the remembered one that
 * captures nothing): it takes the loading state and does nothing with it.
 */
class ClickHandler(@JvmField val kind: Int) : (Any?) -> Unit {
    /**
     * kind is never read, so every kind acts alike.
     */
    override fun invoke(state: Any?) {}
}
