/*
 * invoke ignores scope and the incoming changed value, casts composer to Composer and, only when
 * kind is 4, calls ItemCard with the base Modifier, the stored ErrorInfo and flags 0; any other
 * kind composes nothing. Every call returns Unit.
 */
package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.auth.ErrorInfo
import app.auth.ItemCard

/**
 * Animated card content: [kind] 4 is the login form's feedback card (AuthComponents.ItemCard of
 * [info]), shown while the form's top padding ([padding]) animates. Compiled form of a
 * @Composable AnimatedVisibilityScope.() -> Unit: (scope, composer, changed).
 */
class CardContentLambda(
    private val kind: Int,
    private val info: ErrorInfo,
    @Suppress("unused") private val padding: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 4) ItemCard(Modifier, info, composer as Composer, 0)
        return Unit
    }
}
