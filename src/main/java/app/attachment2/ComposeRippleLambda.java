/*
 * Captures the arguments of an AttachmentRenderer.renderBubble call and replays them each time
 * Compose invokes this as a function of a Composer and an Integer. Go by the field types, not the
 * names: interactionSource holds a ContentScale, colorStart and colorEnd hold Painters, and easing
 * holds a Function3. invoke ignores the caller's integer, computes the changed value from g1.r_2.y
 * with a fixed constant, and returns Unit.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRippleLambda implements Function2 {
    public final Modifier modifier;
    public final Object key;
    public final androidx.compose.ui.layout.ContentScale interactionSource;
    public final androidx.compose.ui.graphics.painter.Painter colorStart;
    public final androidx.compose.ui.graphics.painter.Painter colorEnd;
    public final String label;
    public final long duration;
    public final kotlin.jvm.functions.Function3 easing;
    public final Function0 onFinished;
    public final float alpha;

    public ComposeRippleLambda(Modifier modifier, Object obj, androidx.compose.ui.layout.ContentScale interactionSource, androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.graphics.painter.Painter painter2, String str, long j, kotlin.jvm.functions.Function3 composableLambda, Function0 action, float f, int i) {
        this.modifier = modifier;
        this.key = obj;
        this.interactionSource = interactionSource;
        this.colorStart = painter;
        this.colorEnd = painter2;
        this.label = str;
        this.duration = j;
        this.easing = composableLambda;
        this.onFinished = action;
        this.alpha = f;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed value given to renderBubble comes from this fixed constant, never from the
        // caller's integer.
        int changed = g1.r_2.y(114822145);
        AttachmentRenderer.renderBubble(this.modifier, this.key, this.interactionSource, this.colorStart, this.colorEnd, this.label, this.duration, this.easing, this.onFinished, this.alpha, composer, changed);
        return Unit.INSTANCE;
    }
}
