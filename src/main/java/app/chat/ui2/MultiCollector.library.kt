// Bodies of MultiCollector (app/chat/ui2/MultiCollector.kt) moved here, lines unchanged: copies of
// library code (see left-out.txt). The class keeps its name, constructors and its app kinds; these
// kinds throw there.
package app.chat.ui2

import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import aq.y_2
import app.dispatch.e0_2
import app.dispatch.w_2
import app.network.UnauthorizedSignal
import app.main.NativeRoute
import g1.f2_2
import g1.y0_2
import g5.j0_2
import app.navigation4.KnownTarget
import app.navigation4.NativeTarget
import app.navigation4.UnknownTarget
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ne.Logger
import wt.e1_2
import x2.y1_2
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import vt.b
import vt.m

/**
 * Handles one collected value according to this.kind. Each branch casts target and value to the
 * types that kind expects, so a mismatched pairing throws ClassCastException. Kinds with no branch
 * here (0, 2, 3, 6, 14 and anything above 15) consume the value with no effect.
 */
internal suspend fun MultiCollector.libraryEmit(value: Any?) {
        when (this.kind) {
            1 -> {
                val globalEvent = value as navigation.GlobalEvent
                val navController = this.target as e0_2
                // A global event that is not a NavigationEvent is dropped here with no effect.
                if (globalEvent is navigation.NavigationEvent) {
                    // A NavigationEvent other than these three subtypes falls through without
                    // effect.
                    when (globalEvent) {
                        is navigation.NavigateToRoute -> {
                            val route = globalEvent.route.route
                            val entry = navController.b.g()
                            // When the back stack has no current entry, currentRoute is null. It
                            // then never equals route, so the navigation goes ahead.
                            val currentRoute = if (entry != null) entry.b.r as String? else null
                            // Navigation is skipped when the current back stack entry already
                            // shows the target route, so repeated events do not stack duplicates.
                            if (currentRoute != route) {
                                val route2 = NavigateOptions(route, 0)
                                navController.b.m(route, r6.w_2.z(route2))
                            }
                        }
                        is navigation.NavigateBack -> {
                            // Popping with nothing to go back to can throw
                            // IllegalArgumentException; it is swallowed so a stray back event does
                            // not crash collection.
                            try {
                                navController.c()
                            } catch (illegalArgumentException: IllegalArgumentException) {
                            }
                        }
                        is navigation.NavigateHome -> {
                            // Unlike NavigateToRoute, this branch does not compare against the
                            // current route, so m is called for "home" even when home is already
                            // shown.
                            val homeOptions = app.chat.RouteLambda(6)
                            navController.b.m("home", r6.w_2.z(homeOptions))
                        }
                    }
                }
            }
            4 -> {
                val backEvent = value as c.a_2
                val animatable = this.target as x.b_2
                // The event's c value is passed through e1.f_2.a.a before it reaches the
                // animatable, so the animatable receives the eased result rather than c itself.
                val easedProgress = e1.f_2.a.a(backEvent.c)
                animatable.e(easedProgress)
            }
            5 -> {
                val loader = this.target as g5.y_2
                // Reloading is triggered only when the loader state is not already a j0_2.
                if (loader.h.b() !is j0_2) {
                    g5.y_2.e(loader, true)
                }
            }
            7 -> forwardFlow(value as y_2)
            8 -> (this.target as vt.y_2).b(value)
            // Kind 9 ignores the collected value and calls m with Unit, so only the fact that
            // something was emitted matters; kind 8 above passes the value itself to b.
            9 -> (this.target as vt.g_2).m(Unit)
            10 -> {
                // Each new entry replaces whatever value d held before; earlier entries are not
                // kept.
                val entry = value as i6.j
                ((this.target as j6.b_2).d as f2_2).value = entry
            }
            11 -> {
                val source = this.target as v6.e_2
                val tracker = source.b
                // An invalidated tracker ends collection with a CancellationException rather than
                // handling the value.
                if (tracker.a.b) {
                    throw CancellationException("PagingSource is invalid")
                }
                // a() is called on the tracker only while source.g reads true; the collected value
                // itself is never used in this branch.
                if (source.g.get()) {
                    tracker.a()
                }
            }
            12 -> {
                val handwriting = this.target as x0.k_2
                // The handwriting call is guarded because startStylusHandwriting exists only from
                // API 34.
                if (Build.VERSION.SDK_INT >= 34) {
                    // Below API 34 the value is still consumed, but nothing happens.
                    handwriting.N0().startStylusHandwriting(handwriting.b as View)
                }
            }
            13 -> {
                // Any Number is accepted and narrowed to Float.
                val progress = (value as Number).toFloat()
                // The narrowed value goes straight to i on the driver's a, with no clamping here;
                // an Int 3, for example, arrives as 3.0f.
                val scrollDriver = this.target as y1_2
                scrollDriver.a.i(progress)
            }
            15 -> {
                val event = value as jj.ProcessorEvent
                // Events are handed to the processor one by one, in the order they are collected.
                conversation.EventProcessor.process(this.target as conversation.EventProcessor, event)
            }
        }
}

/** The class of kind 7's helper, as MultiCollector held it (target is the collector's). */
private class MovedBodies(val target: Any?) {
    /**
     * emit is a suspending call, so l is reached only after the flow has taken the value; if emit
     * throws, l is never called for that value.
     */
    suspend fun forwardFlow(value: y_2) {
        val productGroup = this.target as w_2
        val flow = productGroup.p as e1_2
        // The value is emitted to the flow before it is passed to l on b.
        flow.emit(value)
        ((this.target as w_2).b as ac.g_2).l(value)
    }
}
