package app.auth

import app.login.LoginViewModel
import functions.Action
import functions.ValueCallback2
import runtime.Composer
import runtime.ComposeRuntimeKt
import ui.Modifier2

/**
 * Start-up piece standing for the login screen's bodies of the merged class
 * app.chat.ui.ChatComposableLambda (kinds 20 to 23, which that file calls under other names:
 * it can't compile): the restart blocks of ActionButton (20), ContentScreen (21), ItemCard (22)
 * and PhoneNumberInput (23), run again with the caller's changed flags (and the force bit).
 */
class AuthRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        val c = composer as Composer
        val flags = ComposeRuntimeKt.updateChangedFlags(changed or 1)
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            20 -> ActionButton(first as Modifier2, second as Action, c, flags)
            21 -> ContentScreen(first as LoginViewModel, second as Modifier2, c, flags)
            22 -> ItemCard(first as Modifier2, second as ErrorInfo, c, flags)
            23 -> PhoneNumberInput(first as String, second as ValueCallback2, c, flags)
        }
        return Unit
    }
}
