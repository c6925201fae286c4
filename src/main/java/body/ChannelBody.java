/*
 * Body whose content is read from a ktor ByteReadChannel.
 */
package body;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelBody extends Body {
    public abstract ByteReadChannel getChannel();
}
