/*
 * Gives Java callers Compose Alignment values as static fields, each read once from Alignment's
 * companion when the class is loaded.
 */
package modifier;

/** Bridge: modifier.AlignmentCompanion holds Alignment constants. */
public final class AlignmentCompanion {
    /**
     * There are no instances, only the static constants.
     */
    private AlignmentCompanion() {}

    /** Alignment.CenterVertically */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
}
