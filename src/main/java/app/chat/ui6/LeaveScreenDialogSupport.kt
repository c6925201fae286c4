// The names LeaveScreenDialog.kt calls for its colours, spinner and buttons, joined to the
// package's own classes and composables.
@file:Suppress("unused")

package app.chat.ui6

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.common.api.Result
import theme.packed

/**
 * Reinterprets the Long's bits as the ULong a Color is built from. Every getter below reads its
 * stored Long field through this function.
 */
private fun packed(color: Long): Color = Color(color.toULong())

/** Dialog background. */
val LeaveScreenDialogColors.backgroundColor: Color get() = packed(background)
/** Title, subtitle and error text. */
val LeaveScreenDialogColors.contentColor: Color get() = packed(content)
/** Leave button text. */
val LeaveScreenDialogColors.leaveButtonTextColor: Color get() = packed(leaveButtonText)
/** Leave button background. */
val LeaveScreenDialogColors.leaveButtonColor: Color get() = packed(leaveButton)
/** Leave button border. */
val LeaveScreenDialogColors.leaveButtonBorderColor: Color get() = packed(leaveButtonBorder)
/** Cancel button text. */
val LeaveScreenDialogColors.cancelButtonTextColor: Color get() = packed(cancelButtonText)
/** Cancel button background. */
val LeaveScreenDialogColors.cancelButtonColor: Color get() = packed(cancelButton)
/** Cancel button border. */
val LeaveScreenDialogColors.cancelButtonBorderColor: Color get() = packed(cancelButtonBorder)

/** The dialog's loading spinner: the package's circular progress indicator (WidgetsKt's
 *  horizontalDivider draws a CircularProgressIndicator in the theme's progress colours). */
@Composable
fun LoadingSpinnerUtility(modifier: Modifier = Modifier) {
    // Only the modifier is passed, so the spinner's colours come from horizontalDivider's own
    // defaults.
    horizontalDivider(modifier)
}

/** coloredTextButton as the dialog calls it: backgroundColor is the button's container colour. */
@Composable
fun coloredTextButton(
    text: String,
    enabled: Boolean = true,
    contentColor: Color,
    backgroundColor: Color,
    border: BorderStroke? = null,
    onClick: () -> Unit
) {
    // The named containerColor argument selects the package's other coloredTextButton overload,
    // not this one, so the call does not recurse. backgroundColor is passed along under that name.
    coloredTextButton(
        text = text,
        containerColor = backgroundColor,
        contentColor = contentColor,
        border = border,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * The leave dialog as the chat options screen's end-chat dialog calls it: confirming runs
 * [onAccepted] (its failure shows the error text); cancelling, or a confirmation that went through,
 * closes it through [onDismiss], with no entry to show.
 */
@Composable
fun LeaveScreenDialog(
    text: LeaveScreenDialogText,
    colors: LeaveScreenDialogColors,
    onAccepted: suspend () -> Unit,
    onDismiss: (String?) -> Unit,
) = LeaveScreenDialogBody(
    text = text,
    colors = colors,
    onConfirmResult = {
        try {
            // The suspend callback runs inside onConfirmResult, so LeaveScreenDialogBody decides
            // when it runs and what to do with the Result. A normal return becomes Success.
            onAccepted()
            // Unit is the only payload, because the body needs only the outcome.
            Result.Success(Unit)
        } catch (e: Exception) {
            // Any Exception thrown by onAccepted is returned as Result.Error instead of
            // propagating. Throwables that are not Exceptions still propagate out of the callback.
            Result.Error(e)
        }
    },
    onClose = { onDismiss(null) },
)

/** LeaveScreenDialogColors from theme colours (the same order and flags as its Java constructor). */
fun LeaveScreenDialogColors(
    background: Color,
    leaveButton: Color,
    leaveButtonText: Color,
    leaveButtonBorder: Color,
    cancelButton: Color,
    cancelButtonText: Color,
    cancelButtonBorder: Color,
    flags: Int,
) = LeaveScreenDialogColors(
    background.packed(), leaveButton.packed(), leaveButtonText.packed(), leaveButtonBorder.packed(),
    cancelButton.packed(), cancelButtonText.packed(), cancelButtonBorder.packed(), flags,
)
