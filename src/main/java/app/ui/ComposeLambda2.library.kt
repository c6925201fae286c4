// Moved unchanged from ComposeLambda2.kt: case 0, the restart lambda of material3's Card (d1.i1_2.e), case 1, material3
// DatePicker's content over its internal DatePickerStateImpl (d1.s3_2) and CalendarModel state (e1.u_2), and case 2, material3
// DatePicker's private header layout (DateEntryContainer) with the internal ProvideContentColorTextStyle (d1.ab_2.a). The class
// throws for them. left-out.txt lists this file.
package app.ui

import g1.L
import g1.O
import g1.R
import g1.S
import g1.T
import g1.X
import g1.a0
import g1.d
import g1.e
import g1.f
import g1.h0
import g1.k
import g1.k0
import g1.l
import g1.p

/**
 * Runs the body chosen by caseId, reading the composer from p1 and, in cases 1 and 2, the changed
 * flags from p2; a caseId outside 0 to 2 runs nothing, and Unit is returned in every case.
 */
private fun ComposeLambda2.moved(p1: Any?, p2: Any?): Any? {
        // Case 1 compares each remembered slot with this value by identity, and a match makes it
        // rebuild that callback.
        val empty = g1.l_2.a
        when(this.caseId) {

            0-> {
                val modifier = first as w1.r_2
                val shape = boolOptionalArr6 as d2.p0_2
                val colors = boolOptionalArr5 as d1.o0_2
                val elevation = boolOptionalArr4 as d1.p0_2
                val content = boolOptionalArr3 as q1.e_2
                val composer = p1 as g1.g0_2
                // Case 0 ignores p2 and always passes g1.r_2.y(24577) as the changed value, so the
                // callee gets the same flags whatever the caller's were.
                d1.i1_2.e(modifier, shape, colors, elevation, content, composer, g1.r_2.y(24577))
            }
            1 -> {
                val state = first as d1.s3_2
                val dateColors = boolOptionalArr6 as e1.q_2
                val formatter = boolOptionalArr5 as d1.y1_2
                val colors = boolOptionalArr4 as d1.v1_2
                val focus = boolOptionalArr3 as b2.y_2
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                // Content is emitted only when the changed bits do not equal 2; otherwise
                // composer.R() skips the group.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val selection = state.b()
                    // The displayed value comes through two casts, the state's e to g1.f2_2 and
                    // its value to e1.u_2, and a holder of another type throws ClassCastException.
                    val displayed = ((state.e as g1.f2_2).value as e1.u_2).e
                    val mode = state.a()
                    // Remembered callbacks are recreated when the state instance changes.
                    val stateChanged = composer.f(state)
                    // Each remembered slot is read in the same order on every pass, so the two
                    // callbacks must not be swapped or made conditional.
                    var firstCallback = composer.L()
                    if (stateChanged || firstCallback === empty) {
                        // Both callbacks are built by d1.z1_2 over the same state and differ only
                        // in the last argument, 2 here and 0 for the second slot.
                        firstCallback = d1.z1_2(state, 2)
                        composer.h0(firstCallback)
                    }
                    val onFirst = firstCallback as Function1<Any?, Any?>
                    // The state is checked again for the second slot, so each callback is rebuilt
                    // on its own when the state changes.
                    val stateChangedAgain = composer.f(state)
                    var secondCallback = composer.L()
                    if (stateChangedAgain || secondCallback === empty) {
                        secondCallback = d1.z1_2(state, 0)
                        composer.h0(secondCallback)
                    }
                    // The trailing 0 gives d1.r3_2.k no changed bits, and state.a and the d
                    // holder's value, cast to d1.s8_2, are read afresh on each run rather than
                    // remembered.
                    d1.r3_2.k(selection, displayed, mode, onFirst, secondCallback as Function1<Any?, Any?>, dateColors,
                        state.a, formatter, (state.d as g1.f2_2).value as d1.s8_2, colors, focus, composer, 0)
                } else {
                    composer.R()
                }
            }
            2 -> {
                // Case 2 lays out a column holding a row of the optional leading and trailing
                // slots, followed by a divider when any slot is given; bottom is read only for
                // that check.
                val leading = first as Function2<Any?, Any?, Any?>?
                val trailing = boolOptionalArr6 as Function2<Any?, Any?, Any?>?
                val bottom = boolOptionalArr5 as Function2<Any?, Any?, Any?>?
                val colors = boolOptionalArr4 as d1.v1_2
                val textStyle = boolOptionalArr3 as h3.p0_2
                val composer = p1 as g1.g0_2
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                if (composer.O(forced, shouldRun)) {
                    val base = w1.o_2.b
                    // Column and row each get f0.i2_2.d applied to the same base modifier with
                    // 1.0F, so neither modifier is built from the other.
                    val columnModifier = f0.i2_2.d(base, 1.0F)
                    // The policy, hash, locals and materialized modifier are fetched before the
                    // node is started, because the setter calls after it write each of them into
                    // that node.
                    val columnPolicy = f0.y_2.a(f0.l_2.c, w1.c_2.z, composer, 0)
                    val columnHash = g1.r_2.o(composer)
                    val columnLocals = composer.l()
                    val columnMaterialized = w1.a_2.c(composer, columnModifier)
                    val nodeFactory = w2.g_2.b
                    // The row below repeats this same sequence: start, create or reuse, then
                    // policy, locals, hash and modifier in that order.
                    composer.a0()
                    // S being set means new nodes are created with the factory; otherwise the
                    // existing node is reused.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = w2.g_2.f
                    g1.r_2.x(composer, columnPolicy, setPolicy)
                    val setLocals = w2.g_2.e
                    g1.r_2.x(composer, columnLocals, setLocals)
                    val setHash = w2.g_2.g
                    // The hash is written only on first creation or when it differs from the
                    // stored value.
                    if (composer.S || composer.L() != columnHash) {
                        l6.a_2.t(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = w2.g_2.d
                    g1.r_2.x(composer, columnMaterialized, setModifier)
                    // Both slots present: arrangement g; only leading: a; otherwise b.
                    val arrangement: f0.i_2 = if (leading != null && trailing != null) f0.l_2.g else if (leading != null) f0.l_2.a else f0.l_2.b
                    val rowModifier = f0.i2_2.d(base, 1.0F)
                    // The row's policy call passes 48 as its changed value where the column's
                    // passes 0.
                    val rowPolicy = f0.d2_2.a(arrangement, w1.c_2.x, composer, 48)
                    val rowHash = g1.r_2.o(composer)
                    val rowLocals = composer.l()
                    val rowMaterialized = w1.a_2.c(composer, rowModifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    g1.r_2.x(composer, rowPolicy, setPolicy)
                    g1.r_2.x(composer, rowLocals, setLocals)
                    if (composer.S || composer.L() != rowHash) {
                        l6.a_2.t(rowHash, composer, rowHash, setHash)
                    }
                    g1.r_2.x(composer, rowMaterialized, setModifier)
                    if (leading != null) {
                        // Each branch opens a group with its own key and closes it, so the group
                        // structure matches between passes whichever slots are present.
                        composer.X(-516028300)
                        // Only the leading slot is given textStyle, through d1.ab_2.a around
                        // content built by q1.j.d under key -738208900; trailing is invoked
                        // directly below.
                        d1.ab_2.a(textStyle, q1.j.d(-738208900, d1.b_2(leading, 3, 0.toByte()), composer), composer, 48)
                        composer.p(false)
                    } else {
                        composer.X(-515838022)
                        composer.p(false)
                    }
                    // The trailing group is closed after the if/else by the shared p(false),
                    // unlike the leading branch, which closes its own.
                    if (trailing == null) {
                        composer.X(-515799087)
                    } else {
                        composer.X(260455984)
                        // trailing runs with changed 0, so it gets none of this lambda's changed
                        // bits.
                        trailing.invoke(composer, 0)
                    }
                    composer.p(false)
                    // Closes the row node; the p(true) at the end closes the column.
                    composer.p(true)
                    // The divider is drawn if any slot is present; with no slots only an empty
                    // group is emitted.
                    if (bottom == null && leading == null && trailing == null) {
                        composer.X(-250277930)
                        composer.p(false)
                    } else {
                        composer.X(-250360576)
                        // Of the divider call's arguments only colors.x comes from the inputs; the
                        // others are the same on every call.
                        d1.i1_2.g(0.0F, 0, 3, colors.x, composer, null)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
        return Unit
}
