package app.chat.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.ui6.LeaveScreenDialogBody
import app.chat.ui6.LeaveScreenDialogColors
import app.chat.ui6.LeaveScreenDialogText
import app.chat.ui6.chatFeedTopAppBar
import com.salesforce.android.smi.common.api.Result
import com.supersportbet.sa.R
import theme.currentTheme
import theme.packed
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
 * by ChatScreenContent under the feed's top bar (back, end chat), or the attachment viewer while a
 * file is opened.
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
    // The first commit's feed route (BackPressAwareChatFeedRoute) and its options screen with the
    // end-chat item (qk/SearchScreens.kt) are not in the build: the feed's top bar offers end chat
    // itself, and back closes the end-chat dialog first, as SearchMenu's onBack does, else leaves.
    val viewing = viewModel.viewing.value
    val showSnackBar: (String) -> Unit = { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
    var endChat by remember { mutableStateOf(false) }
    val onBack = { if (endChat) endChat = false else activity.finish() }
    BackHandler(true, onBack)
    MaterialTheme {
        Surface {
            if (viewing != null) AttachmentViewer(activity, viewModel, viewing, showSnackBar) { viewModel.viewing.value = null }
            else chatFeedTopAppBar(onBack, actions = { _, _ ->
                if (!endChat) TextButton({ endChat = true }) { Text(stringResource(R.string.smi_end_chat_title)) }
            }) { padding, _, _ ->
                Box(Modifier.padding(padding)) {
                    if (endChat) {
                        EndChatDialog(viewModel::endSession) { endChat = false }
                    } else {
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
}

/**
 * The end-chat dialog as qk.EndChatDialog draws it (its strings), on the leave dialog's
 * result-based body: confirming ends the session ([onEndSession]) with the spinner while it runs and
 * the error message if it fails; cancelling, or a successful end, closes it ([onClose]).
 */
@Composable
private fun EndChatDialog(onEndSession: suspend () -> Result<Unit>, onClose: () -> Unit) {
    val colors = currentTheme().colors
    LeaveScreenDialogBody(
        text = LeaveScreenDialogText(
            stringResource(R.string.smi_end_chat_title),
            stringResource(R.string.smi_end_chat_subtitle),
            stringResource(R.string.smi_end_chat_confirmation_button),
            stringResource(R.string.smi_end_chat_cancel),
            stringResource(R.string.smi_loading_screen_accessibility),
            stringResource(R.string.smi_end_chat_error_message),
        ),
        userProfile = LeaveScreenDialogColors(
            colors.background.packed(),
            colors.textPrimary.packed(),
            colors.confirmButtonBackground.packed(),
            colors.confirmButtonText.packed(),
            colors.confirmButtonBackground.packed(),
            colors.cancelButtonBackground.packed(),
            colors.cancelButtonText.packed(),
            colors.divider.packed(),
        ),
        onConfirmResult = onEndSession,
        onClose = { onClose() },
    )
}
