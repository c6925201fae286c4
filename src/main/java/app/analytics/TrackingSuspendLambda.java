/*
 * Packs three one-argument suspend blocks into one class keyed by variant. Two blocks send
 * analytics plugin updates through an AnalyticsHost, and the third runs a caller-supplied function
 * over a prepared SQLite statement. The three untyped fields hold different types per variant:
 * host, Activity and Bundle for 0 and 1; SuspendContinuation, SQL text and a Function1 for the
 * rest. create casts them back when it copies the block for a new continuation, and invoke runs
 * the copy's invokeSuspend straight away.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.segment.analytics.kotlin.core.Analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import menu.ChatMenuKt;
import androidx.sqlite.SQLiteStatement;
import storage.SuspendContinuation;
import util.ExceptionUtil;

public final class TrackingSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final int variant;
    public final Object target;
    public final Object argument;
    public final Object block;

    public TrackingSuspendLambda(Object target, Object argument, Object block, Continuation completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The casts here enforce the field types, so a variant-0 block built with a String
        // argument throws ClassCastException on create. Any variant other than 0 or 1 is copied as
        // 2 and takes the statement path.
        switch (variant) {
            case 0: {
                return new TrackingSuspendLambda((AnalyticsHost) target, (Activity) argument, (Bundle) block, completion, 0);
            }
            case 1: {
                return new TrackingSuspendLambda((AnalyticsHost) target, (Activity) argument, (Bundle) block, completion, 1);
            }
            default: {
                return new TrackingSuspendLambda((SuspendContinuation) target, (String) argument, (Function1) block, completion, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        Continuation<? super Object> completion = (Continuation<? super Object>) value;
        switch (variant) {
            case 0: {
                TrackingSuspendLambda differentType = (TrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                differentType.invokeSuspend(result);
                return result;
            }
            case 1: {
                TrackingSuspendLambda differentType = (TrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                differentType.invokeSuspend(result);
                return result;
            }
            // Only this branch returns invokeSuspend's value, so the statement function's result
            // reaches the caller. Branches 0 and 1 always return Unit.
            default: {
                TrackingSuspendLambda differentType = (TrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                return differentType.invokeSuspend(result);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object target) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The parameter named target is the resume value and shadows the field, so the field is
        // read into host here.
        Object host = this.target;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                Analytics analytics = ((AnalyticsHost) host).getAnalytics();
                // The second arguments 0 and 4 used here are the two values
                // ScreenTrackingSuspendLambda never passes.
                InputSlotFactory factory = new InputSlotFactory(1, 0);
                analytics.applyClosureToPlugins(factory);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                Analytics analytics = ((AnalyticsHost) host).getAnalytics();
                InputSlotFactory factory = new InputSlotFactory(1, 4);
                analytics.applyClosureToPlugins(factory);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                // Prepares the SQL text held in argument on the target's connection. This happens
                // before the try, so if prepare fails, nothing is left to close.
                SQLiteStatement session = ((SuspendContinuation) host).connection.prepare((String) argument);
                Function1 block = (Function1) this.block;
                Object result;
                // The session is closed whether or not the block throws.
                try {
                    result = block.invoke(session);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        ChatMenuKt.closeFinally(session, error);
                    }
                }
                // Reached only when the function returned normally, so null is passed as the
                // error.
                ChatMenuKt.closeFinally(session, null);
                return result;
            }
        }
    }
}
