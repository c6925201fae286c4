package app.chat.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import app.chat.ui6.chatFeedTopAppBar
import com.supersportbet.sa.R
import qk.ChatSearchRoute
import app.cache.TranscriptScreen
import app.attachment.AttachmentViewerRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.paging.compose.collectAsLazyPagingItems
import android.widget.Toast
import store.SessionStore
import loading.LoadingContent
import loading.LoadingOptions
import ui.ChatTheme

/**
 * The chat screen of one session in [activity]: the loading content until the session's
 * conversation is [opened], then its view model (kept by the activity), its state and feed, drawn
 * by ChatScreenContent under the feed's top bar (back, options), the options screen while it is
 * open (or the transcript viewer it opens), or the attachment viewer while a file is opened.
 */
@Composable
internal fun ChatScreen(activity: ComponentActivity, session: SessionStore, opened: Boolean) {
    if (!opened) {
        LoadingContent(LoadingOptions())
        return
    }
    val viewModel = remember(activity, session) {
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(activity.application, session) as T
        })[ChatViewModel::class.java]
    }
    // While the screen is resumed the client's server events stream in.
    LifecycleResumeEffect(viewModel) { onChatResumed(viewModel) }
    // Collected in the activity's lifecycle scope, as the slot opens the session (under
    // Robolectric the composition's own effects of a later test in the same process did not run).
    val stateHolder = remember(viewModel) { mutableStateOf(viewModel.state.value) }
    DisposableEffect(viewModel) {
        val collecting = activity.lifecycleScope.launch { viewModel.state.collect { stateHolder.value = it } }
        onDispose { collecting.cancel() }
    }
    val state by stateHolder
    val pagerItems = viewModel.feed.collectAsLazyPagingItems()
    // The feed route (BackPressAwareChatFeedRoute, not in the tree) and the chat nav graph's options
    // route: the feed's top bar offers the options (navigateToOptions), shown by qk.ChatSearchRoute
    // until it navigates back to the feed (or back is pressed while the deployment's configuration is
    // loading); back on the feed leaves the chat. The options' transcript item shows the transcript
    // viewer (the graph's TranscriptViewer destination), which navigates back to the options.
    val viewing = viewModel.viewing.value
    val showSnackBar: (String) -> Unit = { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    var options by remember { mutableStateOf(false) }
    var transcript by remember { mutableStateOf(false) }
    val onBack = { if (options) options = false else activity.finish() }
    BackHandler(true, onBack)
    MaterialTheme {
        Surface {
            if (viewing != null) AttachmentViewerDestination(viewModel, viewing, showSnackBar)
            else if (options && transcript) TranscriptScreen(session.profile, { transcript = false })
            else if (options) {
                val screenState = viewModel.screenState.value
                if (screenState == null) LoadingContent(LoadingOptions())
                else ChatSearchRoute(screenState, { options = false }, { transcript = true }, viewModel)
            } else chatFeedTopAppBar(onBack, actions = { _, _ ->
                IconButton({ options = true }) {
                    Icon(painterResource(R.drawable.smi_options_menu_icon), stringResource(R.string.smi_participant_client_menu_title_accessibility))
                }
            }) { padding, _, _ ->
                Box(Modifier.padding(padding)) {
                    ChatScreenContent(
                        viewModel.config,
                        viewModel,
                        pagerItems,
                        ChatTheme(),
                        { viewModel.handleAction(it) },
                        { viewModel.retryConnection() },
                        {},
                        activity,
                        viewModel.fallbackMessage,
                        showSnackBar,
                        state,
                    )
                }
            }
        }
    }
}

/**
 * The chat nav graph's attachment viewer destination (ChatNavGraphRoute's AttachmentViewer) for the
 * file [attachmentId] of the feed: the first commit's route, app.attachment.AttachmentViewerRoute,
 * in a nav host of its own; closing it, or going back, returns to the feed.
 */
@Composable
private fun AttachmentViewerDestination(viewModel: ChatViewModel, attachmentId: String, showSnackBar: (String) -> Unit) {
    val close = { viewModel.viewing.value = null }
    BackHandler(onBack = close)
    NavHost(rememberNavController(), "attachmentViewer/{attachmentId}") {
        composable("attachmentViewer/{attachmentId}", listOf(navArgument("attachmentId") { defaultValue = attachmentId })) { entry ->
            AttachmentViewerRoute({ close() }, entry, viewModel, showSnackBar)
        }
    }
}
