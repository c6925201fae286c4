/*
 * Makes the permission gate clickable: app.chat.ui6.requestPermission hands in the gate, and its
 * requestPermissions action becomes the IconButton's onClick, so nothing is asked for until the
 * user taps the icon drawn from content.
 */
package permission

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Permission-gated icon button: [content] is drawn inside an IconButton whose click runs the
 * permission gate of app.chat.ui6.requestPermission (onGranted when [permission] is null or
 * granted, otherwise the system request; onDenied when no activity can ask).
 */
@Composable
fun requestPermission(
    permission: String?,
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable () -> Unit,
) {
    app.chat.ui6.requestPermission(permission, onDenied, onGranted) { gate ->
        IconButton(onClick = gate.requestPermissions) { content() }
    }
}
