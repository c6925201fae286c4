/*
 * Shows the transcript, or a leave confirmation in its place, and shares the transcript file once
 * it arrives; snackBarVisible picks which of the two is drawn, and TranscriptScaffold sets it.
 */
package app.cache

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import java.io.File

@Composable
fun SnackBarContent(
    showSnackBar: (String) -> Unit,
    result: Result<*>,
    shareFile: (File, String) -> Unit,
    shareAccessibilityLabel: String,
    navigateToOptions: () -> Unit,
    title: String,
    subject: String,
    saveFile: suspend (File) -> Uri?,
    snackBarVisible: MutableState<Boolean>
) {
    // Keyed on the result's data, so the share runs once per new file and not on every
    // recomposition; a Success hands its file to shareFile without a tap.
    LaunchedEffect(result.data) {
        if (result is Result.Success) {
            shareFile(result.data as File, shareAccessibilityLabel)
        }
    }
    if (snackBarVisible.value) {
        LeaveConfirmationDialog(navigateToOptions) { snackBarVisible.value = false }
    } else {
        TranscriptContent(
            title, result, subject, shareAccessibilityLabel, saveFile, shareFile, showSnackBar
        )
    }
}
