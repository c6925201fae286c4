/*
 * Static holders for Compose alignment constants, copied from Alignment.Companion when the class
 * loads. Several fields hold the same constant under different names, so any of them can be used
 * where another is expected and they compare equal. The two-axis TopStart places children in a
 * Box, while the one-axis Vertical and Horizontal values align children across a Row or Column.
 */
package ui;

/** Bridge: ui.AlignmentCompanion holds Alignment constants. */
public final class AlignmentCompanion {
    /**
     * Private so the class is never instantiated; only its static fields are read.
     */
    private AlignmentCompanion() {}

    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment a = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.TopStart */
    public static final androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** Alignment.CenterVertically */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.CenterVertically */
    public static final androidx.compose.ui.Alignment.Vertical x = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.Top */
    public static final androidx.compose.ui.Alignment.Vertical w = androidx.compose.ui.Alignment.Companion.getTop();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal z = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
}
