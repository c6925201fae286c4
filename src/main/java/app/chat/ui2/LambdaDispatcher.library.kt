// Bodies of LambdaDispatcher (app/chat/ui2/LambdaDispatcher.kt) moved here, lines unchanged: copies of
// library code (see left-out.txt). The class keeps its name, constructors and the bodies of kinds
// 0 to 2, 24 and 25; these kinds throw there.
package app.chat.ui2

import android.app.Dialog
import app.auth.ViewModelScreen
import app.misadex.MisaDexRoute
import app.curtain.CurtainRoute
import app.database4.RegistrationStatusHandler
import app.events.EventSink
import app.logging.Logging
import app.navigation.NavTransition
import app.network.SendRequest
import app.participant.MisaDexScreen
import app.participant.CallbackLambda
import chat.entity.Participant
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

/**
 * Runs the behaviour that kind selects on the captured value and the argument p0. Each branch
 * casts both to the types it needs, so a capture or argument of another type throws
 * ClassCastException. The value of the chosen branch is the lambda's result.
 */
@Suppress("UNCHECKED_CAST")
internal fun LambdaDispatcher.libraryBody(p0: Any?): Any? {
    return when (kind) {
            3 -> {
                // Kind 3 gives the callback the change and the coordinate unpacked from q2.t_2.h,
                // and calls change.a() only after the callback returns.
                val callback = capture as CallbackLambda
                val change = p0 as q2.u_2
                // Lower 32 bits of the packed position hold the y coordinate.
                callback.invoke(change, Float.fromBits((q2.t_2.h(change, false) and 0xffffffffL).toInt()))
                change.a()
                Unit
            }
            4 -> {
                // Kind 4 returns a new c2.b_2 that wraps manager.c's result for manager.k, the
                // offset's a and manager.j.
                val manager = capture as b0.s3_2
                val offset = p0 as c2.b_2
                c2.b_2(manager.c(manager.k, offset.a, manager.j))
            }
            5 -> {
                // Kind 5 returns the entry itself when navigator.c hands back the same
                // destination, and a new entry built through navigator.b().b for a different one.
                // It returns null when the entry has no destination or navigator.c returns null.
                val navigator = capture as b6.p0_2
                val backStackEntry = p0 as b6.j
                val entryState = backStackEntry.u
                val destination = backStackEntry.b
                var result: Any? = null
                // With no destination the result stays null.
                if (destination != null) {
                    entryState.a()
                    val navigated = navigator.c(destination)
                    if (navigated != null) {
                        // When the navigator returns the same destination, the existing entry is
                        // reused rather than a new one being built.
                        result = if (navigated == destination) {
                            backStackEntry
                        } else {
                            // The new entry is built from navigated and from navigated.a applied
                            // to entryState.a().
                            navigator.b().b(navigated, navigated.a(entryState.a()))
                        }
                    }
                }
                result
            }
            6 -> {
                // Kind 6 turns a chat participant into a core participant that carries the menu
                // items stored for its id.
                val menusByParticipant = capture as LinkedHashMap<Any?, Any?>
                val entry = p0 as Participant
                val details = entry.details
                // If the participant id has no entry in the map, the mapped participant is copied
                // with a null menu.
                val menuItems = menusByParticipant[details.id] as List<Nothing>?
                val coreParticipant = ParticipantMapper.toCoreParticipant(details)
                var menu: ParticipantClientMenu? = null
                if (menuItems != null) {
                    menu = ParticipantClientMenu(menuItems)
                }
                // Only menu is replaced, and the mapped participant's other fields are carried
                // into the copy.
                coreParticipant.copy(menu = menu)
            }
            7 -> {
                // Kind 7 passes mm.h_2.p and a new SendRequest built around the sink to plugin.a.
                val sink = capture as EventSink
                val plugin = p0 as mm.b_2
                plugin.a(mm.h_2.p, SendRequest(sink, null, 0))
                Unit
            }
            8 -> {
                (capture as cu.d_2).f(null)
                Unit
            }
            9 -> {
                // Kind 9 clears focus first. Only then does it hand the d1.b1 value, built from
                // the node and the offset, to tt.d0_2.C along with node.D0().
                val node = capture as d1.e1_2
                val offset = p0 as c2.b_2
                (w2.l_2.h(node, x2.i1_2.i) as b2.m_2).clearFocus()
                tt.d0_2.C(node.D0(), null, null, d1.b1(node, offset, null, 1), 3)
                Unit
            }
            10 -> {
                // Kind 10 builds the indicator's path. It combines the outline of the node's shape
                // with a strip along the bottom of the drawing area, whose height is the indicator
                // height times scope.b().
                val node = capture as d1.h5_2
                val scope = p0 as a2.e_2
                val indicatorHeight = (node.N.d() as t3.f_2).a
                // For example, an indicator height of 3 with a scope.b() of 2 gives a strip 6
                // tall.
                val indicatorHeightPx = scope.b() * indicatorHeight
                val shapePath = d2.k_2.a()
                // When node.M is null, a shape is looked up from the node through w2.l_2.h and
                // d1.v8.a. The outline is then made for the drawing size and layout direction.
                val outline = (node.M ?: d1.v8.a(w2.l_2.h(node, d1.v8.a) as d1.u8_2, f1.y_2.d))
                    .a(scope.a.e(), scope.a.layoutDirection, scope)
                // Only these three outline types are handled; any other outline throws.
                when (outline) {
                    is d2.h0_2 -> d2.i_2.b(shapePath, outline.f)
                    is d2.i0_2 -> d2.i_2.c(shapePath, outline.f)
                    is d2.g0_2 -> d2.i_2.a(shapePath, outline.f)
                    else -> throw androidx.fragment.app.g0_2(0)
                }
                // Strip of the given height along the bottom edge of the drawing area.
                val bottomPath = d2.k_2.a()
                // The packed size keeps the width in the high 32 bits and the height in the low 32
                // bits. For example, with a height of 100 and an indicator height of 4 px, the
                // strip spans y = 96 to 100 across the full width.
                d2.i_2.b(
                    bottomPath,
                    c2.c_2(
                        0.0f,
                        Float.fromBits((scope.a.e() and 0xffffffffL).toInt()) - indicatorHeightPx,
                        Float.fromBits((scope.a.e() shr 32).toInt()),
                        Float.fromBits((scope.a.e() and 0xffffffffL).toInt())
                    )
                )
                val combinedPath = d2.k_2.a()
                // Combines the bottom strip with the shape path using operation 1.
                combinedPath.e(bottomPath, shapePath, 1)
                scope.a(b0.i_2(13, combinedPath, node))
            }
            11 -> {
                // Kind 11 shows the dialog before passing it to d.b_2 with 2.
                val dialog: Dialog = capture as d1.z5_2
                dialog.show()
                d.b_2(dialog, 2)
            }
            // Kind 12 is a predicate that is true only when p0's a equals the captured value.
            12 -> {
                (p0 as d1.y4_2).a == capture as d1.m9_2
            }
            13 -> {
                d.b_2(capture as d1.gc_2, 3)
            }
            14 -> {
                // Kind 14 calls d() on every element below the vector's size, in index order, and
                // an empty vector does nothing.
                val vector = capture as h1.e_2
                val content = vector.a
                val size = vector.p
                // Only the first size slots are visited; the backing array may hold more.
                for (index in 0 until size) {
                    (content[index] as u2.q0_2).d()
                }
                Unit
            }
            15 -> {
                // Kind 15 builds the plugin's instance from the config registered under its key.
                // It then calls plugin.h with the instance and the scope, and finally passes the
                // key and instance to attributes.f, in that order.
                val plugin = capture as lm.w_2
                val scope = p0 as fm.d_2
                val attributes = scope.w.a(lm.x_2.a, eu.lepicekmichal.signalrkore.f_2(9)) as `in`.g_2
                // Throws if no config is registered under the plugin key.
                val config = scope.y.b[plugin.key]!!
                val instance = plugin.c(config as Function1<Any?, Unit>)
                plugin.h(instance, scope)
                attributes.f(plugin.key, instance)
                Unit
            }
            16 -> {
                (capture as jm.f_2).close()
                Unit
            }
            17 -> {
                (capture as g1.q_2).y(p0)
                Unit
            }
            18 -> {
                // Kind 18 may receive a null cause, and the cancellation wraps whatever cause
                // arrives with a fixed message.
                val recomposer = capture as g1.p1_2
                val cause = p0 as Throwable?
                val cancellation = tt.d0_2.a("Recomposer effect job completed", cause)
                // The job check and the state change happen under the same lock, so that
                // concurrent completions see a consistent state.
                synchronized(recomposer.c) {
                    // job is read under the lock, so the choice between the two branches sees the
                    // job as it stands at that moment.
                    val job = recomposer.d
                    // A live job means the state moves to ShuttingDown and the job is cancelled.
                    // Without a job, the cancellation is stored and the state moves straight to
                    // ShutDown.
                    if (job != null) {
                        recomposer.u_3.l(null, g1.m1_2.ShuttingDown)
                        job.o(cancellation)
                        // r is cleared while the lock is still held, after the job has been
                        // cancelled and before job.z0 is called.
                        recomposer.r = null
                        job.z0(f0.r1_2(5, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u_3.l(null, g1.m1_2.ShutDown)
                    }
                }
                Unit
            }
            19 -> {
                // Kind 19 adds p0 to the objects watched for the manager's single subscription.
                val manager = capture as g1.x1_2
                // Throws if no subscription is set.
                val subscription = manager.s!!
                if (manager.s != subscription) {
                    g1.g1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.r
                val soleWatched = manager.p
                // The watched objects move from none, to a single object held in p, to a set held
                // in r. When the second object arrives, both objects move into the set and p is
                // cleared, so p and r are never both non-null.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.p = p0
                    } else {
                        val emptySet = u.q0_2.a
                        val scatterSet = u.i0_2()
                        scatterSet.a(soleWatched)
                        // For example, watching A and then B leaves p null and r holding A and B.
                        // A third object C is then added to r directly.
                        scatterSet.a(p0)
                        manager.r = scatterSet
                        manager.p = null
                    }
                } else {
                    if (soleWatched != null) {
                        g1.g1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.a(p0)
                }
                Unit
            }
            20 -> {
                // Kind 20 sets the status column of the token row with id 1 to the column value
                // for the captured status.
                val status = capture as RegistrationStatus
                val connection = p0 as c7.a_2
                val statement = connection.b1("UPDATE DatabaseNotificationToken SET status=? WHERE id=1")
                // The finally block closes the statement even when binding or executing it throws.
                try {
                    // Index 1 binds the only placeholder in the update.
                    statement.R(1, RegistrationStatusHandler.statusToColumnValue(status))
                    statement.S0()
                    // yl.a_2.y is reached only after the update has executed without throwing.
                    yl.a_2.y(connection)
                } finally {
                    statement.close()
                }
            }
            21 -> {
                val progress = capture as Float?
                val semantics = p0 as e3.a0_2
                // A null progress leaves the semantics unchanged.
                if (progress != null) {
                    e3.y_2.k(semantics, progress)
                }
                Unit
            }
            22 -> {
                // Kind 22 calls W0 with the int argument and the state's own q, and returns its
                // result.
                val state = capture as h0.k_2
                state.W0(p0 as Int, state.q)
            }
            23 -> {
                // Kind 23 turns a drag delta into whole-number shifts of the state's current
                // value, keeping a remainder of at most 0.5 in h between calls.
                val state = capture as h0.u_2
                // The incoming delta is negated, and the branch returns the negated consumed
                // amount, so the result has the same sign convention as the input.
                var delta = -(p0 as Float)
                // consumed stays 0 when the direction check fails, so the branch then returns
                // -0.0.
                var consumed = 0.0f
                // Scrolling goes ahead only when the state allows movement in the direction of the
                // delta; otherwise nothing is consumed and 0 is returned.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    // A pending remainder above 0.5 at this point is reported before the delta is
                    // added.
                    if (!(abs(state.h) <= 0.5f)) {
                        // This is checked before the delta is added, so it reports a remainder
                        // left over from an earlier call.
                        e0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    // A shift happens only once more than half a pixel is pending. For example, a
                    // pending value of 2.7 rounds to 3.
                    if (abs(state.h) > 0.5f) {
                        val pending = state.h
                        // Math.round rounds halves up, so a pending 2.5 becomes 3 and a pending
                        // -2.5 becomes -2.
                        val rounded = Math.round(pending)
                        // The current value is shifted with !state.b as its flag, while the
                        // previous value is always shifted with true.
                        val shifted = ((state.f as g1.f2_2).value as h0.n_2).f(rounded, !state.b)
                        var next: h0.n_2? = null
                        if (shifted != null) {
                            val previous = state.c
                            // When a previous value exists, it must also shift by the same amount;
                            // if either shift fails, the fallback branch runs instead.
                            if (previous != null) {
                                val previousShifted = previous.f(rounded, true)
                                if (previousShifted != null) {
                                    state.c = previousShifted
                                    next = shifted
                                }
                            } else {
                                next = shifted
                            }
                        }
                        if (next != null) {
                            state.g(next, state.b, true)
                            state.v.value = Unit
                            // i receives pending minus h as h stands after state.g runs. If h is
                            // unchanged, that amount is 0.
                            state.i(pending - state.h, next)
                        } else {
                            val k1 = state.k
                            if (k1 != null) {
                                // k.k() runs only when k is set, and i is still called, with the
                                // value from state.h().
                                k1.k()
                            }
                            state.i(pending - state.h, state.h())
                        }
                    }
                    // Any remainder still above 0.5 is not counted as consumed and is cleared. For
                    // example, with a delta of 3.0 and 0.7 left pending, 2.3 is consumed and -2.3
                    // is returned.
                    if (!(abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            26 -> {
                // Listeners are called in list order, each with its own stored second argument.
                for (listener in (capture as hu.o_2).c as ArrayList<hu.n_2>) {
                    listener.a.b(p0, listener.b)
                }
                Unit
            }
            27 -> {
                (capture as e6.l_2).f(p0 as Int)
            }
            28 -> {
                val state = capture as i0.w_2
                // Same drag handling as kind 23, applied to a different state type and its fields.
                var delta = -(p0 as Float)
                var consumed = 0.0f
                // As in kind 23, d() guards negative deltas and c() guards positive ones, and a
                // delta of exactly 0 passes both checks.
                if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                    if (!(abs(state.g) <= 0.5f)) {
                        e0.b_2.c("entered drag with non-zero pending scroll")
                    }
                    state.g += delta
                    if (abs(state.g) > 0.5f) {
                        val pending = state.g
                        // roundToInt rounds halves the same way as Math.round, so a given pending
                        // value shifts by the same amount as in kind 23.
                        val rounded = pending.roundToInt()
                        val shifted = ((state.e as g1.f2_2).value as i0.n_2).f(rounded, !state.b)
                        var next: i0.n_2? = null
                        if (shifted != null) {
                            val previous = state.c
                            if (previous != null) {
                                val previousShifted = previous.f(rounded, true)
                                if (previousShifted != null) {
                                    state.c = previousShifted
                                    next = shifted
                                }
                            } else {
                                next = shifted
                            }
                        }
                        if (next != null) {
                            state.f(next, state.b, true)
                            state.r.value = Unit
                            state.h(pending - state.g, next)
                        } else {
                            val j1 = state.j
                            if (j1 != null) {
                                j1.k()
                            }
                            state.h(pending - state.g, state.g())
                        }
                    }
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0.0f
                    }
                    consumed = delta
                }
                -consumed
            }
            else -> {
                // Every kind without its own branch, including 0 to 2, 24 and 25, ends here. It
                // passes the capture, cast to j0.y_2, to d.b_2 with 4.
                d.b_2(capture as j0.y_2, 4)
            }
    }
}
