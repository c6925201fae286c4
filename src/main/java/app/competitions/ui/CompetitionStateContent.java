/*
 * Composable slot that chooses what to render from the runtime type of a render state: Error runs
 * onOpen, Loading runs onBack and Success runs onRetry. Each branch sits in its own replace group
 * with a distinct key, so switching state replaces the previous content instead of reconciling it.
 * Any other state type throws the exception built by ErrorHelper.
 */
package app.competitions.ui;

import app.ui.ErrorHelper;

import androidx.compose.runtime.Composer;

import jh.ViewModelRef;

import markdown.render.Error;
import markdown.render.Loading;
import markdown.render.RenderState;
import markdown.render.Success;

import pq.ComposableLambda;
import pq.ComposableSlot;

import androidx.compose.ui.Modifier;

import zp.Unit;

public final class CompetitionStateContent implements ComposableSlot {
    public final RenderState state;
    public final androidx.compose.runtime.internal.ComposableLambda onOpen;
    public final Modifier modifier;
    public final ComposableLambda onBack;
    public final androidx.compose.runtime.internal.ComposableLambda onRetry;
    public final ViewModelRef viewModel;

    public CompetitionStateContent(RenderState renderState, androidx.compose.runtime.internal.ComposableLambda composableLambda, Modifier modifier2, ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, ViewModelRef viewModelRef) {
        this.state = renderState;
        this.onOpen = composableLambda;
        this.modifier = modifier2;
        this.onBack = composableLambda2;
        this.onRetry = composableLambda3;
        this.viewModel = viewModelRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A value of 2 in the low two bits of the change mask means nothing changed, so if the
        // composer allows skipping, the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.state instanceof Error) {
            composer.startReplaceGroup(-114901166);
            this.onOpen.invoke(this.modifier, composer, 0);
            composer.endReplaceGroup();
        } else if (this.state instanceof Loading) {
            composer.startReplaceGroup(-114899628);
            this.onBack.invoke(this.modifier, composer, 0);
            composer.endReplaceGroup();
        } else {
            if (!(this.state instanceof Success)) {
                throw ErrorHelper.d(-114902894, composer, false);
            }
            composer.startReplaceGroup(-114898006);
            // Only the Success branch hands the state and view model to its lambda; the other two
            // branches pass just the modifier.
            this.onRetry.p(this.state, this.viewModel, this.modifier, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.a;
    }
}
