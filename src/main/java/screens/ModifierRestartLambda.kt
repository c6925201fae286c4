/*
 * Runs a modifier-only composable again when Compose restarts its group, reusing the modifier and
 * changed flags captured at the first call.
 */
package screens

import app.auth.EnvironmentBanner
import app.auth.WelcomeMessage
import runtime.Composer
import runtime.ComposeRuntimeKt
import ui.Modifier2

/**
 * The restart block of a login-screen composable that takes only a modifier: [kind] 1 runs
 * WelcomeMessage again, 2 EnvironmentBanner, with the caller's changed flags (and the force bit).
 */
class ModifierRestartLambda(
    private val modifier: Modifier2,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        // Bit 0 is set first, so a captured changed of 4 goes in as 5, and the composable receives
        // whatever updateChangedFlags returns.
        val flags = ComposeRuntimeKt.updateChangedFlags(changed or 1)
        // Any other kind calls nothing and still returns Unit.
        when (kind) {
            1 -> WelcomeMessage(modifier, composer as Composer, flags)
            2 -> EnvironmentBanner(modifier, composer as Composer, flags)
        }
        return Unit
    }
}
