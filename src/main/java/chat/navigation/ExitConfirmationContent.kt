/*
 * Renders the body of a form section screen: a single input section is drawn through
 * FormSectionComposables, while the form's root, or any section that is not a SingleInputSection,
 * shows a leave-screen dialog instead.
 */
package chat.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.supersportbet.sa.R

import telretor.chat.ui.FormSectionComposables

import app.chat.ui6.LeaveScreenDialog
import app.chat.ui6.LeaveScreenDialogColors
import app.chat.ui6.LeaveScreenDialogText

import theme.chatTheme

@Composable
internal fun ExitConfirmationContent(
    currentSection: Pair<*, *>,
    isRoot: Boolean,
    navigateToChatFeed: () -> Unit,
    onMoveSection: (Int) -> Unit,
    width: Float
) {
    // Only the pair's second element is used; anything other than a SingleInputSection, null
    // included, yields null and so selects the dialog.
    val section = when (val second = currentSection.second) {
        is InputSection.SingleInputSection -> second
        else -> null
    }
    // Loaded once so the same text serves as the dialog title and as its accessibility
    // description.
    val title = stringResource(R.string.smi_form_message_exit_screen_title)

    when {
        section == null || isRoot -> {
            // Confirming leaves for the chat feed; closing passes 1 to onMoveSection instead of
            // dismissing locally.
            LeaveScreenDialog(
                modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = title },
                text = LeaveScreenDialogText(
                    title = title,
                    subtitle = stringResource(R.string.smi_form_message_exit_screen_subtitle),
                    confirmButtonText = stringResource(R.string.smi_form_message_exit_screen_confirm),
                    dismissButtonText = stringResource(R.string.smi_form_message_exit_screen_cancel),
                ),
                userProfile = LeaveScreenDialogColors(
                    chatTheme().colors.background,
                    chatTheme().colors.primaryText,
                    chatTheme().colors.secondaryText,
                    chatTheme().colors.primaryText,
                    chatTheme().colors.primaryButton,
                    chatTheme().colors.primaryButtonText,
                    chatTheme().colors.secondaryButton,
                    2,
                ),
                onConfirm = navigateToChatFeed,
                onClose = { onMoveSection(1) }
            )
        }

        else -> {

            // Reached only when section is a SingleInputSection and isRoot is false, so the
            // smart-cast section is passed on with the same onMoveSection callback.
            FormSectionComposables.composeInputSection(Modifier, width, onMoveSection, section)
        }
    }
}
