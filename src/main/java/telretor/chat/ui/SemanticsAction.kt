/*
 * Each instance is one function object whose behaviour depends on kind. Every kind except 2
 * applies a fixed series of semantics calls that use contentDescription and then returns Unit.
 * Kind 2, which the secondary constructor sets, instead treats the argument as a String and
 * returns it passed through NavigationTracker.stripScheme, using the host extracted from the
 * stored text.
 */
package telretor.chat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.events.NavigationTracker
import e3.y_2

class SemanticsAction(
    val contentDescription: String,
    val kind: Int,
) : (Any?) -> Any? {
    constructor(tracker: NavigationTracker, contentDescription: String) : this(contentDescription, 2)

    /**
     * For every kind except 2, v must be a SemanticsPropertyReceiver, or the cast throws
     * ClassCastException. Kinds outside 0 to 13 fall through to else.
     */
    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> { y_2.b(v as SemanticsPropertyReceiver, contentDescription); y_2.c(v, 1) }
            1 -> { y_2.b(v as SemanticsPropertyReceiver, contentDescription) }
            // Not a semantics block: maps the given text using the stored value.
            2 -> return NavigationTracker.stripScheme(v as String, NavigationTracker.extractHost(contentDescription))
            3 -> { y_2.d(v as SemanticsPropertyReceiver, contentDescription); y_2.j(v); y_2.b(v, contentDescription) }
            4 -> { y_2.j(v as SemanticsPropertyReceiver); y_2.c(v, 1); y_2.b(v, contentDescription) }
            5 -> { y_2.b(v as SemanticsPropertyReceiver, contentDescription); y_2.e(v, 0) }
            6 -> { y_2.d(v as SemanticsPropertyReceiver, contentDescription) }
            7, 8, 10, 11, 13 -> { y_2.b(v as SemanticsPropertyReceiver, contentDescription) }
            9 -> { y_2.b(v as SemanticsPropertyReceiver, contentDescription); y_2.c(v, 1) }
            12 -> { y_2.d(v as SemanticsPropertyReceiver, contentDescription) }
            else -> { y_2.b(v as SemanticsPropertyReceiver, contentDescription); y_2.e(v, 5) }
        }
        return Unit
    }
}
