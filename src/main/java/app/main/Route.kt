package app.main

import callback.CallbackEvent
import host.CallbackHost
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import link.HostLink
import navigation.Destination
import toggles.EnabledFlag
import ym.a
import ym.b

/**
 * Shared base whose [content] and [parameters] hold different data depending on [kind]:
 * 0 is a plain route, 1 a pair of enabled flags, 3 a header-like value with parameters,
 * 4 an event flow, and any other kind a two-element range buffer.
 */
abstract class Route : Destination {
    @JvmField
    val kind: Int

    @JvmField
    var content: Any? = null

    @JvmField
    var parameters: Any? = null

    /**
     * Only kinds 0 and 3 store a String in content. Other kinds hold a flag, a flow or null, so
     * this cast throws for them.
     */
    override val route: String
        get() = content as String

    open fun onEnter() {}
    open fun onExit() {}
    open fun onEvent(event: CallbackEvent) {}

    constructor(host: CallbackHost) {
        kind = 1
        content = EnabledFlag(this, 2)
        parameters = HostLink(this, host)
    }

    /**
     * Valid only for kind 1, the CallbackHost constructor. Both the flag and the host link must be
     * enabled.
     */
    fun isEnabled(): Boolean = (content as EnabledFlag).enabled && (parameters as HostLink).enabled

    /**
     * Only for kind 3, where parameters is a List. Names match case-insensitively, and on
     * duplicate names the first one wins. Returns null when nothing matches or the list is empty.
     */
    fun findParameter(name: String): String? {
        val params = parameters as List<ym.j>
        for (index in 0..params.lastIndex) {
            val param = params[index]
            if (param.a.equals(name, ignoreCase = true)) {
                return param.b
            }
        }
        return null
    }

    // Open, not abstract: app.chat4.ChatDefaults (kind 4) implements none of these three, and calling one there fails.
    open fun resolve(current: Int): IntArray? = throw AbstractMethodError("Route.resolve")

    open fun computeRange(current: Int): IntArray? = throw AbstractMethodError("Route.computeRange")

    constructor(route: String, flags: Int) {
        // flags is not stored. Kind 0 keeps only the route string.
        kind = 0
        content = route
        parameters = null
    }

    constructor(content: String, parameters: List<ym.j>) {
        kind = 3
        this.content = content
        this.parameters = parameters
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                // With replay 1 and DROP_OLDEST, tryEmit never fails for lack of room. New
                // subscribers get the latest value, and older unread values are dropped.
                val events = MutableSharedFlow<Any?>(
                    replay = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
                )
                content = events
                parameters = events.asSharedFlow()
            }

            else -> {
                // Every kind other than 4 gets this two-slot buffer, which fillPair overwrites in
                // place.
                parameters = IntArray(2)
            }
        }
    }

    /**
     * Returns the same shared array on every call, so callers must copy it before calling again.
     * Negative values and an empty span are rejected, while start > end is allowed. For example
     * (2, 5) gives [2, 5], and (3, 3) gives null.
     */
    fun fillPair(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            val range = parameters as IntArray
            range[0] = start
            range[1] = end
            return range
        } else
            return null
    }

    /**
     * Only kind 4 holds a MutableSharedFlow, and any other kind throws on this cast. The result of
     * tryEmit is ignored.
     */
    fun emit(value: Any?) {
        (content as MutableSharedFlow<Any?>).tryEmit(value)
    }

    open fun reset(): Unit = throw AbstractMethodError("Route.reset")

    fun getContent(): String {
        // A null content ends up here for kinds other than 0 and 3.
        val text = content as String?
        if (text == null) {
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    companion object {
        /** The app's main screen, the home tabs (BackgroundTask kind 7 navigates to it). */
        @JvmField
        val MAIN: Destination = HomeRoute
    }

    override fun toString(): String {
        when (kind) {
            // kind 3 (Ktor's HeaderValueWithParameters.toString) is in Route.library.kt (left-out.txt says why)
            3 -> throw UnsupportedOperationException("Route kind 3: its body is in Route.library.kt")

            else -> return super.toString()
        }
    }
}
