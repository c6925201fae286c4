// auth.AuthRepository: the store b0.k2_2 case 1 hands the bearer auth and the tracing plugin, the app's
// settings store (where the tokens are kept).
package auth

/**
 * A plain alias: code written against AuthRepository uses settings.SettingsStore itself, with no
 * wrapper.
 */
typealias AuthRepository = settings.SettingsStore

/**
 * auth.LoginForm: the login route's registrar (app.auth.ViewModelScreen), whose screen,
 * renderContent, ChatComposableLambda kind 19 restarts under the name Content (compiled form).
 */
typealias LoginForm = app.auth.ViewModelScreen

/**
 * Wraps renderContent in a composable lambda and calls it with the given composer and change
 * flags.
 */
fun LoginForm.Content(viewModel: app.login.LoginViewModel, composer: runtime.Composer, changed: Int) =
    (@androidx.compose.runtime.Composable { renderContent(viewModel) } as (runtime.Composer, Int) -> Unit)
        .invoke(composer, changed)
