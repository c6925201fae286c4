// Written from ComposeSwitchLambda.kt's calls: AppNavHost in the form it is restarted with, and the
// library members it reaches under other names (Composer.Empty, TextFieldValue.annotatedString).
package app.chat.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.compose.rememberNavController
import navigation.AppNavigator

/**
 * Gives the companion an EMPTY property that returns the library's Composer.Empty marker.
 */
val Composer.Companion.EMPTY: Any get() = Composer.Empty

/**
 * A short name for the annotated string that the text field value holds.
 */
val TextFieldValue.annotated: AnnotatedString get() = annotatedString

/** The app's nav host with the given navigator bound to a new controller, starting at [startDestination]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppNavHost(support: NavHostSupport, navigator: AppNavigator, startDestination: String, composer: Composer, changed: Int) =
    (@Composable {
        // The controller is remembered, so recomposition keeps the same one.
        val controller = rememberNavController()
        // The effect is keyed on navigator, so bind runs once per navigator instance and again
        // when a different navigator arrives.
        LaunchedEffect(navigator) { navigator.bind(controller) }
        // Padding is always empty, and the lambda is invoked with changed 0 whatever the caller
        // passed.
        support.AppNavHost(controller, PaddingValues(), startDestination)
    } as (Composer, Int) -> Unit).invoke(composer, 0)
