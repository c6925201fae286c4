/*
 * Adapts a ByteBuffer to an Okio Source: each read copies at most byteCount bytes by narrowing the
 * buffer's limit and writing the rest into the sink, until the whole slice is used up. close does
 * nothing and there is no timeout.
 */
package image.decode;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// streams.OkioBuffer is okio.Buffer, named in full below (java.nio.Buffer is imported).
import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int length;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // slice starts at position 0 and spans the original's remaining bytes, with its own
        // position and limit, so reading here does not move the caller's position.
        this.buffer = byteBuffer.slice();
        this.length = this.buffer.capacity();
    }

    @Override // streams.Source
    public void close() {
    }

    @Override // streams.Source
    public long read(okio.Buffer okioBuffer, long byteCount) throws java.io.IOException {
        // Position equal to length means all bytes were read; -1 is Okio's end-of-stream value.
        if (this.buffer.position() == this.length) {
            return -1;
        }
        ((Buffer) this.buffer).limit(((int) (((long) this.buffer.position()) + byteCount)) <= this.length ? (int) (byteCount + ((long) this.buffer.position())) : this.length);
        // The sink consumes the bytes up to the new limit and the count it returns is passed back
        // as the number read.
        return okioBuffer.write(this.buffer);
    }

    @Override // streams.Source
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
