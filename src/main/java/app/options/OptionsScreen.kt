/*
 * Chooses between two contents from the view model's screen state: null shows LoadingContent with
 * LoadingOptions, and anything else is passed with both navigation callbacks and the view model to
 * ChatSearchRoute. The state is read each time this composable runs, so the screen shows whichever
 * case holds then.
 */
package app.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat.screen.SessionState
import app.navigator.ChatNavigator
import loading.LoadingContent
import loading.LoadingOptions
import qk.ChatSearchRoute

/**
 * The chat nav graph's options destination: the first commit's options screen (qk.ChatSearchRoute)
 * over the shared view model, once the deployment's configuration is loaded.
 */
@Composable
internal fun OptionsScreen(
    navigator: ChatNavigator,
    navigateToChatFeed: (String?) -> Unit,
    navigateToTranscriptViewer: () -> Unit,
    sessionState: SessionState,
    modifier: Modifier?,
) {
    val screenState = sessionState.viewModel.screenState.value
    if (screenState == null) LoadingContent(LoadingOptions())
    else ChatSearchRoute(screenState, navigateToChatFeed, navigateToTranscriptViewer, sessionState.viewModel)
}
