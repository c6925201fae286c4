// Bodies of DispatchingLambda (app/callbacks/DispatchingLambda.kt) moved here, lines unchanged: copies
// of library code (see left-out.txt). The class keeps its name, its general constructor and the app
// bodies; the moved kinds throw there.
package app.callbacks

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.callbacks.e0_2
import app.callbacks.g0_2
import app.callbacks.i0_2
import app.callbacks.j4
import app.callbacks.p2_2
import app.callbacks.q3
import app.callbacks.w2_2
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import app.ui.gc_2
import app.ui.h7_2
import de.jensklingenberg.ktorfit.annotationsAttributeKey
import g1.A
import g1.a0
import g1.d
import g1.e
import g1.f
import g1.g
import g1.h
import g1.h0
import g1.i
import g1.j
import g1.k
import g1.l
import g1.p
import g1.q
import g1.r
import g1.y
import g1.V
import d2.a
import d2.b
import d2.d
import e3.a
import h3.a
import h3.b
import h3.c
import h3.e
import h3.f
import c7.b1
import c7.R
import c7.h
import c7.i
import c7.l
import c7.S0
import c2.a
import c2.b
import u2.U
import u2.c
import u2.a
import u2.b
import u2.g
import u2.h
import u2.r
import t3.h0
import r0.a
import r0.c
import m3.a
import m3.b
import m3.y
import s3.b
import um.a
import um.a_3
import um.b
import um.d
import um.f
import gd.a
import androidx.lifecycle.a
import cw.a
import g8.b
import g8.c
import ym.l0

// The two constructors of the scroll and fling bodies (kinds 0 and 1), whose parameter types are
// foundation's internal scrolling classes.
private class MovedConstructors {
    /**
     * Kind 0 casts first, second and third back to the scroll logic, the job and the target, so
     * these assignments fix that order.
     */
    constructor(scrollLogic: e0_2, owner: j4, job: tt.g1_2, target: q3) {
        kind = 0
        first = scrollLogic
        second = job
        third = target
    }

    /**
     * Kind 1 casts first, second and third back to the last-value ref, the scroll scope and the
     * velocity ref, and it writes both refs on every frame.
     */
    constructor(lastValue: kotlin.jvm.internal.Ref.FloatRef, scrollScope: w2_2, velocity: kotlin.jvm.internal.Ref.FloatRef, source: i0_2) {
        kind = 1
        first = lastValue
        second = scrollScope
        third = velocity
    }
}

/**
 * Keeps a command, the field state and a handled flag. applyEditAction casts them back and applies
 * that one command to the selection it is given.
 */
private class MovedEditAction(val first: Any?, val second: Any?, val third: Any?) {
    private fun applyEditAction(argument: Any?): Any {
        // The casts fix the order of first, second and third, so building this class with them in
        // another order throws ClassCastException on the first command.
        val command = first as o0.j0_2
        val state = second as o0.b1
        val handled = third as kotlin.jvm.internal.Ref.BooleanRef
        // handled is written only by ordinals 44 and 45; every other command leaves it as the
        // caller set it.
        val selection = argument as z0.g0_2
        // The ordinal picks an edit or caret command. Most branches first clear the cached value
        // in e.a and do nothing on empty text, so an empty field never moves the selection.
        when (command.ordinal) {
            // For example, with 2..5 selected the caret collapses to 2 or to 5 as f() decides,
            // while a caret already collapsed at 3 is handed to i().
            0 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    // With a collapsed selection the caret moves one step. Otherwise it collapses
                    // to the range's start or end, depending on the direction reported by f().
                    // Branch 1 is the mirror of branch 0.
                    if (h3.o0_2.c(selection.f)) {
                        // For a collapsed caret the move is left to i(); ordinal 1 uses m() in the
                        // same place.
                        selection.i()
                    } else if (selection.f()) {
                        val offset = h3.o0_2.f(selection.f)
                        selection.q(offset, offset)
                    } else {
                        val offset = h3.o0_2.e(selection.f)
                        selection.q(offset, offset)
                    }
                }
            }
            1 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (h3.o0_2.c(selection.f)) {
                        selection.m()
                    } else if (selection.f()) {
                        val offset = h3.o0_2.e(selection.f)
                        selection.q(offset, offset)
                    } else {
                        val offset = h3.o0_2.f(selection.f)
                        selection.q(offset, offset)
                    }
                }
            }
            // The cache is cleared before the empty-text check, so even an empty field loses its
            // cached value for these ordinals.
            2, 3 -> {
                val cache = selection.e
                cache.a = null
                val annotated = selection.g
                val text = annotated.b
                val sameText = annotated.b
                if (text.length > 0) {
                    // f() decides which of d() and e() each ordinal uses. For example, ordinal 2
                    // takes d() when f() is true and e() when it is false.
                    if (selection.f()) {
                        cache.a = null
                        if (sameText.length > 0) {
                            // Ordinals 2 and 3 take opposite neighbours, and the direction from
                            // f() swaps them again. d()/e() may yield null, and in that case the
                            // caret stays put.
                            val compare: Number? = if (command.ordinal == 2) selection.d() else selection.e()
                            // A null neighbour leaves the caret where it was, and a selected range
                            // is not collapsed either.
                            if (compare != null) {
                                val charOffset = compare.toInt()
                                selection.q(charOffset, charOffset)
                            }
                        }
                    } else {
                        cache.a = null
                        if (sameText.length > 0) {
                            val compare: Number? = if (command.ordinal == 2) selection.e() else selection.d()
                            if (compare != null) {
                                val charOffset = compare.toInt()
                                selection.q(charOffset, charOffset)
                            }
                        }
                    }
                }
            }
            // Ordinals 4 to 7 make one call each, with neither the empty-text check nor the cache
            // reset used by the branches around them.
            4 -> selection.j()
            5 -> selection.l()
            6 -> selection.o()
            7 -> selection.n()
            8, 9 -> {
                // As in ordinals 0 and 1, the cache is cleared before the empty check, so an empty
                // field only loses the cached value.
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    // Ordinal 8 calls o() when f() is true and n() otherwise, and ordinal 9 does
                    // the reverse. Branches 41 and 42 repeat this and then extend the selection
                    // with p().
                    if (selection.f() == (command.ordinal == 8)) {
                        selection.o()
                    } else {
                        selection.n()
                    }
                }
            }
            // Unlike ordinals 0 and 1, the cached e.a value is left as it is here, and with no
            // layout in c the command does nothing.
            10, 11 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        // The adjacent position is measured against a layout in one direction,
                        // with -1 moving backward and +1 moving forward. It is skipped until that
                        // layout exists.
                        val offset = selection.g(layout, if (command.ordinal == 11) 1 else -1)
                        // The caret collapses onto the returned offset, so any range that was
                        // selected is dropped.
                        selection.q(offset, offset)
                    }
                }
            }
            // Ordinals 12 and 48 are deliberate no-ops. Any ordinal outside the handled range
            // throws.
            12, 48 -> {
            }
            // Same as ordinals 10 and 11, but with the layout in i and the position from h();
            // ordinal 13 passes -1 and ordinal 14 passes +1.
            13, 14 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.h(layout, if (command.ordinal == 14) 1 else -1)
                        selection.q(offset, offset)
                    }
                }
            }
            15 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    // The caret goes to 0 at both ends. Ordinal 16 does the same with the text
                    // length, for example 12..12 for a twelve-character text.
                    selection.q(0, 0)
                }
            }
            16 -> {
                selection.e.a = null
                val annotated = selection.g
                if (annotated.b.length > 0) {
                    val length = annotated.b.length
                    selection.q(length, length)
                }
            }
            // Ordinals 17 to 19 only call into state.b and never read or move the selection.
            17 -> state.b.f(false)
            18 -> state.b.r()
            19 -> state.b.h()
            20 -> {
                // Ordinals 20 to 25 map to command codes 23 to 28 and are applied only when the
                // selection produces a non-null command list.
                val commands = selection.a(lm.i0_2(23))
                if (commands != null) {
                    // The command list from the selection is applied to the field state in one
                    // call.
                    state.a(commands)
                }
            }
            21 -> {
                val commands = selection.a(lm.i0_2(24))
                if (commands != null) {
                    state.a(commands)
                }
            }
            22 -> {
                val commands = selection.a(lm.i0_2(25))
                if (commands != null) {
                    state.a(commands)
                }
            }
            23 -> {
                val commands = selection.a(lm.i0_2(26))
                if (commands != null) {
                    state.a(commands)
                }
            }
            24 -> {
                val commands = selection.a(lm.i0_2(27))
                if (commands != null) {
                    state.a(commands)
                }
            }
            25 -> {
                val commands = selection.a(lm.i0_2(28))
                if (commands != null) {
                    state.a(commands)
                }
            }
            26 -> {
                selection.e.a = null
                val annotated = selection.g
                if (annotated.b.length > 0) {
                    // Selects from 0 to the length, so a twelve-character text becomes 0..12; an
                    // empty text keeps the selection as it was.
                    selection.q(0, annotated.b.length)
                }
            }
            // The ordinals from 27 onward repeat the movements above, and each then calls p(),
            // which is the selecting variant of the same movement.
            27 -> {
                // Unlike ordinal 0 there is no cache reset, no empty-text check and no collapsed
                // test: i() is always called and p() follows.
                selection.i()
                selection.p()
            }
            // Mirror of ordinal 27, with m() in place of i().
            28 -> {
                selection.m()
                selection.p()
            }
            29, 30 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.c
                    if (layout != null) {
                        val offset = selection.g(layout, if (command.ordinal == 30) 1 else -1)
                        selection.q(offset, offset)
                    }
                }
                // p() runs even when the text is empty or no layout exists, so every selecting
                // command ends with it.
                selection.p()
            }
            31, 32 -> {
                if (selection.g.b.length > 0) {
                    val layout = selection.i
                    if (layout != null) {
                        val offset = selection.h(layout, if (command.ordinal == 32) 1 else -1)
                        selection.q(offset, offset)
                    }
                }
                selection.p()
            }
            33 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    selection.q(0, 0)
                }
                // As with ordinal 15, the caret goes to 0, and p() then runs whatever the text
                // length.
                selection.p()
            }
            34 -> {
                selection.e.a = null
                val annotated = selection.g
                if (annotated.b.length > 0) {
                    val length = annotated.b.length
                    selection.q(length, length)
                }
                selection.p()
            }
            35, 36 -> {
                val cache = selection.e
                cache.a = null
                val annotated = selection.g
                val text = annotated.b
                val sameText = annotated.b
                if (text.length > 0) {
                    if (selection.f()) {
                        cache.a = null
                        if (sameText.length > 0) {
                            // Ordinals 35 and 36 pick the opposite neighbour from 2 and 3 for the
                            // same f(). Keep the pairing in step if either block changes.
                            val compare: Number? = if (command.ordinal == 35) selection.e() else selection.d()
                            if (compare != null) {
                                val charOffset = compare.toInt()
                                selection.q(charOffset, charOffset)
                            }
                        }
                    } else {
                        cache.a = null
                        if (sameText.length > 0) {
                            val compare: Number? = if (command.ordinal == 35) selection.d() else selection.e()
                            if (compare != null) {
                                val charOffset = compare.toInt()
                                selection.q(charOffset, charOffset)
                            }
                        }
                    }
                }
                selection.p()
            }
            37 -> {
                // Ordinals 37 to 40 are ordinals 4 to 7 followed by p().
                selection.j()
                selection.p()
            }
            38 -> {
                selection.l()
                selection.p()
            }
            39 -> {
                selection.o()
                selection.p()
            }
            40 -> {
                selection.n()
                selection.p()
            }
            41, 42 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    if (selection.f() == (command.ordinal == 41)) {
                        selection.o()
                    } else {
                        selection.n()
                    }
                }
                selection.p()
            }
            43 -> {
                selection.e.a = null
                if (selection.g.b.length > 0) {
                    val range = selection.f
                    // The range is packed into a Long, and the low 32 bits hold its end. The caret
                    // collapses to that end, so a range packed as (3 shl 32) or 9 becomes 9..9.
                    val end = (range and 0xffffffffL).toInt()
                    // Only the end is used, so the start of the range is dropped even when it is
                    // larger than the end.
                    selection.q(end, end)
                }
            }
            44 -> {
                // When the e flag is false, Enter and Tab insert the character as a commit of
                // length 1. Otherwise Enter is routed to the layout's handling of the current
                // line, and Tab is reported as not handled.
                if (!state.e) {
                    // With e false, the newline is committed through state.a as a one-character
                    // commit, and handled.a keeps whatever value it had.
                    state.a(yl.a_2.D(m3.a_2("\n", 1)))
                } else {
                    val layoutState = state.a.x
                    val line = state.l
                    // handled.a takes the result of the layout call, which is the only way this
                    // command reports whether the key was used.
                    handled.a = layoutState.b.r.b(line)
                }
            }
            45 -> {
                if (!state.e) {
                    state.a(yl.a_2.D(m3.a_2("\t", 1)))
                } else {
                    handled.a = false
                }
            }
            46 -> {
                // Undo needs a history in state.h; with none, both steps below are skipped and
                // nothing changes.
                val undoManager = state.h
                if (undoManager != null) {
                    // The current value is pushed before undoing, so any edits not yet recorded
                    // become the entry that the pop below removes.
                    undoManager.a(m3.x_2.a(selection.h, selection.g, selection.f, 4))
                }
                val history = state.h
                if (history != null) {
                    var restored: m3.x_2? = null
                    val current = history.a
                    if (current != null) {
                        // With a single entry on the undo stack there is no previous value, so
                        // nothing is popped and nothing is restored.
                        val previous = current.b as vm.j?
                        if (previous != null) {
                            // For example, with c at 30 and a top entry whose text has 12
                            // characters, undo leaves c at 18, and redoing that entry brings it
                            // back to 30.
                            history.a = previous
                            // Undo moves the top entry onto the redo stack and takes the entry
                            // below it as the restored value. The running count c drops by the
                            // text length of the entry removed.
                            history.c -= (current.p_2 as m3.x_2).a.b.length
                            val undone = current.p_2 as m3.x_2
                            val redoStack = history.b
                            // The undone entry is pushed onto b as a new node linked to the old
                            // redo stack.
                            history.b = vm.j(29, redoStack, undone)
                            restored = previous.p_2 as m3.x_2
                        }
                    }
                    if (restored != null) {
                        // Undo and redo both report the restored value through state.k, so the
                        // caller receives it like any other value change.
                        state.k.invoke(restored)
                    }
                }
            }
            47 -> {
                val history = state.h
                if (history != null) {
                    var restored: m3.x_2? = null
                    val redoTop = history.b
                    // An empty redo stack leaves restored null, so nothing is reported.
                    if (redoTop != null) {
                        // Redo is the mirror of undo. It pops from b, pushes onto a, and adds the
                        // text length back to c, so c equals the summed lengths of the entries on
                        // the undo stack.
                        history.b = redoTop.b as vm.j?
                        val redone = redoTop.p_2 as m3.x_2
                        val undoStack = history.a
                        // The redone entry becomes the new top of the undo stack, linked to the
                        // old top.
                        history.a = vm.j(29, undoStack, redone)
                        val count = history.c
                        history.c = redone.a.b.length + count
                        restored = redoTop.p_2 as m3.x_2
                    }
                    if (restored != null) {
                        state.k.invoke(restored)
                    }
                }
            }
            else -> throw androidx.fragment.app.g0_2(0)
        }
        // Every command returns the shared unit value, so the caller cannot tell whether the
        // command changed anything, apart from handled.a.
        return zp.c0_2.a
    }
}

/**
 * Runs the body picked by kind, with first, second and third as captured values and argument as
 * the call's input. Kinds 2, 7, 16, 17, 23 and 28 and the else branch return computed values, and
 * the rest return the shared unit value. Any kind without its own branch reaches else and its
 * casts.
 */
internal fun DispatchingLambda.libraryInvoke(argument: Any?): Any? {
            when (kind) {
                0 -> {
                    val scrollLogic = first as e0_2
                    val job = second as tt.g1_2
                    val target = third as q3
                    val floatValue = argument as Float
                    // Direction sign: when D is false the incoming value is negated before
                    // reaching the scroller, and the consumed amount is multiplied by the same
                    // sign afterwards, so the comparison below is made in the caller's direction.
                    val sign = (if (scrollLogic.D) 1.0f else -1.0f)
                    // For example, with D false and floatValue 12.0 the scroller receives -12.0,
                    // and a result of -7.5 comes back as 7.5 after the multiplication by sign.
                    val delta = sign * floatValue
                    val scroller = scrollLogic.C
                    val offset = scroller.e(scroller.h(delta))
                    val scope = target.a
                    // The consumed amount passes through the same scroller conversions as the
                    // request and is then multiplied by sign, so it can be compared with
                    // floatValue directly.
                    val consumed = scroller.g(scroller.e(scope.c(scope.k, offset, 1))) * sign
                    // If less than the requested amount was consumed, the job is cancelled with a
                    // message carrying both numbers. For example, asking for 12.0 and consuming
                    // 7.5 cancels with "(7.5 < 12.0)".
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        tt.d0_2.k(job, ("Scroll animation cancelled because scroll was not consumed (" + consumed) + " < " + floatValue + ')', null)
                    }
                    return zp.c0_2.a
                }
                1 -> {
                    val lastValue = first as kotlin.jvm.internal.Ref.FloatRef
                    val scrollScope = second as w2_2
                    val velocity = third as kotlin.jvm.internal.Ref.FloatRef
                    val animation = argument as x.h_2
                    // Only the change since the previous frame is applied. If lastValue.a is 40.0
                    // and the animation now reads 55.0, a delta of 15.0 is passed to the scroll
                    // scope.
                    val delta = ((animation.e as g1.f2_2).value as Number).toFloat() - lastValue.a
                    // The value returned for the delta is only compared below and is never carried
                    // to the next frame.
                    val consumed = scrollScope.a(delta)
                    // lastValue is updated after the scroll, whatever was consumed, so the next
                    // frame's delta starts from the animation value rather than from the actual
                    // scroll position.
                    lastValue.a = ((animation.e as g1.f2_2).value as Number).toFloat()
                    // velocity.a is overwritten every frame, so once the animation stops it holds
                    // the value from the last frame that ran.
                    velocity.a = (animation.a.b.invoke(animation.f) as Number).toFloat()
                    // If more than half a pixel of the delta was not consumed, the animation is
                    // stopped. For example, a delta of 15.0 with 14.6 consumed (0.4 left) keeps it
                    // running, while 14.0 consumed (1.0 left) stops it.
                    if (Math.abs(delta - consumed) > 0.5f) {
                        animation.a()
                    }
                    return zp.c0_2.a
                }
                // The entry is appended before the returned object is built, so that object sees
                // the list with the entry already in it.
                2 -> {
                    val list = first as SnapshotStateList<b6.j>
                    val entry = second as b6.j
                    val owner = third as c6.s_2
                    list.add(entry)
                    return c6.n_2(owner, entry, list, 0)
                }
                4 -> {
                    val overlay = first as u2.g1_2
                    val density: t3.c_2 = second as u2.r0_2
                    val anchor = third as u2.g1_2
                    val placement = argument as u2.f1_2
                    // Wide overlays use the b/c insets and narrow ones use d. The overlay is then
                    // clamped so that its right edge stays within the f bound, and it is lifted
                    // above the anchor by its own height but not past the e bound.
                    val isWide = overlay.a > density.h0(f1.g_2.e)
                    val horizontalInset = if (isWide) d1.b0_2.b else d1.b0_2.d
                    val verticalInset = if (isWide) d1.b0_2.c else d1.b0_2.d
                    // The anchor is placed at 0,0 first, and a value read from it then sets the
                    // horizontal limit for the overlay.
                    with(placement) { anchor.placeRelative(0, 0) }
                    // For example, an anchor limit of 284 against a bound of 400 minus an overlay
                    // width of 150 (that is, 250) gives 250, which keeps the overlay's right edge
                    // inside the bound.
                    val offsetX = Math.min(anchor.a - density.h0(horizontalInset), placement.c(d1.b0_2.f, Float.POSITIVE_INFINITY).toInt() - overlay.a)
                    // lift is the overlay height negated. For example, an inset of 12 and a height
                    // of 40 give -28, which is replaced by the e bound whenever that bound is
                    // larger.
                    val lift = -overlay.b
                    with(placement) { overlay.placeRelative(offsetX,
                            Math.max(density.h0(verticalInset) + lift, placement.c(d1.b0_2.e, Float.NEGATIVE_INFINITY).toInt())) }
                    return zp.c0_2.a
                }
                5 -> {
                    // Kind 5 draws content under a horizontal clip, which is the item width plus a
                    // margin on each side, centred where the alignment puts the item.
                    val sizeState = first as e1.x0_2
                    val padding = second as f0.u1_2
                    val alignment = third as w1.d_2
                    val drawScope = argument as w2.h0_2
                    // The size is read through sizeState.get() on every draw, so the clip follows
                    // the latest stored size.
                    val size = (sizeState.get() as c2.e_2).a
                    // The size packs width into the high 32 bits and height into the low 32 bits
                    // as float bits. A width of zero or less skips clipping and draws directly.
                    val width = Float.fromBits((size shr 32).toInt())
                    if (width > 0.0f) {
                        val margin = drawScope.V(h7_2.a)
                        val canvasScope = drawScope.a
                        val startPadding = drawScope.V(padding.b(drawScope.layoutDirection))
                        val endPadding = drawScope.V(padding.c(drawScope.layoutDirection))
                        // The alignment places the item width within the canvas width less both
                        // paddings, and the start padding is then added, so left is measured from
                        // the canvas edge.
                        val left = alignment.a(rq.a_2.L(width),
                                rq.a_2.L(Float.fromBits((canvasScope.e() shr 32).toInt()) - startPadding - endPadding),
                                drawScope.layoutDirection) + startPadding
                        val divisor = 2f
                        val halfWidth = width / divisor
                        val center = left + halfWidth
                        val rawLeft = center - halfWidth - margin
                        // The clip is widened by the margin on both sides, then clamped to the
                        // canvas. For example, with a center of 50, a width of 40 and a margin of
                        // 8, the result is 22..78, cut to 0 if it goes negative.
                        val clipLeft = if (rawLeft < 0.0f) 0.0f else rawLeft
                        val rawRight = center + halfWidth + margin
                        val canvasWidth = Float.fromBits((canvasScope.e() shr 32).toInt())
                        val clipRight = if (rawRight > canvasWidth) canvasWidth else rawRight
                        val height = Float.fromBits((size and 0xffffffffL).toInt())
                        // The vertical clip runs from minus half the height to plus half, centred
                        // on y = 0; a height of 30 gives -15..15.
                        val clipTop = -height / divisor
                        val clipBottom = height / divisor
                        val drawContext = canvasScope.b
                        val previousSize = drawContext.x()
                        // The canvas state is saved before the clip and restored in finally, so a
                        // throwing draw cannot leave the clip applied.
                        drawContext.k().e()
                        try {
                            ((drawContext.b as a0.e_2).b as mm.c_2).k().l(clipLeft, clipTop, clipRight, clipBottom, 0)
                            // The same drawScope.a() call is made inside the clip here and without
                            // any clip in the else branch.
                            drawScope.a()
                        } finally {
                            yn.k_2.f(drawContext, previousSize)
                        }
                    } else {
                        drawScope.a()
                    }
                    return zp.c0_2.a
                }
                // Writes three states in order: the parent size, then the bounds, then a center
                // read back from the bounds state just written, so the center always matches those
                // bounds.
                6 -> {
                    val parentSizeState = first as g1.y0_2
                    val boundsState = second as g1.y0_2
                    val centerState = third as g1.y0_2
                    val coordinates = argument as u2.w_2
                    val parent = coordinates.h()
                    // Without a parent coordinates object, the parent size is recorded as 0.
                    val parentSize = if (parent != null) el.b0_2.q(parent.r()) else 0L
                    parentSizeState.value = t3.j(parentSize)
                    boundsState.value = u2.z_2.e(coordinates)
                    val center = (boundsState.value as c2.c_2).b()
                    centerState.value = c2.b_2(center)
                    return zp.c0_2.a
                }
                // Adds an observer built around the callback to the owner's lifecycle, and returns
                // an object built from onDispose, the owner and that observer.
                7 -> {
                    val lifecycleOwner = first as androidx.lifecycle.x_2
                    val callback = second as pq.k_2
                    val onDispose = third as pq.a_2
                    val observer = b7.a_2(callback, 1)
                    lifecycleOwner.lifecycle.a(observer)
                    return c6.n_2(onDispose, lifecycleOwner, observer, 1)
                }
                // The event is not handled inline. It is packed with state and controller into the
                // block from an.j, which goes with scope to tt.d0_2.C.
                8 -> {
                    val scope = first as tt.b0_2
                    val state = second as g1.y0_2
                    val controller = third as gc_2
                    val event = argument as b2.c0_2
                    tt.d0_2.C(scope, null, null, an.j(event, state, controller, null, 17), 3)
                    return zp.c0_2.a
                }
                // Adds one semantics entry under e3.m_2.c whose label is the captured string and
                // whose action is built from scope and controller.
                9 -> {
                    val label = first as String
                    val scope = second as tt.b0_2
                    val controller = third as gc_2
                    val semantics = argument as e3.a0_2
                    val action = b6.m_2(9, scope, controller)
                    semantics.a(e3.m_2.c, e3.a_2(label, action))
                    return zp.c0_2.a
                }
                10 -> {
                    val measureScope: u2.r_2 = first as u2.r0_2
                    val node = second as e1.b0_2
                    val placeable = third as u2.g1_2
                    val placement = argument as u2.f1_2
                    // In lookahead the offset comes from the anchors at the current target value,
                    // and otherwise from the live offset. A NaN offset throws with the details
                    // rather than placing at an undefined position.
                    val scrollPixels: Float = if (measureScope.U()) {
                        node.B.h().f((node.B.h as g1.x_2).value)
                    } else {
                        node.B.i()
                    }
                    val isLookingAhead = measureScope.U()
                    if (scrollPixels.isNaN()) {
                        val flag = node.E
                        val anchors: g0_2 = node.B.h()
                        val currentValue = (node.B.h as g1.x_2).value
                        // The thrown error carries the lookahead flag, node.E, the anchors and the
                        // current value, all read at the moment of failure.
                        throw e1.e_2(isLookingAhead, flag, anchors, currentValue)
                    }
                    // Horizontal offsets are mirrored in right-to-left layouts, and vertical
                    // offsets never are.
                    val direction = if (w2.l_2.w(node).M == t3.m_2.Rtl && node.D == p2_2.Horizontal) -1.0f else 1.0f
                    val orientation = node.D
                    // For example, an offset of 25 gives (-25, 0) horizontally in right-to-left,
                    // (25, 0) horizontally in left-to-right, and (0, 25) vertically.
                    val offsetX = if (orientation == p2_2.Horizontal) direction * scrollPixels else 0.0f
                    val offsetY = if (orientation != p2_2.Vertical) 0.0f else scrollPixels
                    // Flag a is set only around this placement and cleared afterwards.
                    placement.a = true
                    placement.g(placeable, rq.a_2.L(offsetX), rq.a_2.L(offsetY), 0.0f)
                    placement.a = false
                    return zp.c0_2.a
                }
                // Runs one UPDATE and returns what yl.a_2.y(connection) gives after the statement
                // has run; any failure closes the statement and is rethrown.
                16 -> {
                    val errorMessage = first as String?
                    val errorCode = second as Int?
                    val entryId = third as String
                    val connection = argument as c7.a_2
                    // The same id is bound to both entryId and identifier, so a row matching
                    // either is updated.
                    val statement = connection.b1("\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        ")
                    val updated = try {
                        // Parameters follow the placeholders in order: 1 is errorMessage and 2 is
                        // errorCode, and 3 and 4 both get entryId.
                        if (errorMessage == null) {
                            // A null message is stored as SQL NULL, and so is a null errorCode.
                            statement.l(1)
                        } else {
                            statement.R(1, errorMessage)
                        }
                        if (errorCode == null) {
                            statement.l(2)
                        } else {
                            statement.h(2, errorCode)
                        }
                        statement.R(3, entryId)
                        statement.R(4, entryId)
                        // The statement is executed once, and the returned value is computed only
                        // after execution succeeds.
                        statement.S0()
                        yl.a_2.y(connection)
                    } catch (e: Throwable) {
                        statement.close()
                        throw e
                    }
                    // The statement is closed on both paths, and the catch closes it before
                    // rethrowing.
                    statement.close()
                    return updated
                }
                17 -> {
                    val placeholder = first as i2.b_2?
                    val fallback = second as i2.b_2?
                    val error = third as i2.b_2?
                    var state = argument as g8.h_2
                    // The replacement painters are swapped in only when they are supplied. A null
                    // argument keeps the incoming state unchanged.
                    if (state is g8.f_2) {
                        if (placeholder != null) {
                            state = g8.f_2(placeholder)
                        }
                    } else if (state is g8.e_2) {
                        val result = state.b
                        // The fallback applies only when the error result's cause is of type m_2,
                        // and every other error uses the error painter.
                        if (result.c is x8.m_2) {
                            if (fallback != null) {
                                state = g8.e_2(fallback, result)
                            }
                        } else if (error != null) {
                            state = g8.e_2(error, result)
                        }
                    }
                    // A new state object is returned only when a replacement was made; otherwise
                    // the incoming instance comes back unchanged.
                    return state
                }
                18 -> {
                    val onLoading = first as pq.k_2?
                    val onSuccess = second as pq.k_2?
                    val onError = third as pq.k_2?
                    val state = argument as g8.h_2
                    // At most one callback runs per state, and a null callback is skipped. g8.d_2
                    // does nothing, and any other state type throws.
                    when (state) {
                        is g8.f_2 -> onLoading?.invoke(state)
                        is g8.g_2 -> onSuccess?.invoke(state)
                        is g8.e_2 -> onError?.invoke(state)
                        is g8.d_2 -> {}
                        else -> throw androidx.fragment.app.g0_2(0)
                    }
                    return zp.c0_2.a
                }
                19 -> {
                    val list = first as List<*>
                    val onClick = second as pq.k_2
                    val selectedState = third as g1.y0_2
                    val lazyScope = argument as h0.h_2
                    val size = list.size
                    // One item is registered per list element. The content is built once from the
                    // whole list, onClick and selectedState, and is shared by all items.
                    val itemContent = dk.e_2(list, onClick, selectedState, 1)
                    lazyScope.items(size, itemContent = q1.e_2(itemContent, true, -538199320) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                    return zp.c0_2.a
                }
                // Kind 22 draws one highlight and then the text onto the canvas. It clips first
                // when the text overflows its layout and restores the canvas afterwards.
                22 -> {
                    val fieldState = first as o0.r0_2
                    val value = second as m3.x_2
                    val offsetMapping = third as m3.q_2
                    val drawScope = argument as f2.d_2
                    val layoutResult = fieldState.d()
                    // With no layout result yet, nothing is drawn and the unit value is returned.
                    if (layoutResult != null) {
                        val canvas = drawScope.a0().k()
                        val selectionRange = ((fieldState.A as g1.f2_2).value as h3.o0_2).a
                        val deletionRange = ((fieldState.B as g1.f2_2).value as h3.o0_2).a
                        val textLayout = layoutResult.a
                        val layoutInput = textLayout.a
                        val paragraph = textLayout.b
                        val highlightPaint = fieldState.y
                        val highlightColor = fieldState.z
                        // Only one highlight is drawn, chosen in priority order: first the
                        // selection, then the deletion range, then the composition. An empty
                        // mapped range draws nothing.
                        if (!h3.o0_2.c(selectionRange)) {
                            highlightPaint.e(highlightColor)
                            val start = offsetMapping.y(h3.o0_2.f(selectionRange))
                            val end = offsetMapping.y(h3.o0_2.e(selectionRange))
                            // Mapped ends that coincide skip the draw, for example a selection
                            // 4..7 whose ends both map to 5.
                            if (start != end) {
                                canvas.f(textLayout.h(start, end), highlightPaint)
                            }
                        } else if (!h3.o0_2.c(deletionRange)) {
                            // The deletion color starts from the text style's color; when that
                            // color is the unspecified value, d2.t_2.b is used instead.
                            val styleColor = layoutInput.b.b()
                            var color: d2.t_2? = d2.t_2(styleColor)
                            // 16L marks an unspecified color
                            if (styleColor == 16L) {
                                color = null
                            }
                            // For example, an opaque text color gives a highlight at alpha 0.2,
                            // and a text color at alpha 0.5 gives 0.1.
                            val baseColor = if (color != null) color.a else d2.t_2.b
                            // The deletion highlight uses the text color at 20% of its own alpha.
                            highlightPaint.e(d2.t_2.b(d2.t_2.d(baseColor) * 0.2f, baseColor))
                            val start = offsetMapping.y(h3.o0_2.f(deletionRange))
                            val end = offsetMapping.y(h3.o0_2.e(deletionRange))
                            if (start != end) {
                                canvas.f(textLayout.h(start, end), highlightPaint)
                            }
                        } else if (!h3.o0_2.c(value.b)) {
                            highlightPaint.e(highlightColor)
                            val composition = value.b
                            val start = offsetMapping.y(h3.o0_2.f(composition))
                            val end = offsetMapping.y(h3.o0_2.e(composition))
                            if (start != end) {
                                canvas.f(textLayout.h(start, end), highlightPaint)
                            }
                        }
                        // Width is in the high 32 bits and height in the low 32 bits of
                        // layoutSize. For example, a layout width of 200 against a paragraph.d of
                        // 240 clips unless layoutInput.f is 3.
                        val layoutSize = textLayout.c
                        // clip only when the text overflows its layout and overflow is not visible
                        val clip = ((layoutSize shr 32).toInt() < paragraph.d || paragraph.c || (layoutSize and 0xffffffffL).toInt() < paragraph.e) &&
                                layoutInput.f != 3
                        if (clip) {
                            // The clip rectangle starts at the origin and has the layout width and
                            // height as floats, packed in the same high-width, low-height order.
                            val bounds = android.support.v4.media.session.a_2.d(0L,
                                    ((layoutSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                                            ((layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL))
                            canvas.e()
                            d2.r_2.d(canvas, bounds)
                        }
                        // Missing decoration, shadow and draw style each fall back to a default
                        // before drawing, so the paint calls never get null for them.
                        val style = layoutInput.b.a
                        val decorationValue = style.m
                        val foreground = style.a
                        val decoration = decorationValue ?: s3.l_2.b
                        val shadowValue = style.n
                        val shadow = shadowValue ?: d2.o0_2.d
                        val drawStyleValue = style.p
                        val drawStyle = drawStyleValue ?: f2.g_2.a
                        try {
                            // With a brush, the alpha argument is foreground.a(), or 1.0 for the
                            // unspecified foreground. Without a brush, the color is
                            // foreground.b(), or d2.t_2.b for the unspecified foreground.
                            val brush = foreground.c()
                            val unspecified = s3.n_2.a
                            if (brush != null) {
                                h3.o_2.j(paragraph, canvas, brush, if (foreground !== unspecified) foreground.a() else 1.0f, shadow, decoration, drawStyle)
                            } else {
                                val textColor = if (foreground !== unspecified) foreground.b() else d2.t_2.b
                                h3.o_2.i(paragraph, canvas, textColor, shadow, decoration, drawStyle)
                            }
                        } finally {
                            // The save happens only when clip is true, so the restore must use the
                            // same flag.
                            if (clip) {
                                canvas.n()
                            }
                        }
                        return zp.c0_2.a
                    }
                    return zp.c0_2.a
                }
                // For example, with previous covering 3..8, the call after one whose range equals
                // previous turns a span-style item spanning exactly 3..8 into spanStyle, or into
                // the fallback h3.g0_2 built here when spanStyle is null.
                23 -> {
                    val firstPass = first as kotlin.jvm.internal.Ref.BooleanRef
                    val previous = second as h3.e_2
                    val spanStyle = third as h3.g0_2?
                    val range = argument as h3.e_2
                    // The replacement style applies only on the pass right after an exact match,
                    // and only to a span-style item with the same start and end as previous.
                    val result = if (firstPass.a) {
                        val item = range.a
                        val end = range.c
                        val start = range.b
                        if (item is h3.g0_2 && start == previous.b && end == previous.c) {
                            val style = spanStyle
                                    ?: h3.g0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                            h3.e_2(style, start, end)
                        } else {
                            range
                        }
                    } else {
                        range
                    }
                    // This is recomputed on every call, so the flag reflects the most recent range
                    // only.
                    firstPass.a = previous.equals(range)
                    return result
                }
                24 -> {
                    val processor = first as vm.j
                    val onValueChange = second as pq.k_2
                    val sessionRef = third as kotlin.jvm.internal.Ref.ObjectRef<*>
                    val commands = argument as List<*>
                    // The session is read from sessionRef on every call, so a session stored there
                    // later is picked up; with none, only the callback is told.
                    val session = sessionRef.a as m3.c0_2?
                    val newValue = processor.a(commands)
                    // The session, if one is active, is updated before the callback so that the
                    // input method and the caller see the same value.
                    session?.a(null, newValue)
                    onValueChange.invoke(newValue)
                    return zp.c0_2.a
                }
                25 -> {
                    // The edit command is applied by applyEditAction, which always returns the
                    // shared unit value.
                    return applyEditAction(argument)
                }
                // Turns the menu items into builder entries in order: text items, classification
                // items on API 28 and above, and r0.g_2 items each add entries, while other item
                // types add nothing.
                27 -> {
                    val menuState = first as r0.d_2
                    val context = second as Context?
                    val menuController = third as r0.h_2
                    val builder = argument as a0.h_2
                    val items = menuState.a
                    // The items are read by index up to a size taken once before the loop.
                    val size = (items as Collection<*>).size
                    for (i in 0 until size) {
                        val item = (items as List<*>)[i] as r0.b_2
                        if (item is r0.e_2) {
                            val label = o0.s_2(item, 6)
                            // An icon is built only when item.c is not 0; otherwise the entry has
                            // no leading icon.
                            val leadingIcon = (if (item.c != 0) q1.e_2(ih.d_2(item, 1), true, -1930700965) else null)
                            // Each text item's entry gets a click object built from the item and
                            // menuController.
                            a0.h_2.b(builder, label, leadingIcon, okhttp3.internal.http2.f_2(11, item, menuController), 6)
                        } else if (item is r0.i_2) {
                            // Classification items are shown only on API 28 and above, and only
                            // when a context is available. Otherwise they are skipped.
                            if (Build.VERSION.SDK_INT >= 28) {
                                if (context != null) {
                                    val actionIndex = item.c
                                    val classification: TextClassification = item.b
                                    // A negative index means there is no specific action, so the
                                    // classification's own label and icon are used.
                                    if (actionIndex < 0) {
                                        val label = o0.s_2(classification, 7)
                                        val icon: Drawable? = classification.icon
                                        val leadingIcon = if (icon != null) q1.e_2(ih.d_2(icon, 2), true, -1123224187) else null
                                        a0.h_2.b(builder, label, leadingIcon, okhttp3.internal.http2.f_2(12, context, classification), 6)
                                    } else {
                                        // The index is used directly on the actions list, so it
                                        // must be below the number of actions, or the lookup
                                        // throws.
                                        val action = classification.actions[actionIndex] as RemoteAction
                                        val isPrimary = (actionIndex == 0)
                                        val label = o0.s_2(action, 8)

                                        var leadingIcon: q1.e_2? = null
                                        // The first action always gets an icon. The others get one
                                        // only when the action asks for it.
                                        if (isPrimary || action.shouldShowIcon()) {
                                            leadingIcon = q1.e_2(ih.d_2(action, 3), true, -1261173016)
                                        }

                                        // Action entries get their click object from the
                                        // RemoteAction alone, without the controller.
                                        a0.h_2.b(builder, label, leadingIcon, lt.m_2(action, 18), 6)
                                    }
                                }
                            }
                        } else if (item is r0.g_2) {
                            // r0.g_2 items add the fixed a0.c_2.b entry directly to builder.a,
                            // instead of going through a0.h_2.b.
                            builder.a.add(a0.c_2.b)
                        }
                    }
                    return zp.c0_2.a
                }
                // For example, registering key a twice fails on the second call with 'Key a was
                // used multiple times '.
                28 -> {
                    val registry = first as t1.e_2
                    val entry = third as t1.j
                    val holders = registry.b
                    // Each key may be registered once. A repeated key throws before any state is
                    // changed.
                    if (holders.b(second)) {
                        val message = (("Key " + second) + " was used multiple times ")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The key is removed from a before it is stored in the holders, so the key is
                    // never kept in both places at once.
                    registry.a.remove(second)
                    holders.m(second, entry)
                    // The returned object is built from the registry, the key and the entry just
                    // stored.
                    return c6.n_2(registry, second, entry, 2)
                }
                else -> {
                    val lifecycleOwner = first as androidx.lifecycle.x_2
                    val handler = second as u5.e_2
                    val callback = third as pq.k_2
                    // The holder is shared between the observer and the returned disposer, so both
                    // work on the same value.
                    val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                    val observer = u5.a_2(handler, holder, callback, 0)
                    lifecycleOwner.lifecycle.a(observer)
                    // The returned object gets the owner, the observer and the holder, so it
                    // reaches the same holder the observer uses.
                    return c6.n_2(lifecycleOwner, observer, holder, 4)
                }
            }
}
