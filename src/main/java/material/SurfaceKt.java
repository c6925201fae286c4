/*
 * Draws a material3 Surface from Java with shape, colours, elevations, border and content; colours
 * are packed longs and elevations dp floats, and content is taken as a raw Function2, hence the
 * suppressed rawtypes and unchecked warnings.
 */
package material;

/** Bridge: material.SurfaceKt.a is material3's Surface. */
public final class SurfaceKt {
    private SurfaceKt() {}

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with the default mask */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The mask follows content and precedes the composer; the last flag is always zero.
        MaterialHelpers.materialSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, mask, composer, 0);
    }
}
