/*
 * Gives a button label in compiled lambda form that draws text for one kind and nothing for any
 * other.
 */
package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A button's label content: [kind] 4 is the label of the login screen's top button
 * (AuthComponents.ActionButton, the close button), which closes the screen. Compiled form of a
 * @Composable RowScope.() -> Unit: (scope, composer, changed).
 */
class ButtonLabelLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The cast gives the @Composable lambda its compiled (Composer, Int) shape so it can run
        // with the caller's composer; it passes changed 1 rather than the caller's changed, and
        // scope is not read.
        if (kind == 4) (@Composable { Text("Close") } as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        // Returns Unit because the function type's result is Any?.
        return Unit
    }
}
