package app.auth

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import fields.AppTextField
import functions.ValueCallback2

/**
 * Start-up piece standing for the login pager's page content, PagerContent type 0 (PagerContent
 * can't compile: its type 1, the file pager, calls app.files.FilePage and FilePageHandler, which
 * the tree lacks): page 0 the phone number input, page 1 the username field, whose Next moves the
 * focus down (KeyboardActionHandler 0). Compiled form of a @Composable PagerScope.(Int) -> Unit:
 * (scope, page, composer, changed).
 */
class LoginPageContent(
    private val phone: String,
    private val onPhoneChange: ValueCallback2,
    private val focusManager: FocusManager,
    private val username: String,
    private val onUsernameChange: ValueCallback2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable { Page(page as Int) } as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun Page(page: Int) {
        if (page == 0) {
            PhoneNumberInput(phone) { onPhoneChange(it) }
        } else if (page == 1) {
            val callback = remember(focusManager) { KeyboardActionHandler(focusManager, 0) }
            AppTextField(
                value = username,
                onValueChange = { onUsernameChange(it) },
                placeholder = "Username",
                label = "Username",
                isPassword = false,
                passwordVisible = false,
                onTogglePassword = null,
                keyboardOptions = app.ui.callbacks.KeyboardOptions(1, 6, 113),
                keyboardActions = KeyboardActions(onNext = { callback(null) }),
            )
        }
    }
}
