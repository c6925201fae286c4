// Bridge: made-up library type names in package semantics joined to the real library.
@file:Suppress("unused")

package semantics

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text

/**
 * The type parameter passes straight through, so AccessibilityAction<() -> Boolean> is Compose's
 * own type.
 */
typealias AccessibilityAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** semantics.SemanticsProperties: setters of SemanticsPropertyReceiver (contentDescription, text). */
object SemanticsProperties {
    /**
     * Each call replaces the description already set on this receiver, so two calls keep only the
     * second label.
     */
    @JvmStatic fun setLabel(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }
    @JvmStatic fun setTextValue(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, text: String) {
        // text takes an AnnotatedString, so the plain string is wrapped with no styles and
        // replaces any earlier text on the receiver.
        receiver.text = androidx.compose.ui.text.AnnotatedString(text)
    }
}
