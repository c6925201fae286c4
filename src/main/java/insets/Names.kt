// Bridge: made-up library type names in package insets joined to the real library.
@file:Suppress("unused")

package insets

/**
 * WindowInsetsCompat and InsetsCompat name one type, so code using either works together without
 * conversion.
 */
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
/**
 * The listener receives the view and its incoming insets and returns the insets that are passed
 * on.
 */
typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias InsetsCompat = androidx.core.view.WindowInsetsCompat

/** The insets a listener hands on (CoordinatorLayout checks isConsumed() on them). */
val androidx.core.view.WindowInsetsCompat.insetsState: androidx.core.view.WindowInsetsCompat get() = this

/** insets.InnerPadding, the padding a scaffold hands its content (ChatFeedContent mode 0), is PaddingValues. */
typealias InnerPadding = androidx.compose.foundation.layout.PaddingValues
