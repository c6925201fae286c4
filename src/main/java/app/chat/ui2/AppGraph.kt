/*
 * Builds the app's navigation graph. The registrations from LambdaDispatcher kind 0 come first,
 * and then the start destination, a web page route, the biometric settings route and the deposit
 * route are added with their composables. Each destination resolves its dependencies from Koin
 * when it is composed. The WebView routes close by popping the back stack. The deposit destination
 * renders its view model's flows as plain text lines.
 */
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
import app.deposit.DepositViewModel
import app.main.BiometricSettingsRoute
import app.participant.MisaDexScreen
import destinations.Destinations
import org.koin.androidx.compose.koinViewModel

/**
 * The app's navigation graph (NavHostSupport.AppNavHost's builder): the first commit's route
 * registrations (LambdaDispatcher kind 0: the bet sheet, the casino lobby, the biometric prompt and
 * the native login), then the routes the code opens that no registrar of the first commit holds:
 * the home WebView at the start destination, the in-app web page, the biometric settings and the
 * native deposit screen.
 */
fun NavGraphBuilder.appGraph(navHostController: NavHostController) {
    // Applies LambdaDispatcher kind 0 to this builder before any of the routes below are added.
    LambdaDispatcher(navHostController, 0).invoke(this)
    composable(Destinations.start.route) {
        // With remote-config sections, the current section's WebView (Koin's WebView) is shown.
        val sections = koinInject<WebViewContract>() as? AndroidPlatformMultipleWebViewClient
        // If the injected client is not an AndroidPlatformMultipleWebViewClient, the constant
        // UNKNOWN flow is read instead, so type never changes.
        val type by (sections?.observeCurrentType() ?: NoSection).collectAsState()
        // The WebView is looked up again only when type changes, and a different instance gives a
        // new key, which discards and rebuilds the content below.
        key(remember(type) { sections?.currentWebView() }) {
            WebViewContent(onClose = { navHostController.popBackStack() })
        }
    }
    // The in-app web page (app.core.WebViewRoute, "webview/<url>"): the shared WebView, into which
    // the screen that opens it has loaded the page (LoginViewModel.navigateTo preloads it).
    composable("webview/{url}") {
        WebViewContent(onClose = { navHostController.popBackStack() })
    }
    // The biometric settings the page opens (OPEN_NATIVE_SCREEN biometricsetting) have no screen
    // of their own: the biometric prompt's registrar (MisaDexScreen) shows its screen there too.
    composable(BiometricSettingsRoute.route) {
        MisaDexScreen.navigate(MisaDexScreen.resolveTarget())
    }
    composable(DepositRoute.route) {
        // Obtained from Koin for this destination, and its state flows feed the text lines below.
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
    // Each flow is collected as Compose state, so a change in any of them recomposes the column.
    val state by viewModel.step3_depositOperationStateUI.collectAsState()
    val methods by viewModel.step2_dynamicPaymentMethodsState.collectAsState()
    val selected by viewModel.step2_selectedPaymentMethod.collectAsState()
    val amount by viewModel.step1_amountLimit.collectAsState()
    val error by viewModel.step3_errorMessage.collectAsState()
    Column {
        Text("Deposit: $state")
        // The error line appears only while the error flow holds a non-null value.
        error?.let { Text("Error: $it") }
        Text("Amount: $amount")
        // With no selected method, a dash is shown in place of a name.
        Text("Method: ${selected?.name ?: "-"}")
        // One line is shown per offered method, in list order, and an empty list adds no lines.
        methods.forEach { Text("Payment method: ${it.name}") }
    }
}

/** The section of a shell without remote-config sections. */
private val NoSection = MutableStateFlow(SectionType.UNKNOWN)
