/*
 * A restart lambda that runs a login composable again with the view model it captured.
 */
package common

import app.auth.RegisterPrompt
import app.login.LoginViewModel
import runtime.Composer
import runtime.ComposeRuntimeKt

/**
 * The restart block of a login-screen composable that takes the view model: [kind] 10 runs
 * RegisterPrompt again with the caller's changed flags (and the force bit).
 */
class RestartCallback(
    private val viewModel: LoginViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        // Only kind 10 draws; any other kind returns without composing. OR-ing 1 into changed sets
        // the force bit.
        if (kind == 10) RegisterPrompt(viewModel, composer as Composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
        // Returns Unit for every kind, as the function type expects.
        return Unit
    }
}
