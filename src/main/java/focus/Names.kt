// Bridge: made-up library type names in package focus joined to the real library.
@file:Suppress("unused")

package focus

/**
 * focus.FocusRequester is Compose's FocusRequester itself, so values pass between the two names
 * without conversion.
 */
typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
/** focus.FocusController is FocusManager (what LocalFocusManager gives). */
typealias FocusController = androidx.compose.ui.focus.FocusManager
