// Bridge: minified names in package io.ktor.utils.io joined to Ktor's byte channels.
// Not joined: s0_2.c and s0_2.r (not identified with certainty).
@file:Suppress("unused", "ClassName", "FunctionName")

package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * ByteChannel is both readable and writable, so one m_2 can be handed to a writer as o0_2 and to a
 * reader as t_2, with no wrapping.
 */
typealias m_2 = ByteChannel
/**
 * Closing through s0_2.d with a non-null cause makes readers fail with that cause; a null cause
 * closes normally.
 */
typealias o0_2 = ByteWriteChannel
typealias t_2 = ByteReadChannel
/**
 * WriterScope carries the channel that a writer coroutine fills; the WriterJob that s0_2.E returns
 * exposes the read side through its b property.
 */
typealias e1_2 = WriterScope
/**
 * ReaderScope is the counterpart for a coroutine that drains a channel.
 */
typealias g1_2 = ReaderScope

/** WriterJob.channel */
val WriterJob.b: ByteReadChannel get() = channel

/** ByteReadChannelOperations / ByteWriteChannelOperations / WriterJob static members */
object s0_2 {
    /** ByteReadChannel(content): a channel that reads the whole byte array */
    @JvmStatic
    fun a(content: ByteArray): ByteReadChannel = ByteReadChannel(content)

    /** ByteReadChannel.readAvailable(buffer, 0, length) */
    @JvmStatic
    suspend fun n(channel: ByteReadChannel, buffer: ByteArray, length: Int): Int = channel.readAvailable(buffer, 0, length)

    /** ByteWriteChannel.close(cause) */
    @JvmStatic
    fun d(channel: ByteWriteChannel, cause: Throwable?) = channel.close(cause)

    /** CoroutineScope.writer(coroutineContext, autoFlush, block) with its default mask */
    @JvmStatic
    fun E(scope: CoroutineScope, context: CoroutineContext, block: suspend WriterScope.() -> Unit, defaults: Int): WriterJob =
        scope.writer(context, false, block)
}
