// Bridge: minified names in package `vt` joined to kotlinx.coroutines.channels.
// vt.l_2 is the concrete producer coroutine that callbackFlow hands to its block (kotlinx's
// internal ProducerCoroutine); the callers only call trySend on it, so it is joined to its public
// type ProducerScope. vt.WatchKey: not a kotlinx channels name (not joined).
@file:Suppress("unused", "ClassName")

package vt

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The policy type of wt.c_2's onBufferOverflow argument. There, any value but SUSPEND adds a
 * buffer step.
 */
typealias c_2 = BufferOverflow
/**
 * The element type is fixed to Any?, so the extensions m and b below apply to it, since a Channel
 * is a SendChannel.
 */
typealias g_2 = Channel<Any?>
typealias y_2 = SendChannel<Any?>
/**
 * v_2 and l_2 alias one type, so either name is accepted wherever the other is expected.
 */
typealias v_2 = ProducerScope<Any?>
typealias l_2 = ProducerScope<Any?>

/** SendChannel.trySend */
fun SendChannel<Any?>.m(element: Any?): ChannelResult<Unit> = trySend(element)

/** SendChannel.send */
suspend fun SendChannel<Any?>.b(element: Any?) = send(element)
