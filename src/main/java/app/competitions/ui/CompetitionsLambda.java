/*
 * Composable slot that stores every argument of a composable call so the call can be replayed on
 * recomposition. invoke forwards to SetUtils.c when kind is 0 and to SetUtils.d otherwise. Each
 * call passes the payload cast to InputHolder or RenderState, the same fourteen stored arguments
 * in the same order, the composer, and two change masks derived from flags and extraFlags.
 */
package app.competitions.ui;

import a9.SetUtils;

import g1.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

import jh.ViewModelRef;

import markdown.render.ActionCallback;
import markdown.render.CloseCallback;
import markdown.render.ContainerStyle;
import markdown.render.DismissCallback;
import markdown.render.InputHolder;
import markdown.render.LayoutMetrics;
import markdown.render.RenderState;
import markdown.render.RetryCallback;
import markdown.render.SelectCallback;
import markdown.render.SourcePair;

import pq.ComposableLambda;
import pq.ComposableSlot;

import androidx.compose.ui.Modifier;

import yj.SwipeCallback;

import zp.Unit;

public final class CompetitionsLambda implements ComposableSlot {
    // 0 renders an InputHolder payload, any other value a RenderState payload
    public final int kind;
    /**
     * Its type must match kind, because invoke casts it without checking and a mismatch throws
     * ClassCastException.
     */
    public final Object payload;
    public final ActionCallback onAction;
    public final CloseCallback onClose;
    public final Modifier modifier;
    public final ContainerStyle onLoad;
    public final LayoutMetrics onTap;
    public final SwipeCallback onSwipe;
    public final SourcePair onChange;
    public final SelectCallback onSelect;
    public final DismissCallback onDismiss;
    public final ViewModelRef state;
    public final RetryCallback onRetry;
    public final ComposableLambda onFinish;
    public final androidx.compose.runtime.internal.ComposableLambda argsA;
    public final androidx.compose.runtime.internal.ComposableLambda argsB;
    /**
     * Change masks captured from the original call; invoke recomputes them through
     * ComposeRuntimeKt.y on every call rather than passing them raw.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * kind comes from the last argument, after the two flag values, even though it is the first
     * field assigned.
     */
    public CompetitionsLambda(Object obj, ActionCallback actionCallback, CloseCallback closeCallback, Modifier modifier2, ContainerStyle containerStyle, LayoutMetrics layoutMetrics, SwipeCallback swipeCallback, SourcePair sourcePair, SelectCallback selectCallback, DismissCallback dismissCallback, ViewModelRef viewModelRef, RetryCallback retryCallback, ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, androidx.compose.runtime.internal.ComposableLambda composableLambda3, int i, int i2, int i3) {
        this.kind = i3;
        this.payload = obj;
        this.onAction = actionCallback;
        this.onClose = closeCallback;
        this.modifier = modifier2;
        this.onLoad = containerStyle;
        this.onTap = layoutMetrics;
        this.onSwipe = swipeCallback;
        this.onChange = sourcePair;
        this.onSelect = selectCallback;
        this.onDismiss = dismissCallback;
        this.state = viewModelRef;
        this.onRetry = retryCallback;
        this.onFinish = composableLambda;
        this.argsA = composableLambda2;
        this.argsB = composableLambda3;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is always set on flags before conversion, while extraFlags goes through
                // unchanged; flags 6 becomes 7, and flags 7 stays 7.
                int changed = ComposeRuntimeKt.y(this.flags | 1);
                int changed2 = ComposeRuntimeKt.y(this.extraFlags);
                SetUtils.c((InputHolder) this.payload, this.onAction, this.onClose, this.modifier, this.onLoad, this.onTap, this.onSwipe, this.onChange, this.onSelect, this.onDismiss, this.state, this.onRetry, this.onFinish, this.argsA, this.argsB, composer, changed, changed2);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = ComposeRuntimeKt.y(this.flags | 1);
                int changed4 = ComposeRuntimeKt.y(this.extraFlags);
                // Same call shape as the kind 0 branch, differing only in the target method and
                // the payload's type.
                SetUtils.d((RenderState) this.payload, this.onAction, this.onClose, this.modifier, this.onLoad, this.onTap, this.onSwipe, this.onChange, this.onSelect, this.onDismiss, this.state, this.onRetry, this.onFinish, this.argsA, this.argsB, composer2, changed3, changed4);
                return Unit.a;
        }
    }
}
