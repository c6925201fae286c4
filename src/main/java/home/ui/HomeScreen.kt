// Written from app.chat.ui2.RouteContentLambda, which shows HomeScreen(model, navigateToOptions, null); what the
// screen draws is said nowhere, so it is an empty screen filling its place (a plain guess).
package home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import home.HomeModel

/**
 * Draws an empty Box filling its space; model and navigateToOptions are accepted but never read.
 */
@Composable
fun HomeScreen(model: HomeModel, navigateToOptions: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so fillMaxSize applies either way.
    Box((modifier ?: Modifier).fillMaxSize())
}
