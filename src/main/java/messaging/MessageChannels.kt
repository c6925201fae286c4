/*
 * Holds one process-wide channel of unlimited capacity, so sending never suspends and items come
 * out in send order.
 */
package messaging

import kotlinx.coroutines.channels.Channel

/** The app's in-process message queue: senders post, the lifecycle task receives the next one. */
object MessageChannels {
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)
}
