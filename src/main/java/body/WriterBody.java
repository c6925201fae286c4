/*
 * Suspending body that hands the output channel to a CoroutineBody writer. It reports the content
 * type given at construction and null length and trailers.
 */
package body;

import app.callbacks.CoroutineBody;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.ByteWriteChannel;

import io.ktor.http.ContentType;
import io.ktor.http.HttpStatusCode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import core.Unit;

public final class WriterBody extends SuspendBody {
    public final CoroutineBody writer;
    public final ContentType contentType;

    public WriterBody(CoroutineBody writer, ContentType contentType) {
        this.writer = writer;
        this.contentType = contentType;
    }

    @Override
    public final Long getLength() {
        return null;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final HttpStatusCode getTrailers() {
        return null;
    }

    @Override
    public final Object writeTo(ByteWriteChannel channel, Continuation continuation) {
        Object result = this.writer.invoke(channel, continuation);
        // The caller's continuation goes straight to the writer, so when it suspends,
        // COROUTINE_SUSPENDED must go back unchanged for the coroutine to be resumed later. Any
        // other result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
