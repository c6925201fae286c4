/*
 * Applies one transform event to shared Compose state. First the float in offsetX is multiplied by
 * the zoom and passed with 1 and maxOffset through j9.m_2.j. Then a moved position is derived
 * through c2.OffsetOps from the packed Offset in scaleState, that new float and the pan. Each axis
 * of it is passed through j9.m_2.j with bounds built from sizeState's current size, the fixed
 * width and height, and the new float. The result is stored back into scaleState as a packed
 * Offset. The centroid and the fourth argument are not used apart from their casts and unboxing.
 */
package app.attachment2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.logging.Logger;

import kotlin.Unit;

public final class OffsetClampEffect implements pq.p {
    public final float maxOffset;
    public final int width;
    public final int height;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;
    public final MutableState scaleState;
    public final MutableState sizeState;

    public OffsetClampEffect(float f, int i, int i2, MutableState mutableState, MutableState mutableState2, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2) {
        this.maxOffset = f;
        this.width = i;
        this.height = i2;
        this.offsetX = mutableFloatState;
        this.offsetY = mutableFloatState2;
        this.scaleState = mutableState;
        this.sizeState = mutableState2;
    }

    @Override
    public Object h(Object obj, Object obj2, Object objA, Object objB) {
        androidx.compose.ui.geometry.Offset centroid = (androidx.compose.ui.geometry.Offset) obj;
        androidx.compose.ui.geometry.Offset pan = (androidx.compose.ui.geometry.Offset) obj2;
        float zoom = (Float) objA;
        ((Float) objB).floatValue();
        Logger logger = AttachmentRenderer.logger;
        MutableFloatState mutableFloatState = this.offsetX;
        // offsetX is updated first, because the moved position and both bounds below read its new
        // value as scale.
        mutableFloatState.setFloatValue(j9.m_2.j(mutableFloatState.getFloatValue() * zoom, 1.0f, this.maxOffset));
        MutableFloatState mutableFloatState2 = this.offsetY;
        mutableFloatState2.setFloatValue(mutableFloatState2.getFloatValue());
        MutableState mutableState = this.scaleState;
        // The stored Offset is taken as its packed long so that it can be combined with the pan
        // without boxing.
        long current = ((androidx.compose.ui.geometry.Offset) mutableState.getValue()).getPackedValue();
        long panValue = pan.getPackedValue();
        float scale = mutableFloatState.getFloatValue();
        long size = t3.IntSizeJ.unbox(this.sizeState.getValue());
        long moved = c2.OffsetOps.f(current, c2.OffsetOps.g(scale, panValue));
        // Bounds for the moved position grow with how far the content is scaled past 1.
        int sizeWidth = (int) (size >> 32);
        // Example: content width 200 in a container width 400 gives 200 - 100 = 100. At scale 3
        // zoomExcess is 2, so maxX is 100 * 2 / 2 = 100.
        float widthExtent = sizeWidth - (this.width - sizeWidth) / 2.0f;
        float zoomExcess = scale - 1;
        float maxX = widthExtent * zoomExcess / 2.0f;
        // The low 32 bits of the unboxed size hold the height as an int, and the high 32 bits hold
        // the width.
        int sizeHeight = (int) (size & 0xffffffffL);
        float maxY = (sizeHeight - (this.height - sizeHeight) / 2.0f) * zoomExcess / 2.0f;
        // X's float bits are in the upper 32 bits of moved and Y's are in the lower 32, the same
        // layout rebuilt at the end.
        float movedX = Float.intBitsToFloat((int) (moved >> 32));
        float minX = -maxX;
        // A negative maxX, from scale below 1 or content narrower than a third of width, would
        // make minX positive. The ternaries then pin both bounds to 0, so the lower bound never
        // exceeds the upper one; otherwise the range is -maxX to maxX.
        float clampedX = j9.m_2.j(movedX, minX > 0.0f ? 0.0f : minX, maxX < 0.0f ? 0.0f : maxX);
        float movedY = Float.intBitsToFloat((int) (moved & 0xffffffffL));
        float minY = -maxY;
        // Y uses the same bounds as X, built from height and the low half of size.
        float clampedY = j9.m_2.j(movedY, minY > 0.0f ? 0.0f : minY, maxY < 0.0f ? 0.0f : maxY);
        long xBits = Float.floatToRawIntBits(clampedX);
        // The mask keeps the sign bits of a negative Y from filling the upper half, where X's bits
        // are shifted in.
        long packed = Float.floatToRawIntBits(clampedY) & 0xffffffffL | xBits << 32;
        mutableState.setValue(c2.OffsetBoxes.box(packed));
        return Unit.INSTANCE;
    }
}
