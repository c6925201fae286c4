/*
 * Gives Java a static entry to Compose's drawBehind, taking the draw callback as a raw Function1.
 */
package draw;

/** Bridge: draw.DrawModifiers holds Modifier.drawBehind. */
public final class DrawModifiers {
    private DrawModifiers() {}

    /** Modifier.drawBehind */
    public static androidx.compose.ui.Modifier drawBehind(androidx.compose.ui.Modifier modifier, @SuppressWarnings("rawtypes") kotlin.jvm.functions.Function1 onDraw) {
        // drawBehind runs the callback on each draw, beneath the content.
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, (kotlin.jvm.functions.Function1<? super androidx.compose.ui.graphics.drawscope.DrawScope, kotlin.Unit>) onDraw);
    }
}
