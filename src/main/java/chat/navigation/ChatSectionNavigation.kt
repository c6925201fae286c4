/*
 * Shows one form's sections as a navigation destination: the entry id comes from the back stack
 * arguments, the matching FormEntry is found in the shared feed state, and a FormViewModel built
 * from it feeds SectionSelector through its isRoot, width and currentSection flows. Section moves
 * and back presses both go through moveSection.
 */
package chat.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import app.chat.ui6.ChatScreenScaffold

import chat.entries.FormEntry

import theme.chatTheme

/**
 * The default formViewModel reads uiState.value once instead of collecting it, and is null when no
 * entry id is given or no FormEntry carries that id.
 */
@Composable
internal fun ChatSectionScreen(
    backStackEntry: NavBackStackEntry,
    navigateToChatFeed: (String?) -> Unit,
    sharedViewModel: SettingsRepository,
    entryId: String? = backStackEntry.arguments?.getString("entryId"),
    formViewModel: FormViewModel? = entryId?.let { id ->
        // Looks up the form entry of the shared feed state by its entry id
        sharedViewModel.uiState.value.entries?.firstOrNull {
            (it as? FormEntry)?.entry?.entryId == id
        } as FormEntry?
    }?.let { entry ->
        viewModel { FormViewModel(entry, sharedViewModel) }
    },
) {
    // With no matching form, the screen goes straight back to the chat feed with a null argument.
    formViewModel?.let { model ->
        val isRoot by model.isRoot.collectAsState()
        val width by model.width.collectAsState()
        val currentSection by model.currentSection.collectAsState()
        SectionSelector(
            title = model.title,
            isRoot = isRoot,
            width = width,
            currentSection = currentSection,
            navigateToChatFeed = { navigateToChatFeed(null) },
            onMoveSection = { index -> model.moveSection(index, navigateToChatFeed) }
        )
    } ?: navigateToChatFeed(null)
}

@Composable
internal fun SectionSelector(
    title: String,
    isRoot: Boolean,
    width: Float,
    currentSection: Pair<*, *>,
    navigateToChatFeed: () -> Unit,
    onMoveSection: (Int) -> Unit,
) {
    // Both the system back gesture and the scaffold's back action send -1 to onMoveSection.
    BackHandler(true) { onMoveSection(-1) }
    ChatScreenScaffold(
        title,
        { onMoveSection(-1) },
        backgroundColor = chatTheme().colors.background,
    ) { _ ->
        ExitConfirmationContent(
            currentSection = currentSection,
            isRoot = isRoot,
            navigateToChatFeed = navigateToChatFeed,
            onMoveSection = onMoveSection,
            width = width
        )
    }
}
