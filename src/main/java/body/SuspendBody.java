package body;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.o0_2;

/**
 * Body written by a suspending call that may return the coroutine suspension marker.
 */
public abstract class SuspendBody
extends Body {
    public abstract Object writeTo(o0_2 channel, Continuation continuation);
}
