/*
 * Hosts one chat session's screen. ChatScreen shows loading content until the session is opened.
 * It then gets the session's ChatViewModel from the activity and mirrors its state flow into
 * Compose state. It bundles the activity, session, view model, state, paged feed and a toast-based
 * snackbar into a SessionState for the nav graph, and a LaunchedEffect turns the view model's
 * navigation events into navigator calls or activity finish and move-to-back.
 * BackPressAwareChatFeedRoute is the feed destination: it opens the attachment viewer when the
 * view model publishes an id and sends back presses to navigateBack.
 */
package app.chat.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import app.chat.ui6.chatFeedTopAppBar
import com.supersportbet.sa.R
import app.cache.TranscriptScreen
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import android.widget.Toast
import app.nav.ChatFeed
import app.nav.DorveNoMode
import app.nav.TranscriptViewerObject
import app.navigation2.ChatNavGraph
import app.navigator.ChatNavigator
import actions.Dismiss
import actions.Minimize
import actions.ShowForm
import navigation.NavigationEvents
import feed.ChatFeedEntry
import store.SessionStore
import loading.LoadingContent
import loading.LoadingOptions
import ui.ChatTheme

/**
 * What the chat nav graph's routes are given (app/navigation2/ChatNavGraphRoute.kt): the chat's
 * [activity] and [session], the shared view model, its state and feed, and the screen's snackbar.
 */
internal class SessionState(
    val activity: ComponentActivity,
    val session: SessionStore,
    val viewModel: ChatViewModel,
    val state: ChatState,
    val pagerItems: LazyPagingItems<ChatFeedEntry>,
    val showSnackBar: (String) -> Unit,
)

/**
 * The chat screen of one session in [activity]: the loading content until the session's
 * conversation is [opened], then its view model (kept by the activity), its state and feed, and
 * the first commit's chat nav graph (ChatNavGraph: the feed, the pre-chat screen, the options graph,
 * the attachment viewer and the form) from the feed, with the transcript viewer the options open.
 */
@Composable
internal fun ChatScreen(activity: ComponentActivity, session: SessionStore, opened: Boolean) {
    /**
     * Returns before any remember or effect runs, so no view model, collector or nav host exists
     * while the session is not opened.
     */
    if (!opened) {
        LoadingContent(LoadingOptions())
        return
    }
    /**
     * ViewModelProvider returns the ChatViewModel the activity's store already holds, so the
     * factory runs only on the first request; remember skips even that lookup on recomposition.
     */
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
        // Collects in the activity's lifecycle scope rather than in a composition effect, so
        // onDispose must cancel the job; each emitted state replaces stateHolder's value and
        // recomposes the screen.
        val collecting = activity.lifecycleScope.launch { viewModel.state.collect { stateHolder.value = it } }
        onDispose { collecting.cancel() }
    }
    val state by stateHolder
    val pagerItems = viewModel.feed.collectAsLazyPagingItems()
    /**
     * Shows the message as a short toast against the activity.
     */
    val showSnackBar: (String) -> Unit = { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    /**
     * Rebuilt on every recomposition, so the routes always get the latest state and pager items.
     */
    val sessionState = SessionState(activity, session, viewModel, state, pagerItems, showSnackBar)
    val navController = rememberNavController()
    val navigator = remember(navController) { ChatNavigator(navController, activity::finish) }
    // The view model's navigation requests (the mid-session start's pre-chat form among them).
    LaunchedEffect(viewModel, navigator) {
        // Runs while this view model and navigator stay the same. ShowForm opens the pre-chat
        // screen in editable mode, Dismiss finishes the activity, Minimize moves its task to the
        // back without finishing it, and GoBack calls navigateBack.
        viewModel.navigation.events.flow.collect { event ->
            when (event) {
                is ShowForm -> navigator.navigateToDorveNo(DorveNoMode.Editable)
                Dismiss -> activity.finish()
                Minimize -> activity.moveTaskToBack(true)
                NavigationEvents.GoBack -> navigator.navigateBack()
            }
        }
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    MaterialTheme {
        Surface {
            // The chat feed is the start destination, so the back stack begins there.
            NavHost(navController, startDestination = ChatFeed()) {
                ChatNavGraph(keyboardController, navigator, sessionState, 300)
                // The transcript viewer the options open returns to them.
                composable<TranscriptViewerObject> { TranscriptScreen(session.profile, navigator::navigateBack) }
            }
        }
    }
}

/**
 * The chat nav graph's feed destination: the feed (ChatScreenContent) under its top bar, whose
 * options action opens the options, and a form entry its form; back leaves the chat. A file of the feed, once
 * downloaded (the view model's viewing attachment), opens in the graph's attachment viewer (app.attachment.AttachmentViewerRoute).
 */
@Composable
internal fun BackPressAwareChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    navigator: ChatNavigator,
    navigateBack: () -> Unit,
    navigateToOptions: () -> Unit,
    navigateToDorveNo: (DorveNoMode) -> Unit,
    navigateToAttachmentViewer: (String) -> Unit,
    navigateToForm: (String) -> Unit,
    sessionState: SessionState,
    modifier: Modifier?,
) {
    val viewModel = sessionState.viewModel
    // Reading the state's value during composition subscribes this route, so a newly set id
    // recomposes it and starts the effect below.
    val viewing = viewModel.viewing.value
    // A downloaded file of the feed opens in the graph's attachment viewer destination.
    if (viewing != null) LaunchedEffect(viewing) {
        // The id is cleared before navigating, so returning from the viewer does not open it
        // again; the effect is keyed by the id, so a different id starts it anew.
        viewModel.viewing.value = null
        navigateToAttachmentViewer(viewing)
    }
    // Always enabled, so system back always goes to navigateBack instead of the nav controller's
    // own handling.
    BackHandler(true, navigateBack)
    // The actions slot holds one options button. The content is padded by the bar's padding, so
    // the feed is not drawn under the bar.
    chatFeedTopAppBar(navigateBack, actions = { _, _ ->
        IconButton(navigateToOptions) {
            Icon(painterResource(R.drawable.smi_options_menu_icon), stringResource(R.string.smi_participant_client_menu_title_accessibility))
        }
    }) { padding, _, _ ->
        Box(Modifier.padding(padding)) {
            // In the action callback, a Form goes to its own form screen by entry id, and a null
            // id makes the !! throw; every other action goes to the view model's handleAction.
            ChatScreenContent(
                viewModel.config,
                viewModel,
                sessionState.pagerItems,
                ChatTheme(),
                { if (it is app.nav.Form) navigateToForm(it.entryId!!) else viewModel.handleAction(it) },
                { viewModel.retryConnection() },
                {},
                sessionState.activity,
                viewModel.fallbackMessage,
                sessionState.showSnackBar,
                sessionState.state,
            )
        }
    }
}
