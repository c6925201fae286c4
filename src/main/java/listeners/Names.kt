// Bridge: library names in package `listeners` joined to the real library (FieldListener.kt is the app's).
@file:Suppress("unused")

package listeners

/**
 * Only a second name, so lambdas convert to it as they do to the interface.
 */
typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
