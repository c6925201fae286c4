// The case 1 body of AsyncLoginTask (AsyncLoginTask.java), a copy of Compose animation's
// Animatable.snapTo suspend lambda, moved here unchanged: x.b_2 is Animatable, and its members a and b
// and fields c and e are Animatable's private and internal clampToBounds, endAnimation, internalState
// and target value. Left out of the build (left-out.txt).
package app.async2;

import kotlin.coroutines.Continuation;
import r8.g_2;
import zp.Unit;


final class AsyncLoginTaskLibrary {
    Continuation create(Continuation continuation) {
                return new AsyncLoginTask((x.b_2) this.first, this.second, continuation, 1);
    }

    Object invokeSuspend(Object obj) {
                {
                    g_2.l0(obj);
                    x.b_2 animatable = (x.b_2) first;
                    // Cancels any running animation before its values are overwritten.
                    x.b_2.b(animatable);
                    // The target goes through the animatable's conversion and is then written to
                    // both its value state and its target state so they agree.
                    Object target = x.b_2.a(animatable, second);
                    ((androidx.compose.runtime.MutableState) animatable.c.b).setValue(target);
                    ((androidx.compose.runtime.MutableState) animatable.e).setValue(target);
                    return Unit.INSTANCE;
                }
    }
}
