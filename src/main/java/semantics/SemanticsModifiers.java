/*
 * Gives Java callers two static names for Modifier.semantics. Both forward the same three
 * arguments to Compose and return a Modifier chained after the one passed in, so either can stand
 * in for the other.
 */
package semantics;

/** Bridge: semantics.SemanticsModifiers holds Modifier.semantics. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {}

    /** Modifier.semantics(mergeDescendants, properties) */
    public static androidx.compose.ui.Modifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 properties) {
        // With mergeDescendants false, each child's semantics stays separate, and accessibility
        // services read each child on its own.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) properties);
    }
    /** Modifier.semantics(mergeDescendants, properties) */
    public static androidx.compose.ui.Modifier withSemantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 properties) {
        // Has the same body as semantics, so a change to one of the two leaves the other as it
        // was.
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, (kotlin.jvm.functions.Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit>) properties);
    }
}
