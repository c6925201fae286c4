/*
 * Exposes Compose's top-start Alignment to Java as a static constant.
 */
package modifiers;

/** Bridge: modifiers.AlignmentCompanion holds Alignment constants. */
public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
}
