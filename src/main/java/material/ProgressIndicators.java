/*
 * Draws material3's spinning circular progress indicator, which takes no progress value, from
 * Java; colours are packed longs, stroke width and gap size are dp floats, and strokeCap is the
 * StrokeCap's int value.
 */
package material;

/** Bridge: material.ProgressIndicators.circular is material3's (indeterminate) CircularProgressIndicator. */
public final class ProgressIndicators {
    private ProgressIndicators() {}

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) with the default mask */
    public static void circular(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The mask follows gapSize and precedes the composer; the last flag is always zero.
        MaterialHelpers.materialCircularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, mask, composer, 0);
    }
}
