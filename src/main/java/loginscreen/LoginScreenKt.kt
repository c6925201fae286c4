// The login screen's parts under the names LoginScreenLambda (Java) calls them by: the composables
// of app/auth/AuthComponents.kt. A null modifier is the default one.
package loginscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.login.LoginUiState
import app.login.LoginViewModel

/**
 * Each function passes its Compose-compiled arguments, the composer and the changed bit mask,
 * unchanged to an app.auth composable under another name, so the callee's skipping logic sees the
 * caller's flags. Only the modifiers are replaced, with null becoming the empty Modifier.
 * LoginForm passes the option list, the selected index, the field values and their change
 * callbacks straight through in the same order. AppVersion hands over the whole view model, and
 * the prompt reads what it needs from it.
 */
object LoginScreenKt {
    /** The close button at the top (AuthComponents.ActionButton). */
    @JvmStatic
    fun LoginLogo(modifier: Modifier?, onClose: Function0<*>, composer: Composer, changed: Int) =
        app.auth.ActionButton(modifier ?: Modifier, { onClose() }, composer, changed)

    /** The welcome line (AuthComponents.WelcomeMessage). */
    @JvmStatic
    fun HeadlineSection(modifier: Modifier?, composer: Composer, changed: Int) =
        app.auth.WelcomeMessage(modifier ?: Modifier, composer, changed)

    /** The phone/username tabs, their fields and the feedback card (AuthComponents.SelectionList). */
    @JvmStatic
    fun LoginForm(
        listModifier: Modifier?, pagerModifier: Modifier?, options: ArrayList<*>, selectedIndex: Int, state: LoginUiState,
        phone: String, onPhoneChange: (Any?) -> Any?, username: String, onUsernameChange: (Any?) -> Any?,
        onSelect: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = app.auth.SelectionList(
        listModifier ?: Modifier, pagerModifier ?: Modifier, options, selectedIndex, state,
        phone, onPhoneChange, username, onUsernameChange, onSelect, composer, changed,
    )

    /** The bottom of the screen: the register prompt (AuthComponents.RegisterPrompt). */
    @JvmStatic
    fun AppVersion(viewModel: LoginViewModel, composer: Composer, changed: Int) =
        app.auth.RegisterPrompt(viewModel, composer, changed)
}
