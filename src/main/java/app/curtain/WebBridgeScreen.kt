package app.curtain

import androidx.compose.runtime.Composable
import app.main.WebBridgeViewModel

/** The web bridge's screen under the name PostLoginLambda calls: the same screen as CurtainScreen. */
@Composable
fun WebBridgeScreen(viewModel: WebBridgeViewModel) = CurtainScreen(viewModel)
