/*
 * Wraps two captured values as one click handler. invoke never looks at kind, so every instance
 * does the same thing: it hides the keyboard (skipped when first is null) and then returns what
 * second returns.
 */
package okhttp3.internal.http2

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Click actions of the chat's screens that R8 placed in this package, picked by [kind]; kind 6 is
 * the pre-chat form's submit (app.ui.ChatFeedContent): the soft keyboard ([first]) is hidden, then
 * the form is submitted ([second]).
 */
class f_2(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        (first as SoftwareKeyboardController?)?.hide()
        return (second as () -> Any?).invoke()
    }
}
