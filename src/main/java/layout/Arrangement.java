/*
 * Gives Java callers Compose's standard arrangements as constants, plus spacedBy factories. The
 * constants are read once at class load and shared. Each factory passes its gap, and its alignment
 * where there is one, straight to LayoutHelpers.
 */
package layout;

/** Bridge: layout.Arrangement holds Arrangement values. */
public final class Arrangement {
    private Arrangement() {}

    /** Arrangement.SpaceBetween */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical SPACE_BETWEEN = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
    /** Arrangement.Start */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal START = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    /** Arrangement.Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** Arrangement.spacedBy(space) */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g(float space) {
        // g and spacedBy make the same call under two names. space is in dp, e.g. 8f for an 8 dp
        // gap between children.
        return LayoutHelpers.spacedBy(space);
    }
    /** Arrangement.spacedBy(space) */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return LayoutHelpers.spacedBy(space);
    }
    /** Arrangement.spacedBy(space, alignment) */
    public static androidx.compose.foundation.layout.Arrangement.Horizontal h(float space, androidx.compose.ui.Alignment.Horizontal alignment) {
        // The alignment places the whole group when the gaps leave spare room: h takes a
        // horizontal alignment for rows, i a vertical one for columns.
        return LayoutHelpers.spacedBy(space, alignment);
    }
    /** Arrangement.spacedBy(space, alignment) */
    public static androidx.compose.foundation.layout.Arrangement.Vertical i(float space, androidx.compose.ui.Alignment.Vertical alignment) {
        return LayoutHelpers.spacedBy(space, alignment);
    }
}
