/*
 * Wraps one callback that takes no arguments; data-class equality compares that function
 * reference.
 */
package app.chat.ui6

data class PermissionGateScope(
    val requestPermissions: () -> Unit,
)
