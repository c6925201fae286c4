/*
 * Exposes Compose's Center and Start arrangements to Java as static fields, read once from
 * Arrangement.INSTANCE.
 */
package foundation;

/** Bridge: foundation.Arrangements holds Arrangement values. */
public final class Arrangements {
    private Arrangements() {}

    /**
     * Center serves both axes, hence the wider type.
     */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centered = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
