// Bridge: the minifier's names in package `flow` (kotlinx.coroutines.flow) joined to the real
// functions. Java callers use the real flow types.
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow's MutableStateFlow / MutableSharedFlow factory functions. */
object StateFlowFactory {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun mutableStateFlow(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    @JvmStatic
    fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    /** MutableSharedFlow with default arguments (the last argument is the default-argument mask). */
    @JvmStatic
    fun mutableSharedFlowDefault(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}

/** flow.StateCollector is the StateFlow that app.login.MappingFlow maps (its collect never returns, so the frame always suspends). */
interface StateCollector : kotlinx.coroutines.flow.StateFlow<Any?>

/**
 * The chat client's event flow (InternalCoreClient's coreEventFlow, wh.a_2) is app.chat4.ChatDefaults, a Route of
 * kind 4; its events are the route's content, the MutableSharedFlow that kind 4 builds.
 */
typealias CoreEventFlow = app.chat4.ChatDefaults

/**
 * This is an unchecked cast of the route's content. At runtime only the MutableSharedFlow type is
 * checked, so content of another type throws ClassCastException on read, while the Any element
 * type is not checked at all. The getter runs on every access, so it returns whatever content
 * holds at that moment. Emitting into it reaches every collector of that same flow, with the
 * replay and buffer settings of whatever built the content.
 */
@Suppress("UNCHECKED_CAST")
val app.chat4.ChatDefaults.events: MutableSharedFlow<Any> get() = content as MutableSharedFlow<Any>
