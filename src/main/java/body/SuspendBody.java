/*
 * Body that writes its content through a suspending writeTo call.
 */
package body;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteWriteChannel;

public abstract class SuspendBody
extends Body {
    public abstract Object writeTo(ByteWriteChannel channel, Continuation continuation);
}
