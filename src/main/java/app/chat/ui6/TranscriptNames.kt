// The names app/cache/TranscriptUi.kt calls for the package's dialog, spinner, permission gate and
// top bar, joined to the package's own composables.
package app.chat.ui6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.packed

/** The leave dialog with plain callbacks: confirming runs [onConfirm], cancelling [onDismiss]. */
@Composable
fun LeaveScreenDialog(
    text: LeaveScreenDialogText,
    colors: LeaveScreenDialogColors,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = LeaveScreenDialog(text = text, userProfile = colors, onConfirm = onConfirm, onClose = onDismiss)

/** LeaveScreenDialogColors from theme colours, every field given (its full Java constructor). */
fun LeaveScreenDialogColors(
    background: Color,
    content: Color,
    leaveButton: Color,
    leaveButtonText: Color,
    leaveButtonBorder: Color,
    cancelButton: Color,
    cancelButtonText: Color,
    cancelButtonBorder: Color,
) = LeaveScreenDialogColors(
    background.packed(), content.packed(), leaveButton.packed(), leaveButtonText.packed(),
    leaveButtonBorder.packed(), cancelButton.packed(), cancelButtonText.packed(), cancelButtonBorder.packed(),
)

/** The circular loading indicator (WidgetsKt's horizontalDivider). */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color, trackColor: Color) = horizontalDivider(modifier, color, trackColor)

/** The permission gate (WidgetsKt's requestPermission). */
@Composable
fun PermissionButton(permission: String?, onDenied: () -> Unit, onGranted: () -> Unit, content: @Composable (PermissionGateScope) -> Unit) =
    requestPermission(permission, onDenied, onGranted, content)

/** A screen under the chat's top bar (TopBarScreen). */
@Composable
fun TopBarScaffold(title: String, onBack: () -> Unit, backgroundColor: Color, content: @Composable (showSnackBar: (String) -> Unit) -> Unit) =
    TopBarScreen(title, onBack, backgroundColor, content)

/** LeaveScreenDialogText under the names the form's exit confirmation gives its texts. */
fun LeaveScreenDialogText(title: String, subtitle: String, confirmButtonText: String, dismissButtonText: String) =
    LeaveScreenDialogText(title, subtitle, confirmButtonText, dismissButtonText, null, null)

/** The chat's screen scaffold as the form screen (chat/navigation/ChatSectionNavigation.kt) calls it: TopBarScreen. */
@Composable
fun ChatScreenScaffold(title: String, onBack: () -> Unit, backgroundColor: Color, content: @Composable (showSnackBar: (String) -> Unit) -> Unit) =
    TopBarScreen(title, onBack, backgroundColor, content)
