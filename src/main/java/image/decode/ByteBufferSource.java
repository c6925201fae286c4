package image.decode;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import streams.OkioBuffer;
import streams.Source;
import streams.Timeout;

/**
 * Reads a ByteBuffer as an Okio source without copying it up front.
 */
public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int length;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // Slicing starts at the caller's position, so reads never move the caller's buffer.
        this.buffer = byteBuffer.slice();
        this.length = this.buffer.capacity();
    }

    @Override // streams.Source
    public void close() {
    }

    @Override // streams.Source
    public long read(OkioBuffer okioBuffer, long byteCount) {
        // Returns -1 once every byte has been read, marking end of stream.
        if (this.buffer.position() == this.length) {
            return -1;
        }
        ((Buffer) this.buffer).limit(((int) (((long) this.buffer.position()) + byteCount)) <= this.length ? (int) (byteCount + ((long) this.buffer.position())) : this.length);
        return okioBuffer.write(this.buffer);
    }

    @Override // streams.Source
    public Timeout timeout() {
        return Timeout.NONE;
    }
}
