package app.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.login.LoginUiState
import app.login.LoginViewModel
import app.theme.DesignTheme
import app.theme.ThemeDefaults
import fields.AppTextField
import typography.TypographyProvider

/**
 * Start-up piece standing for the login screen's body in the merged class app.ui.LoginScreenLambda
 * (variant 1; the class can't compile: its other variants are material3's date input and a theme
 * provider). The body ContentScreen draws in the brand theme, with the first commit's parts and
 * handlers: the close button (ActionButton, LoginActionTask 2: cancel), the welcome line, the
 * phone/username form with its feedback card (SelectionList, TextFieldUpdater 0, 1, 2), the password
 * field (TextFieldUpdater 3; Done logs in), "Forgotten Password?" (LoginActionTask 3), the LOGIN
 * button (LoginActionTask 0; disabled while a login runs) and, at the bottom, the register prompt.
 * The background art is missing: a plain white background. Compiled form of a
 * @Composable () -> Unit: (composer, changed).
 */
class LoginScreenBody(
    private val viewModel: LoginViewModel,
    private val focusManager: FocusManager,
    private val loginState: State<*>,
    private val phone: State<*>,
    private val username: State<*>,
    private val selectedIndex: State<*>,
    private val password: State<*>,
    private val passwordVisible: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (@Composable { Body() } as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun Body() {
        val theme = ThemeDefaults.themeLocal.current as DesignTheme
        val onCancel = remember(viewModel) { LoginActionTask(viewModel, 2) }
        val onForgot = remember(viewModel) { LoginActionTask(viewModel, 3) }
        val onLogin = remember(viewModel) { LoginActionTask(viewModel, 0) }
        val onPassword = remember(viewModel) { TextFieldUpdater(viewModel, 3) }
        val state = loginState.value as LoginUiState
        Box(Modifier.fillMaxSize().background(Color.White)) {
            Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                ActionButton(Modifier, { onCancel.invoke() }, currentComposer, 0)
                WelcomeMessage(Modifier, currentComposer, 0)
                SelectionList(
                    Modifier, Modifier, arrayListOf("Phone Number", "Username"), selectedIndex.value as Int, state,
                    phone.value as String, remember(viewModel) { TextFieldUpdater(viewModel, 0) },
                    username.value as String, remember(viewModel) { TextFieldUpdater(viewModel, 1) },
                    remember(viewModel) { TextFieldUpdater(viewModel, 2) }, currentComposer, 0,
                )
                Spacer(Modifier.height(16.dp))
                @Suppress("UNCHECKED_CAST")
                val visible = passwordVisible as MutableState<Boolean>
                AppTextField(
                    value = password.value as String,
                    onValueChange = { onPassword(it) },
                    placeholder = "Password",
                    label = "Password",
                    isPassword = true,
                    passwordVisible = visible.value,
                    onTogglePassword = { visible.value = !visible.value },
                    keyboardOptions = app.ui.callbacks.KeyboardOptions(7, 7, 113),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        onLogin.invoke()
                    }),
                )
                Text(
                    "Forgotten Password?",
                    Modifier.padding(top = 12.dp).clickable { onForgot.invoke() },
                    color = Color(theme.brandColors.link.toULong()),
                    textAlign = TextAlign.Center,
                    style = TypographyProvider.current(currentComposer).emphasis,
                )
                Button(
                    onClick = { onLogin.invoke() },
                    modifier = Modifier.fillMaxWidth().padding(top = 22.dp),
                    enabled = state !is LoginUiState.Loading,
                ) { Text("LOGIN") }
                Spacer(Modifier.weight(1f, true))
                RegisterPrompt(viewModel, currentComposer, 0)
            }
        }
    }
}
