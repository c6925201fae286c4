// Bridge: Compose runtime names of package app.ui.runtime.
package app.ui.runtime

/**
 * Fixed to Any?, so the alias needs no type argument.
 */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias ScheduledCallback = () -> Unit
