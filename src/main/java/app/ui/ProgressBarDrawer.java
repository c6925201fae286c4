/*
 * Draws a progress bar in a DrawScope: first the remaining track in startColor, then the progress
 * from 0 to the provider's value in endColor, then whatever drawNext draws. Positions are
 * fractions of the width, with a gap based on the stroke between the progress end and the track.
 */
package app.ui;

import base.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressBarDrawer implements Function1 {
    public final int strokeStyle;
    public final float strokeWidth;
    public final Function0 progressProvider;
    public final long startColor;
    public final long endColor;
    public final Function1 drawNext;

    public ProgressBarDrawer(int i, float f, Function0 action, long j, long j2, Function1 callback2) {
        this.strokeStyle = i;
        this.strokeWidth = f;
        this.progressProvider = action;
        this.startColor = j;
        this.endColor = j2;
        this.drawNext = callback2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The low 32 bits of the packed size hold the height and the high 32 bits the width, each
        // stored as float bits.
        float height = Float.intBitsToFloat((int) (drawScope.size() & 0xFFFFFFFFL));
        // With strokeStyle 0, or a bar taller than it is wide, the gap is strokeWidth over the
        // width; otherwise the converted height is added first. At density 1, strokeWidth 10 and
        // width 200 give a gap of 0.05.
        float gap = (
                this.strokeStyle == 0 ||
                        Float.intBitsToFloat((int) (drawScope.size() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int) (drawScope.size() >> 32)) ?
                        this.strokeWidth :
                        this.strokeWidth + drawScope.toPx(height)
        ) / drawScope.toPx(Float.intBitsToFloat((int) (drawScope.size() >> 32)));
        float progress = ((Number) progressProvider.invoke()).floatValue();
        // The track starts at progress plus min(progress, gap). With gap 0.05, progress 0.02 gives
        // 0.04 and progress 0.98 gives 1.03, in which case the track is skipped.
        float trackStart = Math.min(progress, gap) + progress;
        if (trackStart <= 1.0f) {
            // Draw the rest of the track.
            ProgressSegment.drawSegment(
                    drawScope,
                    trackStart,
                    1.0f,
                    this.startColor,
                    height,
                    this.strokeStyle
            );
        }
        // Draw progress.
        ProgressSegment.drawSegment(
                drawScope,
                0.0f,
                progress,
                this.endColor,
                height,
                this.strokeStyle
        );
        drawNext.invoke(drawScope);
        return Unit.instance;
    }
}
