package qk

import app.chat.ui6.LeaveScreenDialogText

/** app.chat.ui6.LeaveScreenDialogText under the names the end-chat dialog gives its texts. */
fun LeaveScreenDialogText(
    title: String,
    subtitle: String,
    confirmationButton: String,
    cancelButton: String,
    loadingIndicatorContentDescription: String?,
    errorMessage: String?,
) = LeaveScreenDialogText(title, subtitle, confirmationButton, cancelButton, loadingIndicatorContentDescription, errorMessage)
