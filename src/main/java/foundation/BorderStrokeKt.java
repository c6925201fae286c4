/*
 * Builds a BorderStroke from a float width in dp and a packed Long colour through
 * FoundationHelpers.
 */
package foundation;

/** Bridge: foundation.BorderStrokeKt.a is foundation's BorderStroke(width, color). */
public final class BorderStrokeKt {
    private BorderStrokeKt() {}

    /** BorderStroke(width dp, packed color) */
    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return FoundationHelpers.borderStroke(width, color);
    }
}
