/*
 * Gives Java callers Compose's fixed arrangements as static constants, several under more than one
 * name. Start, start and rowArrangement are the same value, as are TOP, Top, top, VERTICAL and
 * columnArrangement. Each is read from Arrangement.INSTANCE once, when the class loads. The
 * horizontal constants fit a Row, the vertical ones a Column, and center fits both.
 */
package layout;

/** Bridge: layout.Arrangements holds Arrangement values. */
public final class Arrangements {
    /**
     * Private so the class serves only as a holder of constants.
     */
    private Arrangements() {}

    /** Arrangement.Start */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    /** Arrangement.Start */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    /** Arrangement.Start */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    /** Arrangement.End */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal end = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical VERTICAL = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** Arrangement.Bottom */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical bottom = androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom();
    /** Arrangement.Center */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical center = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
    /** Arrangement.spacedBy(space, alignment) */
    public static androidx.compose.foundation.layout.Arrangement.Horizontal spacedBy(float space, androidx.compose.ui.Alignment.Horizontal alignment) {
        // space is the dp gap between neighbouring children, e.g. 4f. The alignment places the
        // packed group in the leftover room, so with Alignment.End a row of small items sits at
        // the end edge with 4 dp between them.
        return LayoutHelpers.spacedBy(space, alignment);
    }
}
