// Moved unchanged from ComposeContentLambda.kt: kind 0, an item of Compose foundation's ContextMenuScope (its internal
// item content), kind 1, a material3 body animated through its internal MotionSchemeKeyTokens (e0_2), and kind 5, foundation's
// text-field cursor over its internal LegacyTextFieldState (o0.r0_2). The class throws for them. left-out.txt lists this file.
package app.chat.ui

import app.chat.ui.c_2
import app.chat.ui.d_2
import app.chat.ui.h_2
import app.chat.ui.j
import app.callbacks.k2_2
import app.callbacks.v0_2
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.supersportbet.sa.R
import app.ui.f6_2
import app.ui.i1_2
import app.ui.k9_2
import app.ui.l9_2
import app.ui.m9_2
import app.ui.p1_2
import app.ui.s_2
import app.ui.z4_2
import d2.a0_2
import d2.r0_2
import e3.p
import app.data.dao.x_2
import f1.e0_2
import g1.b2_2
import g1.f2_2
import g1.g0_2
import g1.r_2
import g1.y0_2
import h3.o0_2
import java.io.File
import m3.q_2
import tt.b0_2
import x2.p2_2
import x2.u1_2
import g1.L
import g1.O
import g1.R
import g1.S
import g1.X
import g1.a0
import g1.f
import g1.g
import g1.h
import g1.h0
import g1.j
import g1.k
import g1.k0
import g1.l
import g1.p
import m3.a
import m3.b


/**
 * Dispatches on kind. Kinds 0 and 1 use four captured values and the three call arguments, kind 5
 * returns a modifier, and any other kind returns Unit without touching its arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun ComposeContentLambda.moved(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // second is only cast and never kept; label, content and onClick are the captured
            // values this kind uses.
            val label = first as (Any?, Any?) -> Any?
            second as h_2
            val content = third as (Any?, Any?, Any?) -> Any?
            val onClick = fourth as () -> Any?
            val scope = p1 as d_2
            val composer = p2 as g0_2
            var mask = p3 as Int
            // When bits 1 and 2 of mask are both clear, the scope is compared here and 4 or 2 is
            // recorded. A later call then sees bit 2 or bit 1 set and skips the check.
            if ((mask and 6) == 0) mask = mask or if (composer.f(scope)) 4 else 2
            // The body runs when bit 0 is set or when mask and 0x13 is not 18. For example, a mask
            // of 18 with bit 0 clear takes the else branch and calls R instead.
            if (composer.O(mask and 1, mask and 0x13 != 18)) {
                // The label lambda is invoked with changed value 0 and its result is cast to
                // String, so a result that is not a String throws before the blank check.
                val text = label.invoke(composer, 0) as String
                // A blank label is reported here before the text is handed on, so an empty or
                // whitespace-only label never reaches m unflagged.
                if (text.isBlank()) e0.b_2.c("Label must not be blank")
                // (mask shl 9) and 0x1C00 moves bits 1 to 3 of mask up to bits 10 to 12 and drops
                // every other bit. For example, mask 6 gives 0xC00. The text, the true flag,
                // scope, content and onClick are passed as they stand.
                c_2.a.m(
                    w1.o_2.b,
                    text,
                    true,
                    scope,
                    content,
                    onClick,
                    composer,
                    (mask shl 9) and 0x1C00
                )
            } else composer.R()
            Unit
        }

        1 -> {
            val selected = first as m9_2
            val current = second as m9_2
            val item = third as z4_2
            val description = fourth as String
            // Here the content lambda arrives as p1 rather than as a captured value, so it can
            // differ on each call.
            val content = p1 as (Any?, Any?) -> Any?
            val composer = p2 as g0_2
            var mask = p3 as Int
            // Unlike kind 0, this check records whether the content lambda changed, not a scope.
            if ((mask and 6) == 0) mask = mask or if (composer.h(content)) 4 else 2
            if (composer.O(mask and 1, mask and 0x13 != 18)) {
                // The selection is compared with ==, so two equal but distinct values still count
                // as selected.
                val isSelected = selected == current
                val effectsSpec = i1_2.x(e0_2.FastEffects, composer)
                val empty = g1.l_2.a

                // Each cached value below is read back from the composer. It is rebuilt and stored
                // with h0 only when one of its inputs changed or when it still equals the empty
                // marker, so these reads must stay in the same order on every pass.
                val onClickChanged = composer.f(selected) or composer.h(item)
                var onClick = composer.L()
                if (onClickChanged || onClick === empty) {
                    onClick = b6.m_2(6, selected, item)
                    composer.h0(onClick)
                }
                val onClickAction = onClick as () -> Any?

                var fadeHolder = composer.L()
                if (fadeHolder === empty) {
                    // The fade starts at 1.0 when not selected and 0.0 when selected. Because it
                    // is created only once, later selection changes are applied by the effect
                    // below rather than by re-creating the holder.
                    fadeHolder = x.c_2.a(if (!isSelected) 1.0f else 0.0f)
                    composer.h0(fadeHolder)
                }
                val fade = fadeHolder as x.b_2

                // Four inputs key the fade effect, so a change of the click action alone also
                // rebuilds it.
                val fadeChanged = composer.h(fade) or composer.g(isSelected) or composer.h(effectsSpec) or
                    composer.f(onClickAction)
                var fadeEffect = composer.L()
                if (fadeChanged || fadeEffect === empty) {
                    fadeEffect = k9_2(fade, isSelected, effectsSpec, onClickAction, null)
                    composer.h0(fadeEffect)
                }
                // The effect is keyed on isSelected, so it runs again each time the selection
                // flips.
                r_2.f(composer, isSelected, fadeEffect as (Any?, Any?) -> Any?)

                val alpha = fade.c
                val spatialSpec = i1_2.x(e0_2.FastSpatial, composer)

                var scaleHolder = composer.L()
                if (scaleHolder === empty) {
                    // The scale starts at 1.0 when not selected and 0.8 when selected, and like
                    // the fade it is created only once.
                    scaleHolder = x.c_2.a(if (!isSelected) 1.0f else 0.8f)
                    composer.h0(scaleHolder)
                }
                val scale = scaleHolder as x.b_2

                // The scale effect has three inputs; unlike the fade effect, the click action is
                // not one of them.
                val scaleChanged = composer.h(scale) or composer.g(isSelected) or composer.h(spatialSpec)
                var scaleEffect = composer.L()
                if (scaleChanged || scaleEffect === empty) {
                    scaleEffect = l9_2(scale, isSelected, spatialSpec, null)
                    composer.h0(scaleEffect)
                }
                r_2.f(composer, isSelected, scaleEffect as (Any?, Any?) -> Any?)

                // Reading the values after both effects are registered keeps the layer tied to the
                // current animated state.
                val scaleValue = scale.c

                // Same scale on both axes, plus the animated alpha.
                val layered = a0_2.s(
                    ((scaleValue.b as f2_2).value as Number).toFloat(),
                    ((scaleValue.b as f2_2).value as Number).toFloat(),
                    ((alpha.b as f2_2).value as Number).toFloat(),
                    0.0f, null, 131064
                )

                // The semantics block is rebuilt when the selection flag, the selected value or
                // the description changes, so the description stays in step with the state it
                // describes.
                val semanticsChanged = composer.g(isSelected) or composer.f(selected) or composer.f(description)
                var semanticsBlock = composer.L()
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = c6.k_2(isSelected, description, selected, 3)
                    composer.h0(semanticsBlock)
                }
                // The semantics block is added on top of the layered value with the false flag,
                // and the result is what gets materialized for the node.
                val modifier = p.b(layered, false, semanticsBlock as (Any?) -> Any?)

                val boxMeasure = f0.r_2.d(w1.c_2.a, false)
                val compositeKey = r_2.o(composer)
                val currentComposition = composer.l()
                val materialized = w1.a_2.c(composer, modifier)
                val nodeFactory = w2.g_2.b
                // The node is created when composer.S is set; otherwise the existing node is
                // reused. The measure policy, composition and modifier are then written to it in
                // this order.
                composer.a0()
                if (composer.S) composer.k(nodeFactory) else composer.k0()
                r_2.x(composer, boxMeasure, w2.g_2.f)
                r_2.x(composer, currentComposition, w2.g_2.e)

                val setCompositeKey = w2.g_2.g
                // The composite key is written only on creation or when the stored value differs
                // from it, which avoids a write on every pass.
                if (composer.S || composer.L() != compositeKey) {
                    l6.a_2.t(compositeKey, composer, compositeKey, setCompositeKey)
                }

                // After the modifier is written, content receives mask and 0xE. For example, a
                // mask of 0x17 passes 6, because bit 0 and bit 4 are cleared.
                r_2.x(composer, materialized, w2.g_2.d)
                // Only bits 1 to 3 of mask are passed on to content.
                content.invoke(composer, mask and 0xE)

                // This closes the node opened above and must pair with it on every path that
                // opened one.
                composer.p(true)
            } else composer.R()
            Unit
        }

        5 -> {
            // Kind 5 returns a modifier rather than Unit: either the given modifier with a draw
            // block added, or w1.o_2.b.
            val layoutResult = first as r0_2
            val selectionState = second as o0.r0_2
            val textValue = third as m3.x_2
            val offsetMapping = fourth as q_2
            val modifier = p1 as w1.r_2
            val composer = p2 as g0_2

            // Group X and each p(false) call must stay balanced: the branch groups below close
            // themselves, and the outer group closes at the end.
            composer.X(-84507373)
            // windowFocused is read through j and cast to Boolean on every pass, before the
            // remembered state is checked.
            val windowFocused = composer.j(x2.i1_2.x) as Boolean
            val focusChanged = composer.g(windowFocused)
            var stateHolder = composer.L()
            val empty = g1.l_2.a
            // The state is rebuilt whenever the window focus flag changes, so it starts again from
            // the new focus value.
            if (focusChanged || stateHolder === empty) {
                stateHolder = x0.g_2(windowFocused)
                composer.h0(stateHolder)
            }
            val cursorState = stateHolder as x0.g_2

            // 16L marks an unspecified value.
            val hasColor = layoutResult.a != 16L
            val result: w1.r_2
            // The draw branch needs all four conditions: the Boolean read through j,
            // selectionState.b(), o0_2.c on the selection, and a layout value other than 16L. &&
            // stops at the first false one, so the later calls are skipped.
            if ((((composer.j(x2.i1_2.u) as p2_2) as u1_2).c as f2_2).value as Boolean &&
                selectionState.b() && o0_2.c(textValue.b) && hasColor
            ) {
                // Each branch opens its own group under a distinct key, so the values remembered
                // in the draw branch stay inside its group and are never read by the empty branch.
                composer.X(-707487962)
                val text = textValue.a
                val selection = textValue.b
                val range = o0_2(selection)
                val cursorChanged = composer.h(cursorState)

                var cursorEffect = composer.L()
                if (cursorChanged || cursorEffect === empty) {
                    cursorEffect = androidx.work.f_2(cursorState, null, 18)
                    composer.h0(cursorEffect)
                }
                r_2.h(text, range, cursorEffect as (Any?, Any?) -> Any?, composer)

                // As in kind 1, or keeps all five checks running, so the composer sees the same
                // five calls on every pass through this branch.
                val drawChanged = composer.h(cursorState) or composer.h(offsetMapping) or composer.f(textValue) or
                    composer.h(selectionState) or composer.f(layoutResult)
                var drawBlock = composer.L()
                if (drawChanged || drawBlock === empty) {
                    drawBlock = k2_2(cursorState, offsetMapping, textValue, selectionState, layoutResult, 6)
                    composer.h0(drawBlock)
                }
                // The stored draw block is attached to the incoming modifier, and that becomes
                // this branch's result.
                result = a2.i_2.f(modifier, drawBlock as (Any?) -> Any?)
                composer.p(false)
            } else {
                // The empty branch opens and at once closes its own group, so both branches leave
                // the same number of open groups.
                composer.X(-705473241)
                composer.p(false)
                result = w1.o_2.b
            }
            // result is set in both branches before the outer group closes, and it becomes the
            // value of the when.
            composer.p(false)
            result
        }

        else -> Unit
}
