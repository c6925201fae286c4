/*
 * Composes a lazy column of list entries and caches three values across recompositions in the
 * composer's remembered slots: a semantics block, a fling behavior and a content builder. The
 * slots are read in the same fixed order on every pass. That order, and the order of the change
 * checks, must be kept so that each value comes back from its own slot. The fling behavior is
 * rebuilt when the decay spec or the list state changes. The content builder is rebuilt when any
 * of the twelve captured inputs changes. Otherwise the cached objects are reused and handed to
 * LazyList.column.
 */
package app.ui;

import app.animation.AnimationSpecs;
import app.animation.DecaySpec;
import app.animation.SpringSpec;
import app.async.InstallBlockDispatcher;
import app.chat.ui.MultiTypeHandler;
import kotlin.Unit;
import app.entries.EntryColors;
import app.entries.EntryConfig;
import app.entries.EntryState;
import app.fling.FlingBehavior;
import app.fling.FlingDefaults;
import app.fling.SnapPosition;
import app.focus.FocusHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.lazylist.ListState;
import app.list.LazyList;
import app.modifier.FillElement;
import app.modifier.Modifier2;
import app.render.RenderOptions;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import runtime.ComposerSentinels;
import app.semantics.Semantics;
import app.tokens.MotionTokens;
import app.transition.TransitionSpec;

public final class EffectContentLambda implements Function2 {
    public final ListState listState;
    public final TransitionSpec transitionSpec;
    public final EntryState entryState;
    public final EntryConfig entryConfig;
    public final Function1 onValueChange;
    public final EntryColors entryColors;
    public final Long selectedId;
    public final ListSettings listSettings;
    public final ListStyle listStyle;
    public final ListActions listActions;
    public final FocusHandle focusHandle;
    public final Function0 onAction;

    public EffectContentLambda(FocusHandle focusHandle, ListActions listActions, ListSettings listSettings, ListStyle listStyle, EntryColors entryColors, EntryState entryState, EntryConfig entryConfig, ListState listState, Long selectedId, Function0 onAction,
            Function1 onValueChange, TransitionSpec transitionSpec) {
        this.listState = listState;
        this.transitionSpec = transitionSpec;
        this.entryState = entryState;
        this.entryConfig = entryConfig;
        this.onValueChange = onValueChange;
        this.entryColors = entryColors;
        this.selectedId = selectedId;
        this.listSettings = listSettings;
        this.listStyle = listStyle;
        this.listActions = listActions;
        this.focusHandle = focusHandle;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the composer declines, the whole body is skipped via skipToGroupEnd, including all
        // three remembered reads.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object rememberedBlock = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // EMPTY marks a slot that has never been filled. The dispatcher is therefore created
            // on the first pass only, and since nothing here invalidates it, the same instance is
            // reused afterwards.
            if (rememberedBlock == empty) {
                rememberedBlock = new InstallBlockDispatcher(25);
                composer.updateRememberedValue(rememberedBlock);
            }
            Function1 semanticsBlock = (Function1) rememberedBlock;
            Modifier2 modifier = Semantics.apply(FillElement.DEFAULT, false, semanticsBlock);
            TransitionSpec defaultTransition = ListTransitions.DEFAULT;
            // The decay and spring specs are fetched on every pass, but they are used only when
            // the fling behavior is rebuilt. The spring comes from the default effects motion
            // token.
            DecaySpec decaySpec = AnimationSpecs.decay();
            SpringSpec springSpec = ButtonRow.animationSpec(MotionTokens.DefaultEffects, composer);
            // A non-short-circuit OR is used so that both changed calls run on every pass. The
            // composer compares values positionally, so skipping one call would shift every later
            // comparison.
            boolean flingInvalid = composer.changed(decaySpec) | composer.changed(this.listState);
            Object rememberedFling = composer.rememberedValue();
            if (flingInvalid || rememberedFling == empty) {
                // The render options bind this list state with SnapPosition.START. The handler
                // built from them drives the new fling behavior together with the decay and spring
                // specs.
                RenderOptions renderOptions = new RenderOptions(6, this.listState, SnapPosition.START);
                MultiTypeHandler handler = new MultiTypeHandler(renderOptions, 14);
                float threshold = FlingDefaults.THRESHOLD;
                rememberedFling = new FlingBehavior(handler, decaySpec, springSpec);
                composer.updateRememberedValue(rememberedFling);
            }
            FlingBehavior flingBehavior = (FlingBehavior) rememberedFling;
            // changedInstance checks some inputs by identity and changed checks the rest. Every
            // value passed to MessageListContent is covered, so a change in any of them produces a
            // fresh builder.
            boolean contentInvalid = composer.changedInstance(this.transitionSpec);
            contentInvalid = contentInvalid | composer.changedInstance(this.entryState);
            contentInvalid = contentInvalid | composer.changed(this.entryConfig);
            contentInvalid = contentInvalid | composer.changed(this.onValueChange);
            contentInvalid = contentInvalid | composer.changed(this.entryColors);
            contentInvalid = contentInvalid | composer.changed(this.selectedId);
            contentInvalid = contentInvalid | composer.changedInstance(this.listSettings);
            contentInvalid = contentInvalid | composer.changed(this.listStyle);
            contentInvalid = contentInvalid | composer.changed(this.listActions) | composer.changed(this.listState);
            contentInvalid = contentInvalid | composer.changedInstance(this.focusHandle);
            contentInvalid = contentInvalid | composer.changed(this.onAction);
            Object rememberedContent = composer.rememberedValue();
            if (contentInvalid || rememberedContent == empty) {
                MessageListContent content = new MessageListContent(this.focusHandle, this.listActions, this.listSettings, this.listStyle, this.entryColors, this.entryState, this.entryConfig, this.listState, this.selectedId, this.onAction, this.onValueChange, this.transitionSpec);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            // The column gets the cached modifier, the list state, the cached fling behavior and
            // the content builder. The remaining positional options are passed as null or false.
            LazyList.column(modifier, this.listState, null, null, null, flingBehavior, false, null, (Function1) rememberedContent, composer, 0, 444);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
