/*
 * Runs one of five analytics plugin updates as a one-argument suspend block, picked by the variant
 * index fixed at construction. create copies host and activity into a fresh instance bound to a
 * new continuation. invoke runs that copy's invokeSuspend at once with Unit. invokeSuspend builds
 * an InputSlotFactory from the variant and hands it to the host's Analytics through
 * applyClosureToPlugins. No branch returns the suspended marker, so the block finishes within the
 * call that starts it.
 */
package app.analytics;

import android.app.Activity;

import com.segment.analytics.kotlin.core.Analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import util.ExceptionUtil;

public final class ScreenTrackingSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Picks the branch in all three methods; 0 to 3 each have their own branch, and any other
     * value behaves like 4.
     */
    public final int variant;
    public final AnalyticsHost host;
    public final Activity activity;

    public ScreenTrackingSuspendLambda(AnalyticsHost host, Activity activity, Continuation completion, int variant) {
        super(1, completion);
        this.variant = variant;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Out-of-range variants are normalized in the copy. For example, variant 9 creates a copy
        // with variant 4, which takes the default branch just as 9 would have.
        switch (variant) {
            case 0: {
                Activity activity = this.activity;
                return new ScreenTrackingSuspendLambda(host, activity, completion, 0);
            }
            case 1: {
                Activity activity = this.activity;
                return new ScreenTrackingSuspendLambda(host, activity, completion, 1);
            }
            case 2: {
                Activity activity = this.activity;
                return new ScreenTrackingSuspendLambda(host, activity, completion, 2);
            }
            case 3: {
                Activity activity = this.activity;
                return new ScreenTrackingSuspendLambda(host, activity, completion, 3);
            }
            default: {
                Activity activity = this.activity;
                return new ScreenTrackingSuspendLambda(host, activity, completion, 4);
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Continuation, or the cast throws ClassCastException. The copy's
        // invokeSuspend result is dropped and Unit returned, which loses nothing because every
        // branch of invokeSuspend returns Unit.
        int variant = this.variant;
        Continuation<? super Object> completion = (Continuation<? super Object>) value;
        switch (variant) {
            case 0: {
                ScreenTrackingSuspendLambda differentType = (ScreenTrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                differentType.invokeSuspend(result);
                return result;
            }
            case 1: {
                ScreenTrackingSuspendLambda differentType = (ScreenTrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                differentType.invokeSuspend(result);
                return result;
            }
            case 2: {
                ScreenTrackingSuspendLambda differentType = (ScreenTrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                differentType.invokeSuspend(result);
                return result;
            }
            case 3: {
                ScreenTrackingSuspendLambda differentType = (ScreenTrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                differentType.invokeSuspend(result);
                return result;
            }
            default: {
                ScreenTrackingSuspendLambda differentType = (ScreenTrackingSuspendLambda) create(completion);
                Unit result = Unit.INSTANCE;
                differentType.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object target) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        AnalyticsHost host = this.host;
        // The parameter is the resume value, not a target object. Each branch checks it with
        // ExceptionUtil.throwOnFailure before touching the host's Analytics, so a throw there
        // reaches no plugin.
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                Analytics analytics = host.getAnalytics();
                // The factory's second argument follows the variant: 0 gives 1, 1 gives 2, 2 gives
                // 3, 3 gives 5, anything else gives 6. Values 0 and 4 come from
                // TrackingSuspendLambda's first two variants instead.
                InputSlotFactory factory = new InputSlotFactory(1, 1);
                analytics.applyClosureToPlugins(factory);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                Analytics analytics = host.getAnalytics();
                InputSlotFactory factory = new InputSlotFactory(1, 2);
                analytics.applyClosureToPlugins(factory);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                Analytics analytics = host.getAnalytics();
                InputSlotFactory factory = new InputSlotFactory(1, 3);
                analytics.applyClosureToPlugins(factory);
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                Analytics analytics = host.getAnalytics();
                // This skips 4 because TrackingSuspendLambda variant 1 uses that value.
                InputSlotFactory factory = new InputSlotFactory(1, 5);
                analytics.applyClosureToPlugins(factory);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ExceptionUtil.throwOnFailure(target);
                Analytics analytics = host.getAnalytics();
                InputSlotFactory factory = new InputSlotFactory(1, 6);
                analytics.applyClosureToPlugins(factory);
                return unit;
            }
        }
    }
}
