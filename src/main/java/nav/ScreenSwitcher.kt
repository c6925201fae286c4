/*
 * A single-method callback that shows a screen state and can be written as a lambda.
 */
package nav

import screens.ScreenState

/** Shows a screen state; app.core.SwitchLambda kind 24 switches back to the default screen through it. */
fun interface ScreenSwitcher {
    fun show(screen: ScreenState)
}
