/*
 * Builds the chat's option menu as a full-width column of tappable text rows. The conversation's
 * menu options come first, in list order. Each is labelled by its title where its option type has
 * one, and by its option id otherwise. The transcript row and the end-chat row follow, each only
 * when its flag is true. Every row is drawn by MenuOption.
 */
package qk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.supersportbet.sa.R

/**
 * The options under the chat's search: the conversation's menu options, then the transcript item
 * when [allowTranscriptDownload] and the end-chat item when [allowEndChat] (the deployment's config).
 */
@Composable
fun SearchMenuOptions(
    menuItems: List<OptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    allowTranscriptDownload: Boolean,
    onNavigateToTranscriptViewer: () -> Unit,
    allowEndChat: Boolean,
    onOpenEndSession: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // An empty list leaves only the rows whose flags are set, or an empty column when both
        // flags are false.
        menuItems.forEach { item ->
            val title = when (item) {
                is OptionItem.TypedOptionItem.TitleOptionItem -> item.title
                is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> item.title
                else -> item.optionId
            }
            // Tapping a row hands back the OptionItem that row was built from.
            MenuOption(title) { onSelectMenuItem(item) }
        }
        if (allowTranscriptDownload) MenuOption(stringResource(R.string.smi_transcript_title), onNavigateToTranscriptViewer)
        if (allowEndChat) MenuOption(stringResource(R.string.smi_end_chat_title), onOpenEndSession)
    }
}

/**
 * clickable comes before padding, so the 16 dp padding lies inside the touch area and the whole
 * row responds.
 */
@Composable
private fun MenuOption(title: String, onClick: () -> Unit) =
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
