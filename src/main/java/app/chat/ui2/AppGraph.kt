package app.chat.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.config2.WebViewContent
import app.webview.AndroidPlatformMultipleWebViewClient
import webclient.WebViewContract
import app.webview.SectionType
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.koinInject
import app.core.DepositRoute
import app.core.NativeLoginRoute
import app.auth.ViewModelScreen
import app.deposit.DepositViewModel
import destinations.Destinations
import org.koin.androidx.compose.koinViewModel

/**
 * The app's navigation graph: the home WebView at the start destination, the native login, and
 * the native deposit screen (app.core.DepositRoute, opened by the login redirect and the navigator).
 */
fun NavGraphBuilder.appGraph(navHostController: NavHostController) {
    composable(Destinations.start.route) {
        // With remote-config sections, the current section's WebView (Koin's WebView) is shown.
        val sections = koinInject<WebViewContract>() as? AndroidPlatformMultipleWebViewClient
        val type by (sections?.observeCurrentType() ?: NoSection).collectAsState()
        key(remember(type) { sections?.currentWebView() }) {
            WebViewContent(onClose = { navHostController.popBackStack() })
        }
    }
    // The login route as the first commit's registrar for it (app.auth.ViewModelScreen, registered
    // in LambdaDispatcher kind 0) draws it: the entry's LoginViewModel from Koin, the
    // once-per-entry check that sends a logged-in user on to the chat, and the login screen
    // (app.auth.AuthComponents ContentScreen).
    composable(NativeLoginRoute.route) {
        ViewModelScreen.navigate(ViewModelScreen.resolveTarget())
    }
    // The in-app web page (app.core.WebViewRoute, "webview/<url>"): the shared WebView, into which
    // the screen that opens it has loaded the page (LoginViewModel.navigateTo preloads it).
    composable("webview/{url}") {
        WebViewContent(onClose = { navHostController.popBackStack() })
    }
    composable(DepositRoute.route) {
        DepositDestination(koinViewModel<DepositViewModel>())
    }
}

/**
 * The deposit destination: the first commit holds no deposit screen composables, so this shows the
 * view model's state as text: the operation state, the selected method, the amount and the
 * payment methods the server offers.
 */
@Composable
private fun DepositDestination(viewModel: DepositViewModel) {
    val state by viewModel.step3_depositOperationStateUI.collectAsState()
    val methods by viewModel.step2_dynamicPaymentMethodsState.collectAsState()
    val selected by viewModel.step2_selectedPaymentMethod.collectAsState()
    val amount by viewModel.step1_amountLimit.collectAsState()
    val error by viewModel.step3_errorMessage.collectAsState()
    Column {
        Text("Deposit: $state")
        error?.let { Text("Error: $it") }
        Text("Amount: $amount")
        Text("Method: ${selected?.name ?: "-"}")
        methods.forEach { Text("Payment method: ${it.name}") }
    }
}

/** The section of a shell without remote-config sections. */
private val NoSection = MutableStateFlow(SectionType.UNKNOWN)
