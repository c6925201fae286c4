/*
 * Registers the biometric prompt route: resolveTarget takes the Koin-provided BiometricProvider as
 * a BiometricSetupManager, screen hands it to Content, and Content's effect marks the prompt
 * requested, then shows BiometricPrompt with a main-thread callback that navigates up.
 */
package app.participant

import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.biometric.BiometricProvider
import app.biometric.BiometricSetupManager
import app.chat.ui2.RouteRegistrar
import app.main.BiometricPromptRoute
import navigation.Route
import org.koin.compose.koinInject

/**
 * The biometric prompt route ("biometric_prompt", opened by WebBridgeViewModel.checkBiometricPrompt),
 * one of the first commit's registrations (LambdaDispatcher kind 0): the system's biometric prompt
 * over the screen below. Whatever the answer, the prompt counts as requested and the route closes.
 */
object MisaDexScreen : RouteRegistrar<BiometricSetupManager> {
    override val route: Route = BiometricPromptRoute

    @Composable
    override fun resolveTarget(): BiometricSetupManager = koinInject<BiometricProvider>() as BiometricSetupManager

    @Composable
    override fun screen(viewModel: BiometricSetupManager) = Content(viewModel)

    @Composable
    fun Content(manager: BiometricSetupManager) {
        // The cast throws unless the host is a FragmentActivity, which BiometricPrompt's
        // constructor requires.
        val activity = LocalContext.current as FragmentActivity
        // Keyed on manager, the prompt is launched on first composition and again only for a
        // different manager, not on every recomposition.
        LaunchedEffect(manager) {
            // Set before authenticate is called, so the flag is stored even if showing the prompt
            // fails.
            manager.markRequested()
            val done = object : BiometricPrompt.AuthenticationCallback() {
                // A rejected attempt calls onAuthenticationFailed, which is not overridden here,
                // so the prompt stays up; the negative button arrives as an error and closes the
                // route.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = manager.navigator.navigateUp()
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = manager.navigator.navigateUp()
            }
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), done).authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric login")
                    .setSubtitle("Log in with your fingerprint or face next time")
                    .setNegativeButtonText("Not now")
                    .build(),
            )
        }
    }
}

/** [MisaDexScreen.Content] in compiled form (ChatComposableLambda kind 4, its restart lambda). */
fun MisaDexScreen.Content(manager: BiometricSetupManager, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    (@Composable { Content(manager) } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
