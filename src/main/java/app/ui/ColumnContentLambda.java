/*
 * Stores the arguments of a ScrollColumn.show call and replays them when invoked with a composer
 * and a change mask. The kind field is fixed by whichever constructor is used, and it picks one of
 * two replay paths. Kind 0 asks the composer whether to run, and either calls show with a fixed
 * mask of 384 or skips the group. Kind 1 always calls through, with flags derived from 385. Both
 * constructors copy the same nine values. The second one's trailing int is not kept; its presence
 * alone selects kind 1.
 */
package app.ui;

import app.animation.TransitionState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import app.modifier.Modifier2;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.scroll.ScrollStateHolder;

public final class ColumnContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 from the nine-argument one and 1 from the ten-argument one.
     * Any other value would also take the default branch.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final TransitionState transitionState;
    public final MutableState expandedState;
    public final ScrollStateHolder scrollState;
    public final Shape shape;
    public final long color;
    public final float elevation;
    public final float maxHeight;
    public final ComposableLambda content;

    public ColumnContentLambda(Modifier2 modifier, TransitionState transitionState, MutableState expandedState, ScrollStateHolder scrollState, Shape shape, long color, float elevation, float maxHeight, ComposableLambda content) {
        this.kind = 0;
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.maxHeight = maxHeight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The run decision comes from the low bits of the mask. Bit 0 is passed as the
                // first argument. The second argument is false only when the two low bits equal 2,
                // so a mask of 2 gives false, while 0, 1 or 3 give true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ScrollColumn.show(this.modifier, this.transitionState, this.expandedState, this.scrollState, this.shape, this.color, this.elevation, this.maxHeight, this.content, composer, 384);
                } else {
                    // When the composer declines, the group is skipped and the output from the
                    // previous composition stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming mask is ignored. The flags always come from 385, which is the 384
                // used by the skippable path with bit 0 set.
                int flags = ComposeRuntimeKt.updateChangedFlags(385);
                ScrollColumn.show(this.modifier, this.transitionState, this.expandedState, this.scrollState, this.shape, this.color, this.elevation, this.maxHeight, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same values as the first constructor. The final int is dropped; only the choice
     * of overload matters, because it sets kind 1.
     */
    public ColumnContentLambda(Modifier2 modifier, TransitionState transitionState, MutableState expandedState, ScrollStateHolder scrollState, Shape shape, long color, float elevation, float maxHeight, ComposableLambda content, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.maxHeight = maxHeight;
        this.content = content;
    }
}
