// Bridge: made-up library type names in package popup joined to the real library.
@file:Suppress("unused")

package popup

/** popup.SecurePolicy is SecureFlagPolicy. */
typealias SecurePolicy = androidx.compose.ui.window.SecureFlagPolicy
