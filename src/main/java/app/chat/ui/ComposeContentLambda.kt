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

/** Composable lambda bodies; [kind] selects which one runs. */
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    constructor(
        choices: List<*>,
        selection: b2_2,
        onSelected: (Any?, Any?) -> Any?,
        expanded: y0_2,
    ) : this(onSelected, choices, selection, expanded, 6)

    constructor(
        label: (Any?, Any?) -> Any?,
        owner: h_2,
        content: (Any?, Any?, Any?) -> Any?,
        onClick: () -> Any?,
    ) : this(label, owner, content, onClick, 0)

    constructor(
        modifier: w1.r_2,
        showFeed: y0_2,
        onClose: () -> Any?,
        content: q1.e_2,
    ) : this(modifier, showFeed, content, onClose, 7)

    /**
     * The constructors fix which slot holds what, and the order differs per kind: kind 6 keeps
     * onSelected in first, and kind 7 keeps content in third and onClose in fourth. Any other kind
     * value falls through to the final branch.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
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
                val text = label.invoke(composer, 0) as String
                // A blank label is reported here before the text is handed on, so an empty or
                // whitespace-only label never reaches m unflagged.
                if (text.isBlank()) e0.b_2.c("Label must not be blank")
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
            val content = p1 as (Any?, Any?) -> Any?
            val composer = p2 as g0_2
            var mask = p3 as Int
            // Unlike kind 0, this check records whether the content lambda changed, not a scope.
            if ((mask and 6) == 0) mask = mask or if (composer.h(content)) 4 else 2
            if (composer.O(mask and 1, mask and 0x13 != 18)) {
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

                r_2.x(composer, materialized, w2.g_2.d)
                // Only bits 1 to 3 of mask are passed on to content.
                content.invoke(composer, mask and 0xE)

                // This closes the node opened above and must pair with it on every path that
                // opened one.
                composer.p(true)
            } else composer.R()
            Unit
        }

        2 -> {
            val file = first as File
            val name = second as String
            val onRemove = third as (Any?) -> Any?
            val onClick = fourth as () -> Any?
            val container = p1 as x_2
            val composer = p2 as g0_2
            var mask = p3 as Int
            // The constraints are read before the mask check, so the container must already be
            // cast at this point.
            val constraints = container.b
            if ((mask and 6) == 0) mask = mask or if (composer.f(container)) 4 else 2
            if (composer.O(mask and 1, mask and 0x13 != 18)) {
                val width = t3.a_2.h(constraints)
                // Packs width into the high and height into the low 32 bits.
                val size = (t3.a_2.g(constraints).toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
                val removeChanged = composer.f(onRemove)
                var removeAction = composer.L()
                if (removeChanged || removeAction === g1.l_2.a) {
                    // The second argument, 1 here and 2 in kind 3, selects which action v0_2
                    // builds around onRemove.
                    removeAction = v0_2(onRemove, 1)
                    composer.h0(removeAction)
                }
                hk.j.b(
                    null, file, null, null, null, name, size,
                    removeAction as (Any?, Any?, Any?) -> Any?,
                    onClick, 0.0f, composer, 114822144
                )
            } else composer.R()
            Unit
        }

        3 -> {
            val name = second as String
            val onRemove = third as (Any?) -> Any?
            val onClick = fourth as () -> Any?
            val container = p1 as x_2
            val composer = p2 as g0_2
            var mask = p3 as Int
            val constraints = container.b
            if ((mask and 6) == 0) mask = mask or if (composer.f(container)) 4 else 2
            if (composer.O(mask and 1, mask and 0x13 != 18)) {
                val size = (t3.a_2.h(constraints).toLong() shl 32) or
                    (t3.a_2.g(constraints).toLong() and 0xFFFFFFFFL)
                val removeChanged = composer.f(onRemove)
                var removeAction = composer.L()
                if (removeChanged || removeAction === g1.l_2.a) {
                    removeAction = v0_2(onRemove, 2)
                    composer.h0(removeAction)
                }
                val previewAction = removeAction as (Any?, Any?, Any?) -> Any?
                hk.j.b(
                    null,
                    this.first,
                    null, null, null,
                    name,
                    size, previewAction,
                    onClick,
                    0.0f, composer, 114822144
                )
            } else composer.R()
            Unit
        }

        4 -> {
            val scope = first as b0_2
            val text = second as String
            val clipboard = third as x2.a1
            val onDismiss = fourth as () -> Any?
            p1 as f0.a0_2
            val composer = p2 as g0_2
            val mask = p3 as Int
            // Here the mask is never adjusted beforehand, and the check uses 0x11 against 16
            // instead of 0x13 against 18.
            if (composer.O(mask and 1, mask and 0x11 != 16)) {
                val itemText = gk.i_2.b
                val changed = composer.h(scope) or composer.f(text) or composer.h(clipboard) or
                    composer.f(onDismiss)
                var onItemClick = composer.L()
                if (changed || onItemClick === g1.l_2.a) {
                    onItemClick = f6_2(scope, text, clipboard, onDismiss)
                    composer.h0(onItemClick)
                }
                s_2.b(itemText, onItemClick as () -> Any?, null, false, null, null, composer, 6)
            } else composer.R()
            Unit
        }

        5 -> {
            val layoutResult = first as r0_2
            val selectionState = second as o0.r0_2
            val textValue = third as m3.x_2
            val offsetMapping = fourth as q_2
            val modifier = p1 as w1.r_2
            val composer = p2 as g0_2

            // Group X and each p(false) call must stay balanced: the branch groups below close
            // themselves, and the outer group closes at the end.
            composer.X(-84507373)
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
            if ((((composer.j(x2.i1_2.u) as p2_2) as u1_2).c as f2_2).value as Boolean &&
                selectionState.b() && o0_2.c(textValue.b) && hasColor
            ) {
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

                val drawChanged = composer.h(cursorState) or composer.h(offsetMapping) or composer.f(textValue) or
                    composer.h(selectionState) or composer.f(layoutResult)
                var drawBlock = composer.L()
                if (drawChanged || drawBlock === empty) {
                    drawBlock = k2_2(cursorState, offsetMapping, textValue, selectionState, layoutResult, 6)
                    composer.h0(drawBlock)
                }
                result = a2.i_2.f(modifier, drawBlock as (Any?) -> Any?)
                composer.p(false)
            } else {
                composer.X(-705473241)
                composer.p(false)
                result = w1.o_2.b
            }
            composer.p(false)
            result
        }

        6 -> {
            val choices = second as List<*>
            val selection = third as b2_2
            val onSelected = first as (Any?, Any?) -> Any?
            val expanded = fourth as y0_2
            p1 as f0.a0_2
            val composer = p2 as g0_2
            val mask = p3 as Int
            if (composer.O(mask and 1, mask and 0x11 != 16)) {
                // Each entry must be a ChoiceListValue, or the cast throws. An empty list emits no
                // items.
                for (entry in choices) {
                    val value = entry as ChoiceListValue
                    // The same key is used for every entry inside the loop.
                    val itemText = q1.j.d(-1208332944, o0.s_2(value, 10), composer)
                    // The click handler is rebuilt when the selection, the list, the entry or the
                    // callback changes. Because of that, each entry's handler carries its own
                    // value.
                    val changed = composer.f(selection) or composer.h(choices) or composer.h(value) or
                        composer.f(onSelected)
                    var onItemClick = composer.L()
                    if (changed || onItemClick === g1.l_2.a) {
                        onItemClick = p1_2(choices, value, onSelected, selection, expanded, 4)
                        composer.h0(onItemClick)
                    }
                    s_2.b(
                        itemText, onItemClick as () -> Any?,
                        null,
                        false, null, null,
                        composer, 6
                    )
                }
            } else composer.R()
            Unit
        }

        else -> {
            val containerModifier = first as w1.r_2
            val showFeed = second as y0_2
            val onClose = fourth as () -> Any?
            val content = third as q1.e_2
            p1 as w.c0_2
            val composer = p2 as g0_2
            // The title is read from resources on every pass, so it follows a change of locale.
            val title = j9.h_2.N(R.string.smi_chat_feed_title, composer)
            val feedChanged = composer.f(showFeed)
            var onBack = composer.L()
            // The back action depends only on showFeed and is rebuilt when that changes.
            if (feedChanged || onBack === g1.l_2.a) {
                onBack = ah.c_2(showFeed, 22)
                composer.h0(onBack)
            }
            vj.e_2.h(
                containerModifier,
                title,
                onBack as () -> Any?,
                onClose,
                q1.j.d(-1729148826, j(15, content, showFeed), composer),
                composer,
                24576
            )
            Unit
        }
    }
}
