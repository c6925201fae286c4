/*
 * Packs several unrelated one-argument callbacks into one class. Each instance fixes a kind number
 * and a captured value at construction. invoke casts both the captured value and its argument to
 * the types that kind expects, then runs that branch. Kind 0 registers four composable routes on a
 * navigation builder, kinds 1 and 2 turn collection elements and map entries into text, kind 24
 * logs a warning and kind 25 returns a Boolean; any other kind throws
 * UnsupportedOperationException.
 */
package app.chat.ui2

import android.app.Dialog
import app.auth.ViewModelScreen
import app.misadex.MisaDexRoute
import app.curtain.CurtainRoute
import app.database4.RegistrationStatusHandler
import app.logging.Logging
import app.navigation.NavTransition
import app.participant.MisaDexScreen
import chat.mapping.ParticipantMapper
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.logging.Level
import kotlin.math.abs
import kotlin.math.roundToInt
import session.RegistrationStatus
import g1.d
import g1.e
import g1.f
import g1.g
import g1.h
import g1.h0
import g1.i
import g1.j
import g1.k
import g1.p
import g1.q
import g1.r
import g1.y
import d2.a
import d2.b
import d2.c
import d2.f
import e3.a
import c7.b1
import c7.R
import c7.h
import c7.i
import c7.l
import c7.S0
import c2.a
import t3.a
import mm.a
import q2.a
import g8.b
import g8.c

/**
 * Single [Function1] whose body is selected by [kind]; [capture] is the value the selected body closes over.
 */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val capture: Any?, extra: Any?) : Function1<Any?, Any?> {
    /**
     * Builds a kind 20 instance that captures the status; extra is null.
     */
    constructor(registrationStatusHandler: RegistrationStatusHandler, status: RegistrationStatus) : this(20, status, null)

    /**
     * Takes the capture first and the kind second, the reverse of the primary constructor's order;
     * extra is null.
     */
    constructor(capture: Any?, kind: Int) : this(kind, capture, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Each branch casts capture and p0 unchecked, so a mismatch with the kind's expected types
        // throws ClassCastException.
        return when (kind) {
            0 -> {
                val navController = capture as b6.e0_2
                val builder = p0 as b6.b0_2
                RouteRegistrar.addComposableRoute(MisaDexRoute, builder, navController)
                RouteRegistrar.addComposableRoute(MisaDexScreen, builder, navController)
                RouteRegistrar.addComposableRoute(CurtainRoute, builder, navController)
                // Only this fourth route is registered with explicit transitions, NavTransition(4)
                // and NavTransition(5).
                RouteRegistrar.addComposableRoute(ViewModelScreen, builder, navController, NavTransition(4), NavTransition(5))
                Unit
            }
            1 -> {
                // A collection that contains itself prints a placeholder, because calling toString
                // on it here would re-enter this function without end.
                if (p0 === capture as AbstractCollection<*>) "(this Collection)" else p0.toString()
            }
            2 -> {
                val map = capture as AbstractMap<*, *>
                val entry = p0 as Map.Entry<*, *>
                buildString {
                    val key = entry.key
                    // The same self-reference guard applies to both key and value; an entry (k,
                    // map) renders as "k=(this Map)".
                    append(if (key === map) "(this Map)" else key.toString())
                    append('=')
                    val value = entry.value
                    append(if (value !== map) value.toString() else "(this Map)")
                }
            }
            24 -> {
                val painter = capture as i2.b_2
                val result = p0 as g8.e_2
                val message = result.b.c.message
                // Logs the captured object's toString, then ": ", then the message read from
                // result.b.c.
                Logging.logger.log(Level.WARNING, "$painter: $message")
                Unit
            }
            25 -> {
                val scale = capture as g1.z1_2
                val event = p0 as q2.l_2
                Logging.logger
                // True when h() exceeds 1.0f or when the event's list holds exactly two items;
                // with h() at 1.0f and three items, it returns false.
                scale.h() > 1.0f || (event.a as List<*>).size == 2
            }
            // The other kinds are library code (Compose, material3, Navigation, Ktor, Coil and the chat
            // SDK), moved to LambdaDispatcher.library.kt.
            else -> throw UnsupportedOperationException("LambdaDispatcher kind $kind: library code, left out")
        }
    }
}
