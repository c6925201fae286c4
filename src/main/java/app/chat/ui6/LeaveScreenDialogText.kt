/*
 * Strings for the leave dialog; loading and error texts may be null.
 */
package app.chat.ui6

data class LeaveScreenDialogText(
    val title: String,
    val subTitle: String,
    val leaveText: String,
    val cancelText: String,
    val loadingText: String? = null,
    val errorText: String? = null
)
