/*
 * Gives Java callers Modifier.semantics under a one-letter static name, with all arguments
 * forwarded as they come.
 */
package semantics;

/** Bridge: semantics.SemanticsModifierKt holds Modifier.semantics. */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {}

    /** Modifier.semantics(mergeDescendants, properties) */
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 properties) {
        // Returns a new chained Modifier and leaves the passed one as it was, since Modifier
        // chains are immutable.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) properties);
    }
}
