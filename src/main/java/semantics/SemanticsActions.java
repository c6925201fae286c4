/*
 * Exposes Compose's SetTextSubstitution action key as a static field for Java code.
 */
package semantics;

/** Bridge: semantics.SemanticsActions holds SemanticsActions keys. */
public final class SemanticsActions {
    /**
     * The private constructor leaves only the static field in use.
     */
    private SemanticsActions() {}

    /** SemanticsActions.SetTextSubstitution */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey setTextSubstitution = androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetTextSubstitution();
}
