package c

import androidx.activity.SystemBarStyle

/**
 * The system bar style MessagingInappActivity asks for (Flavour.systemBarStyle, a member of the
 * merged app.sdk.core.Flavour that the build leaves out): androidx.activity's automatic style with
 * the given scrims for light and dark mode.
 */
object Flavour {
    fun systemBarStyle(lightScrim: Int, darkScrim: Int): SystemBarStyle = SystemBarStyle.auto(lightScrim, darkScrim)
}
