// Kinds 1 and 2 of app.state2.ParameterizedFunction as the first commit holds them, moved here with their lines
// unchanged (GUIDE.md, "Merged classes"). Left out of the build: kind 1 reads CacheDrawScope.cacheParams (internal to
// compose-ui), kind 2 sets foundation's internal SelectionHandleInfo (SelectionHandleInfoKey, Handle.Cursor,
// SelectionHandleAnchor.Middle: alignment.*).
package app.state2;

import alignment.AlignmentAnchor;
import alignment.AlignmentData;
import alignment.AlignmentKey;
import app.callbacks.ModifierWrapper;
import app.events2.VectorPainterLoader;
import app.ui.callbacks.AnchorMode;
import graphics.GraphicsLayerBlock;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.draw.CacheDrawScope;

/**
 * Both cases use argument unchanged, one as a graphics-layer value and one inside alignment data.
 */
public final class ParameterizedFunction {

    public final long argument;

    /**
     * For example, a cache size 200 px wide gives a radius of 100, used for both the shadow bitmap
     * and the ModifierWrapper.
     */
    private Object invokeCase1(CacheDrawScope drawScope) {
        // Half of the width, taken from the upper 32 bits of the packed size.
        float radius = Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) / 2f;
        // The bitmap is rendered here, in the cache step, not on every draw.
        ImageBitmap shadowRef = VectorPainterLoader.renderShadowBitmap(drawScope, radius);

        // The argument is passed on as the graphics layer value.
        long layerBlock = argument;
        final GraphicsLayerBlock layerBlock2 = new GraphicsLayerBlock(layerBlock, 5);
        // onDrawBehind ends the cache block. Its draw lambda runs behind the content and reuses
        // the radius, the bitmap and the layer block until the cache is rebuilt.
        return drawScope.onDrawBehind(new ModifierWrapper(radius, shadowRef, layerBlock2, 2));
    }

    /**
     * Setting the key replaces any value stored under it earlier in this semantics block.
     */
    private Object invokeCase2(SemanticsPropertyReceiver semantics) {
        // Stores alignment data built from the argument under the alignment key.
        semantics.set(AlignmentKey.KEY, new AlignmentData(AnchorMode.Cursor, argument, AlignmentAnchor.Middle, true));
        return Unit.INSTANCE;
    }
}
