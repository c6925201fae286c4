/*
 * Runs one of two navigation callbacks chosen by kind. Kind 0 logs the Navigator's current and
 * previous destinations, and any other kind calls a() on the target when it is not null.
 */
package app.navigation2

import app.dispatch.e0_2
import app.dispatch.y_2

import java.util.logging.Level
import java.util.logging.Logger

import navigation.Navigator

import x2.f2_2
import x2.j1_2

class NavigationCallback(
    private val target: Any?,
    private val kind: Int,
) {
    fun onNavigated(
        callback: e0_2,
        to: y_2,
    ) {
        when (kind) {
            0 -> {
                val target = target as Navigator
                (target.logger as Logger).log(
                    Level.INFO,
                    "Navigated to: ${target.currentDestination()} from: ${target.previousDestination}",
                )
            }

            else -> {
                // A non-null target must also be a j1_2, or the cast below throws.
                val listener = target as f2_2?
                if (listener != null) {
                    (listener as j1_2).a()
                }
            }
        }
    }
}
