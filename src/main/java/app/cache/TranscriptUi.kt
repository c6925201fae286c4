/*
 * Builds the transcript screen. TranscriptScreen collects the view model's transcript and starts
 * loading it once, then passes the current Result and the save and share actions through
 * TranscriptScaffold and SnackBarContent to TranscriptContent. TranscriptContent draws a spinner,
 * the file with save and share buttons, or an error text. A back press or the top bar's back
 * action sets a shared Boolean state that swaps the content for LeaveConfirmationDialog;
 * confirming calls navigateToOptions and dismissing clears the flag. Saving runs in a coroutine
 * and reports its outcome through the snack bar callback.
 */
@file:JvmName("TranscriptUi")

package app.cache

import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.ui6.LeaveScreenDialog
import app.chat.ui6.LeaveScreenDialogColors
import app.chat.ui6.LeaveScreenDialogText
import app.chat.ui6.LoadingIndicator
import app.chat.ui6.PermissionButton
import app.chat.ui6.TopBarScaffold
import app.navigation2.ViewModelFactory
import attachment.viewer.AttachmentContent
import com.salesforce.android.smi.common.api.Result
import com.supersportbet.sa.R
import conversation.ConversationEntry
import dimens.Dimensions
import files.shareFile
import java.io.File
import kotlinx.coroutines.launch
import theme.currentTheme

/**
 * Confirming leaves through navigateToOptions; onDismiss is where the caller resets the flag that
 * opened the dialog, as SnackBarContent does.
 */
@Composable
fun LeaveConfirmationDialog(
    navigateToOptions: () -> Unit,
    onDismiss: () -> Unit
) {
    LeaveScreenDialog(
        text = LeaveScreenDialogText(
            stringResource(R.string.smi_transcript_leave_title),
            stringResource(R.string.smi_transcript_leave_subtitle),
            stringResource(R.string.smi_transcript_leave_button),
            stringResource(R.string.smi_transcript_cancel_button)
        ),
        colors = LeaveScreenDialogColors(
            currentTheme().colors.background,
            currentTheme().colors.textPrimary,
            currentTheme().colors.textSecondary,
            currentTheme().colors.confirmButtonText,
            currentTheme().colors.confirmButtonBackground,
            currentTheme().colors.cancelButtonText,
            currentTheme().colors.cancelButtonBackground,
            currentTheme().colors.divider
        ),
        onConfirm = navigateToOptions,
        onDismiss = onDismiss
    )
}

/**
 * s becomes the pane's accessibility title, s1 the attachment title and s2 the label passed to
 * shareFile; SnackBarContent passes title, subject and share label in that order.
 */
@Composable
fun TranscriptContent(
    s: String,
    result: Result<*>,
    s1: String,
    s2: String,
    saveFile: suspend (File) -> Uri?,
    shareFile: (File, String) -> Unit,
    showSnackBar: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The arrangement follows the result: centered for the spinner, spread top to bottom on
    // success so the footer row sits at the bottom, and evenly spaced for the error text.
    Column(
        modifier = Modifier.fillMaxSize().semantics { paneTitle = s },
        verticalArrangement = when (result) {
            is Result.Loading -> Arrangement.Center
            is Result.Success -> Arrangement.SpaceBetween
            else -> Arrangement.SpaceEvenly
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading and Empty are matched as objects, Success and Error by type.
        when (result) {
            Result.Loading -> {
                val loadingDescription = stringResource(R.string.smi_loading_screen_accessibility)
                LoadingIndicator(
                    Modifier.padding(Dimensions.loadingIndicatorPadding)
                        .semantics { contentDescription = loadingDescription },
                    currentTheme().colors.loadingIndicator,
                    currentTheme().colors.loadingIndicatorTrack
                )
            }
            is Result.Success -> {
                // weight(1f) gives the attachment all the height the footer row does not use.
                AttachmentContent(Modifier.weight(1f), result.data as File, title = s1)
                Row(
                    modifier = Modifier.fillMaxWidth().background(currentTheme().palette.footerBackground),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val saveFailedMessage = stringResource(R.string.smi_transcript_alert_save_failed)
                    val saveSucceededMessage = stringResource(R.string.smi_transcript_alert_save_succeed)
                    // Writing to shared storage only needs a permission before Android 10.
                    val permission =
                        if (Build.VERSION.SDK_INT >= 29) null else "android.permission.WRITE_EXTERNAL_STORAGE"
                    // The first callback shows the failure message; the second starts the save in
                    // the screen's coroutine scope so the suspend saveFile can run from a click.
                    PermissionButton(
                        permission,
                        { showSnackBar(saveFailedMessage) },
                        {
                            // The message waits for the save: a save that fails (no Uri) shows the
                            // failure message.
                            scope.launch {
                                showSnackBar(if (saveFile(result.data as File) != null) saveSucceededMessage else saveFailedMessage)
                            }
                        },
                        TranscriptIcons.save
                    )
                    IconButton(
                        onClick = { shareFile(result.data as File, s2) },
                        content = TranscriptIcons.share
                    )
                }
            }
            // Empty and Error share one message, so a failed load and a missing transcript look
            // the same to the user.
            Result.Empty, is Result.Error -> {
                Text(
                    text = stringResource(R.string.smi_transcript_error_message),
                    color = currentTheme().colors.textPrimary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The default view model comes from ViewModelFactory built with this entry, so the transcript
 * shown belongs to that conversation.
 */
@Composable
fun TranscriptScreen(
    conversationEntry: ConversationEntry,
    navigateToOptions: () -> Unit,
    viewModel: TranscriptViewModel = viewModel(factory = ViewModelFactory(conversationEntry, 1))
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val transcript = viewModel.transcript.collectAsState()
    val title = stringResource(R.string.smi_transcript_title)
    // Keyed on Unit, the load starts once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadTranscript(context, title)
    }
    TranscriptScaffold(
        transcript.value,
        title,
        navigateToOptions,
        { file -> saveMediaInBackground(context, file) },
        context::shareFile
    )
}

@Composable
fun TranscriptScaffold(
    transcript: Result<*>,
    s: String,
    navigateToOptions: () -> Unit,
    saveFile: suspend (File) -> Uri?,
    shareFile: (File, String) -> Unit
) {
    // remember keeps the flag across recompositions; while it is true the transcript is replaced
    // by the leave dialog, so back never leaves the screen directly.
    val snackBarVisible = remember { mutableStateOf(false) }
    val title = stringResource(R.string.smi_transcript_title)
    val shareAccessibilityLabel = stringResource(R.string.smi_transcript_share_button_accessibility)
    // Always enabled, so the system back gesture opens the confirmation instead of popping the
    // screen, matching the top bar's back action.
    BackHandler(true) { snackBarVisible.value = true }
    TopBarScaffold(
        title = title,
        onBack = { snackBarVisible.value = true },
        backgroundColor = currentTheme().colors.background,
        content = { showSnackBar ->
            SnackBarContent(
                showSnackBar,
                transcript,
                shareFile,
                shareAccessibilityLabel,
                navigateToOptions,
                title,
                s,
                saveFile,
                snackBarVisible
            )
        }
    )
}
