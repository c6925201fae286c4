package body;

import io.ktor.utils.io.t_2;

/**
 * Body whose content is read from the channel returned by getChannel.
 */
public abstract class ChannelBody extends Body {
    public abstract t_2 getChannel();
}
