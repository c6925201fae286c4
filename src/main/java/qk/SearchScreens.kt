/*
 * Builds the chat search and menu screen. ChatSearchRoute collects the view model's flows and
 * passes their values and callbacks to SearchMenu. SearchMenu owns the end chat dialog flag and
 * the back behaviour. SearchMenuContent uses that flag to show either SearchContent, which places
 * the menu options inside SearchScreen, or EndChatDialog, which ends the session or goes back to
 * the chat feed.
 */
package qk

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import aw.currentTheme
import app.navigation2.SharedViewModelFactory
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.supersportbet.sa.R
import analytics.BackHandler
import app.ui.compose.SearchScreen
import tj.ChatScreenState
import tj.SearchResultItem
import app.chat.ui6.LeaveScreenDialog
import app.chat.ui6.LeaveScreenDialogColors
import app.chat.ui6.LeaveScreenDialogText
import app.chat.ui6.TopBarScreen

/**
 * The default view model comes from a SharedViewModelFactory built with sharedViewModel, and each
 * flow collected below re-renders the menu when it emits.
 */
@Composable
fun ChatSearchRoute(
    state: ChatScreenState,
    navigateToChatFeed: (String?) -> Unit,
    navigateToTranscriptViewer: () -> Unit,
    sharedViewModel: SharedViewModel,
    viewModel: ChatSearchViewModel = viewModel(factory = SharedViewModelFactory(sharedViewModel, 2)),
) {
    // Only the transcript and end chat allow flags are read from this configuration.
    val configuration = state.configuration
    val recentQueries = viewModel.recentQueries.collectAsState()
    val searchQuery = viewModel.searchQuery.collectAsState()
    val searchResults = viewModel.searchResults.collectAsState()
    val menuItems = viewModel.menuItems.collectAsState()
    SearchMenu(
        allowTranscriptDownload = configuration.transcriptConfiguration.allowTranscriptDownload,
        allowEndChat = configuration.endChatConfiguration.allowEndChat,
        recentQueries = recentQueries.value,
        searchQuery = searchQuery.value,
        searchResults = searchResults.value,
        onQueryChanged = viewModel::submitQuery,
        onRemoveRecentQuery = viewModel::removeRecentQuery,
        onSelectSearchResult = remember(viewModel, navigateToChatFeed) {
            // Kind 0 records a non-blank current query in the recent history and then navigates
            // with the picked entry's id; remember keeps one action object until viewModel or
            // navigateToChatFeed changes.
            ChatSearchAction(viewModel, navigateToChatFeed, 0)
        },
        menuItems = menuItems.value,
        onSelectMenuItem = remember(viewModel, navigateToChatFeed) {
            // Kind 1 forwards the option to the view model's onSelectMenuItem and then navigates
            // with a null entry id.
            ChatSearchAction(viewModel, navigateToChatFeed, 1)
        },
        onNavigateToTranscriptViewer = navigateToTranscriptViewer,
        onEndSession = sharedViewModel::endSession,
        navigateToChatFeed = { navigateToChatFeed(it) },
    )
}

@Composable
@Suppress("LongParameterList")
fun SearchMenu(
    allowTranscriptDownload: Boolean,
    allowEndChat: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<SearchResultItem>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (SearchResultItem) -> Unit,
    menuItems: List<OptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onEndSession: suspend () -> Unit,
    navigateToChatFeed: (String?) -> Unit,
) {
    // Kept across recompositions and handed down to SearchMenuContent, which both reads it and
    // sets it.
    val showEndChatDialog = remember { mutableStateOf(false) }
    // Back closes an open end chat dialog, otherwise it leaves the search.
    val onBack = {
        if (showEndChatDialog.value) {
            showEndChatDialog.value = false
        } else {
            navigateToChatFeed(null)
        }
    }
    // The same onBack also goes to the top bar below, so both back paths close an open dialog
    // first.
    BackHandler(true, onBack)
    // The content lambda ignores its parameter.
    TopBarScreen(
        title = stringResource(R.string.smi_participant_client_menu_title),
        onBack = onBack,
        backgroundColor = currentTheme().colors.background,
    ) { _ ->
        SearchMenuContent(
            onEndSession,
            navigateToChatFeed,
            allowTranscriptDownload,
            allowEndChat,
            recentQueries,
            searchQuery,
            searchResults,
            onQueryChanged,
            onRemoveRecentQuery,
            onSelectSearchResult,
            menuItems,
            onSelectMenuItem,
            onNavigateToTranscriptViewer,
            showEndChatDialog,
        )
    }
}

/**
 * Passes the search state and query callbacks to SearchScreen and puts the menu options in its
 * trailing slot; onOpenEndSession is how the caller shows the end chat dialog.
 */
@Composable
@Suppress("LongParameterList")
fun SearchContent(
    allowTranscriptDownload: Boolean,
    allowEndChat: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<SearchResultItem>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (SearchResultItem) -> Unit,
    menuItems: List<OptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onOpenEndSession: () -> Unit,
) {
    SearchScreen(
        Modifier.fillMaxSize(),
        recentQueries,
        searchQuery,
        searchResults,
        onQueryChanged,
        onRemoveRecentQuery,
        onSelectSearchResult,
    ) {
        // Receives both allow flags together with the transcript and end chat callbacks.
        SearchMenuOptions(
            menuItems,
            onSelectMenuItem,
            allowTranscriptDownload,
            onNavigateToTranscriptViewer,
            allowEndChat,
            onOpenEndSession,
        )
    }
}

/**
 * Asks the user to confirm ending the chat. onAccepted runs the suspend end session call, and
 * onDismiss is the String? callback that, when called from SearchMenuContent, closes the dialog
 * and navigates to the chat feed.
 */
@Composable
fun EndChatDialog(
    onEndSession: suspend () -> Unit,
    onNavigateChatFeed: (String?) -> Unit,
) {
    // Texts come from string resources and every colour from the current theme, which is read once
    // for each field.
    LeaveScreenDialog(
        text = LeaveScreenDialogText(
            title = stringResource(R.string.smi_end_chat_title),
            subtitle = stringResource(R.string.smi_end_chat_subtitle),
            confirmationButton = stringResource(R.string.smi_end_chat_confirmation_button),
            cancelButton = stringResource(R.string.smi_end_chat_cancel),
            loadingIndicatorContentDescription = stringResource(R.string.smi_loading_screen_accessibility),
            errorMessage = stringResource(R.string.smi_end_chat_error_message),
        ),
        colors = LeaveScreenDialogColors(
            currentTheme().colors.dialogBackground,
            currentTheme().colors.dialogTitle,
            currentTheme().colors.dialogSubtitle,
            currentTheme().colors.confirmButtonBackground,
            currentTheme().colors.confirmButtonText,
            currentTheme().colors.cancelButtonText,
            currentTheme().colors.progressIndicator,
            2,
        ),
        onAccepted = onEndSession,
        onDismiss = onNavigateChatFeed,
    )
}
