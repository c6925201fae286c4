// Moved unchanged from AsyncLoginTask.java: the body of id 1, Compose animation's Animatable.snapTo
// (x.b_2 is Animatable; it reads its internal internalState and the private targetValue). The
// create() line of id 1 cast its first capture to x.b_2. left-out.txt lists this file.
package app.async2;

final class AsyncLoginTaskSnapTo {
    /**
     * Every id takes the default branch, so id changes nothing; first must be the animatable and
     * second the new target.
     */
    Object invokeSuspend(int id, Object obj, Object first, Object second) {
        switch (id) {
            default:
                {
                    g_2.l0(obj);
                    // The cast throws ClassCastException when first is not the animatable, before
                    // anything is stopped or written.
                    x.b_2 animatable = (x.b_2) first;
                    // Cancels any running animation before its values are overwritten.
                    x.b_2.b(animatable);
                    // The target goes through the animatable's conversion and is then written to
                    // both its value state and its target state so they agree.
                    Object target = x.b_2.a(animatable, second);
                    ((androidx.compose.runtime.MutableState) animatable.c.b).setValue(target);
                    ((androidx.compose.runtime.MutableState) animatable.e).setValue(target);
                    // Returns Unit for any target, once the value state and the target state both
                    // hold the converted value.
                    return Unit.INSTANCE;
                }
        }
    }
}
