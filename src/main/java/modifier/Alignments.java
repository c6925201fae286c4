/*
 * Static Java fields for Compose's horizontal alignments, each read once from Alignment.Companion
 * when the class is first loaded.
 */
package modifier;

/** Bridge: modifier.Alignments holds Alignment constants. */
public final class Alignments {
    /**
     * The private constructor keeps this a holder of constants, never instantiated.
     */
    private Alignments() {}

    /** Alignment.CenterHorizontally */
    public static final androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /** Alignment.End */
    public static final androidx.compose.ui.Alignment.Horizontal end = androidx.compose.ui.Alignment.Companion.getEnd();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}
