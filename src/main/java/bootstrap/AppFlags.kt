package bootstrap

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.chat.ui2.NavHostSupport

/** Process-wide start flags and the root composable MainActivity shows. */
object AppFlags {
    @JvmStatic
    var isTesting: Boolean = false

    var content: @Composable () -> Unit = {
        NavHostSupport.AppNavHost(rememberNavController(), PaddingValues())
    }
}
