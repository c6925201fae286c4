package app.state2;

import alignment.AlignmentAnchor;
import alignment.AlignmentData;
import alignment.AlignmentKey;
import app.callbacks.ModifierWrapper;
import app.events2.VectorPainterLoader;
import app.ui.callbacks.AnchorMode;
import core.Unit;
import kotlin.jvm.functions.Function1;
import graphics.GraphicsLayerBlock;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlinx.coroutines.CancellableContinuation;
import results.ExceptionUtil;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.draw.CacheDrawScope;

/**
 * One callback whose behavior is picked by kind; the argument is used differently for each kind.
 */
public final class ParameterizedFunction
        implements Function1 {

    public final int kind;

    public final long argument;

    public ParameterizedFunction(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // region: ValueCallback2

    @Override
    public final Object invoke(Object context) {
        // Any kind other than 0 or 1 is handled as a semantics call.
        switch (kind) {
            case 0: return invokeCase0((CancellableResume) context);
            case 1: return invokeCase1((CacheDrawScope) context);
            default: return invokeCase2((SemanticsPropertyReceiver) context);
        }
    }

    // endregion: ValueCallback2

    private Object invokeCase0(CancellableResume cont) {
        long value = argument;
        Function1 block = cont.block;
        // Nothing is resumed once the block or the continuation has been released.
        if (block != null) {
            CancellableContinuation continuation = cont.continuation;
            if (continuation != null) {
                Object result;
                try {
                    result = block.invoke(value);
                } catch (Throwable e) {
                    result = ExceptionUtil.createFailure(e);
                }
                continuation.resumeWith(result);
            }
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase1(CacheDrawScope drawScope) {
        // Half of the width, taken from the upper 32 bits of the packed size.
        float radius = Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) / 2f;
        ImageBitmap shadowRef = VectorPainterLoader.renderShadowBitmap(drawScope, radius);

        // The argument is passed on as the graphics layer value.
        long layerBlock = argument;
        final GraphicsLayerBlock layerBlock2 = new GraphicsLayerBlock(layerBlock, 5);
        return drawScope.onDrawBehind(new ModifierWrapper(radius, shadowRef, layerBlock2, 2));
    }

    private Object invokeCase2(SemanticsPropertyReceiver semantics) {
        // Stores alignment data built from the argument under the alignment key.
        semantics.set(AlignmentKey.KEY, new AlignmentData(AnchorMode.Cursor, argument, AlignmentAnchor.Middle, true));
        return Unit.INSTANCE;
    }
}
