/*
 * Reads a body by id. Id 1 casts the body to ByteArrayBody and wraps its bytes through s0_2.a. Any
 * other id casts it to ChannelBody and returns its channel, so a body of the wrong subtype throws
 * ClassCastException.
 */
package body;

import kotlin.jvm.functions.Function0;

import io.ktor.utils.io.s0_2;

public final class BodyInvoker implements Function0 {
    public final int id;
    public final Body body;

    public BodyInvoker(Body body, int id) {
        this.id = id;
        this.body = body;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((ChannelBody) body).getChannel();
            case 1:
                return s0_2.a(((ByteArrayBody) body).getBytes());
            default:
                return ((ChannelBody) body).getChannel();
        }
    }
}
