/*
 * Factories for snapshot state holders, plus helpers that keep state in composer slots. The slot
 * helpers read the next slot with L and compare it to the l_2.a sentinel. They build a value and
 * store it with h0 only when the slot is empty or a watched argument changed, so later calls get
 * the stored object back.
 */
package androidx.compose.runtime;

import app.callbacks.CoroutineBody;

import app.pool.StateMachineContinuation;

import g1.b2_2;

import g1.d2_2;

import g1.f0_2;

import g1.g0_2;

import g1.g2_2;

import g1.h2_2;

import g1.i2_2;

import g1.l_2;

import g1.r_2;

import g1.x_2;

import g1.y0_2;

import g1.z1_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import na.s_2;

import wt.a1;

import wt.o1_2;

public abstract class SnapshotStateKt {
    /**
     * Returns the calling thread's h1.e_2 stack. On first use it creates an empty one from a
     * zero-length f0_2 array and stores it in h2_2.b, so later calls on that thread get the same
     * instance.
     */
    public static final h1.e_2 currentLocalStack() {
        s_2 threadLocal = h2_2.b;
        h1.e_2 stack = (h1.e_2) threadLocal.get();
        if (stack == null) {
            stack = new h1.e_2(new f0_2[0]);
            threadLocal.A(stack);
        }
        return stack;
    }

    public static final x_2 derivedStateOf(Function0 calculation) {
        s_2 threadLocal = h2_2.a;
        // Passes a null policy; the two-argument overload passes the caller's policy instead.
        return new x_2(null, calculation);
    }

    public static y0_2 mutableStateDefault(Object object) {
        // Every state made here uses g1.e_2.t, the same policy SnapshotStateCreator restores for
        // code 1.
        return new ParcelableSnapshotMutableState(object, g1.e_2.t);
    }

    public static final y0_2 rememberStateOf(o1_2 flow, g0_2 composer) {
        Object value = flow.getValue();
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // The non-short-circuit | makes both h calls run on every pass. A new producer is built
        // when either returns true or the slot still holds the sentinel.
        boolean changed = composer.h(emptyContext) | composer.h(flow);
        Object remembered = composer.L();
        g1.e_2 empty = l_2.a;
        if (changed || remembered == empty) {
            remembered = new StateMachineContinuation(emptyContext, flow, null, 24);
            composer.h0(remembered);
        }
        Function2 producer = (Function2) remembered;
        Object rememberedState = composer.L();
        if (rememberedState == empty) {
            // The state is seeded with the flow value read at the top. Once it is stored, later
            // calls reuse the slot and ignore their fresh flow.getValue() result.
            rememberedState = mutableStateDefault(value);
            composer.h0(rememberedState);
        }
        y0_2 stateDefault = (y0_2) rememberedState;
        boolean changed2 = composer.h(producer);
        Object remembered2 = composer.L();
        // The i2_2 wrapper around the producer and state is rebuilt only when h returns true for
        // the producer or the slot is empty. It is then passed with the flow to r_2.h.
        if (changed2 || remembered2 == empty) {
            remembered2 = new i2_2(producer, stateDefault, null, 1);
            composer.h0(remembered2);
        }
        r_2.h(flow, emptyContext, (Function2) remembered2, composer);
        return stateDefault;
    }

    public static final y0_2 rememberUpdatedState(Object t, g0_2 composer) {
        Object remembered = composer.L();
        if (remembered == l_2.a) {
            remembered = mutableStateDefault(t);
            composer.h0(remembered);
        }
        y0_2 state = (y0_2) remembered;
        // setValue runs on every call, not only on creation, so the returned state always holds
        // the latest t passed in.
        state.setValue(t);
        return state;
    }

    public static final a1 createCoroutineScope(Function0 action) {
        return new a1(new CoroutineBody(action, null, 5));
    }

    public static final z1_2 mutableFloatStateOf(float f) {
        return new ParcelableSnapshotMutableFloatState(f);
    }

    public static final b2_2 mutableIntStateOf(int i) {
        return new ParcelableSnapshotMutableIntState(i);
    }

    public static final d2_2 mutableLongStateOf(long j) {
        return new ParcelableSnapshotMutableLongState(j);
    }

    public static final y0_2 mutableStateOf(Object object, g2_2 policy) {
        return new ParcelableSnapshotMutableState(object, policy);
    }

    public static final x_2 derivedStateOf(g2_2 policy, Function0 calculation) {
        s_2 threadLocal = h2_2.a;
        return new x_2(policy, calculation);
    }
}
