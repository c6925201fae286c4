/*
 * Makes a composable the activity's whole content, replacing whatever it showed before.
 */
package ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** Puts the app's root composable on an activity's screen. */
object ContentHost {
    fun setContent(activity: ComponentActivity, content: @Composable () -> Unit) {
        activity.setContent(content = content)
    }
}
