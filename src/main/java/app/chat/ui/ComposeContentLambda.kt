/*
 * Implements a three-argument function whose work is chosen by kind. Each branch of invoke casts
 * the four stored values and its three arguments to fixed types, then passes them on together with
 * the composer it receives as the second argument. The secondary constructors fix kind and place
 * their arguments into first to fourth in the order each branch later reads them. Kinds 2, 3, 4, 6
 * and the fallback branch share one pattern: work out whether their inputs changed, then reuse or
 * rebuild a callback through composer.L and composer.h0 before handing it to the call that
 * follows.
 */
package app.chat.ui

import app.chat.ui.j
import app.callbacks.v0_2
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.supersportbet.sa.R
import app.ui.f6_2
import app.ui.i1_2
import app.ui.p1_2
import app.ui.s_2
import d2.a0_2
import d2.r0_2
import e3.p
import app.data.dao.x_2
import app.data.dao.b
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

    /**
     * Stores onSelected in first and choices in second, the reverse of the parameter order,
     * because the kind 6 branch reads them from exactly those slots.
     */
    constructor(
        choices: List<*>,
        selection: b2_2,
        onSelected: (Any?, Any?) -> Any?,
        expanded: y0_2,
    ) : this(onSelected, choices, selection, expanded, 6)

    constructor(
        label: (Any?, Any?) -> Any?,
        owner: Any?,
        content: (Any?, Any?, Any?) -> Any?,
        onClick: () -> Any?,
    ) : this(label, owner, content, onClick, 0)

    /**
     * Puts content in third and onClose in fourth, the slots the fallback branch reads; kind 7
     * matches no explicit branch, so it always lands in else.
     */
    constructor(
        modifier: w1.r_2,
        showFeed: y0_2,
        onClose: () -> Any?,
        content: q1.e_2,
    ) : this(modifier, showFeed, content, onClose, 7)

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0, 1, 5 -> throw UnsupportedOperationException("ComposeContentLambda kind $kind: its body is in ComposeContentLambda.library.kt")

        2 -> {
            // All casts run before any composer call, so a value of the wrong type in any slot
            // throws ClassCastException before anything is composed.
            val file = first as File
            val name = second as String
            val onRemove = third as (Any?) -> Any?
            val onClick = fourth as () -> Any?
            val container = p1 as x_2
            val composer = p2 as g0_2
            var mask = p3 as Int
            val constraints = container.b
            // When mask has neither bit of 6 set, it gains 4 or 2 depending on
            // composer.f(container); for example, mask 0 with f returning true becomes 4.
            if ((mask and 6) == 0) mask = mask or if (composer.f(container)) 4 else 2
            // Only when composer.O returns true is the item built; otherwise composer.R() is the
            // only composer call made.
            if (composer.O(mask and 1, mask and 0x13 != 18)) {
                val width = t3.a_2.h(constraints)
                // Packs width into the high and height into the low 32 bits.
                val size = (t3.a_2.g(constraints).toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
                val removeChanged = composer.f(onRemove)
                var removeAction = composer.L()
                // A new v0_2 action is made only if onRemove changed or composer.L() returned the
                // g1.l_2.a marker; otherwise the stored action is reused, and h0 receives each
                // newly made one.
                if (removeChanged || removeAction === g1.l_2.a) {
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

        // Differs from kind 2 in passing first uncast where kind 2 passes a File, and in building
        // v0_2 with 2 instead of 1.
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
                // Packs the same way as kind 2; with an h value of 100 and a g value of 50 this
                // yields 429496729650, and the low mask stops a negative g value from filling the
                // high bits.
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
            if (composer.O(mask and 1, mask and 0x11 != 16)) {
                val itemText = gk.i_2.b
                // Uses non-short-circuit or, so all four checks run on every pass even when an
                // earlier one is already true.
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

        6 -> {
            val choices = second as List<*>
            val selection = third as b2_2
            val onSelected = first as (Any?, Any?) -> Any?
            val expanded = fourth as y0_2
            p1 as f0.a0_2
            val composer = p2 as g0_2
            val mask = p3 as Int
            if (composer.O(mask and 1, mask and 0x11 != 16)) {
                // Emits one item per entry; an empty list emits none, and an entry that is not a
                // ChoiceListValue throws at the cast.
                for (entry in choices) {
                    val value = entry as ChoiceListValue
                    val itemText = q1.j.d(-1208332944, o0.s_2(value, 10), composer)
                    val changed = composer.f(selection) or composer.h(choices) or composer.h(value) or
                        composer.f(onSelected)
                    var onItemClick = composer.L()
                    if (changed || onItemClick === g1.l_2.a) {
                        // The change check includes value, so each item gets an action built with
                        // its own entry plus the shared list, callback, selection and expanded
                        // state.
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
            // Handles kind 7 and every kind not matched above; unlike the other branches, it runs
            // without checking a mask or calling composer.O.
            val containerModifier = first as w1.r_2
            val showFeed = second as y0_2
            val onClose = fourth as () -> Any?
            val content = third as q1.e_2
            p1 as w.c0_2
            val composer = p2 as g0_2
            val title = j9.h_2.N(R.string.smi_chat_feed_title, composer)
            val feedChanged = composer.f(showFeed)
            var onBack = composer.L()
            if (feedChanged || onBack === g1.l_2.a) {
                // The back action is rebuilt only when showFeed changed or the stored slot holds
                // the g1.l_2.a marker.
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
            // Like every implemented branch, returns Unit regardless of what was composed.
            Unit
        }
    }
}
