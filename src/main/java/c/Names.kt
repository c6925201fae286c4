// Bridge: names in package `c` joined to androidx.activity (ComponentActivity, edge-to-edge).
package c

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge as realEnableEdgeToEdge

/**
 * Only an alias, so activities extending it are plain androidx ComponentActivities.
 */
typealias ComponentActivity = androidx.activity.ComponentActivity

/**
 * Forwards both bar styles unchanged to androidx's enableEdgeToEdge, imported under another name
 * so this function does not call itself.
 */
fun androidx.activity.ComponentActivity.enableEdgeToEdge(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) =
    realEnableEdgeToEdge(statusBarStyle, navigationBarStyle)
