package app.chat.screen

import androidx.activity.ComponentActivity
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
 * by ChatScreenContent, or the attachment viewer while a file is opened.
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
    val viewing = viewModel.viewing.value
    val showSnackBar: (String) -> Unit = { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    MaterialTheme {
        Surface {
            if (viewing != null) AttachmentViewer(activity, viewModel, viewing, showSnackBar) { viewModel.viewing.value = null }
            else ChatScreenContent(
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
