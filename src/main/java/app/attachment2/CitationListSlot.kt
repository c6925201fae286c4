/*
 * One slot class serves three layouts chosen by kind, and each layout casts the arguments to the
 * scope it is given. Kind 0 lays out citation links in a flow row and hands each link citation to
 * CitationViews.renderCitationLink. Kind 1 passes the title options among items to an option
 * column. Any other kind draws a card menu with one labeled button per participant menu option.
 * All three layouts receive the same onSelection callback, and the menu calls it directly with the
 * chosen option.
 */
package app.attachment2

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import animation.AnimatedVisibilityScope
import app.chat.ui4.OptionListViewKt
import app.chat.ui6.WidgetsCalls as WidgetsKt
import font.FontWeight
import layout.CardMenuScope
import layout.FlowRowScope
import material.ButtonDefaults
import material.MaterialTheme
import runtime.Composer
import runtime.ComposerSentinels
import text.TextStyle
import theme.ChatTheme
import g1.L
import g1.O
import g1.R
import g1.X
import g1.f
import g1.h
import g1.h0
import g1.p
import material.b
import text.a

class CitationListSlot(
    val items: List<*>,
    val onSelection: (Any?) -> Unit,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                if (composer.O(flags and 1, flags and 0x11 != 0x10)) {
                    // index counts every citation, not only links, so the number shown follows the
                    // citation's place in the list. For the citations link, non-link, link, the
                    // two buttons get index 0 and index 2, which renderCitationLink shows as 1 and
                    // 3.
                    var index = 0
                    items.forEach { citation ->
                        val citedReference =
                            (citation as Citation).citedReference
                        val linkCited =
                            citedReference as? CitedReference.LinkCitedReference
                        val current = index
                        index++
                        if (linkCited == null) {
                            composer.X(1781890599)
                        } else {
                            composer.X(1781890600)
                            CitationViews.renderCitationLink(
                                index = current,
                                url = linkCited.link.uri,
                                label = linkCited.label,
                                onSelection = onSelection,
                                composer = composer,
                                changed = 0,
                            )
                        }
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Int).javaClass
                // Only TitleOptionItem entries are passed on and other option types are dropped,
                // so a list with none of them passes an empty list.
                OptionListViewKt.showOptionColumn(items.mapNotNull { item ->
                    when (item) {
                        is OptionItem.TypedOptionItem.TitleOptionItem -> item
                        else -> null
                    }
                }, onSelection, composer, 0)
                return Unit
            }
            else -> {
                val scope = p1 as CardMenuScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                if (composer.O(flags and 1, flags and 0x11 != 0x10)) {
                    items.forEachIndexed { index, item ->
                        val wasNull = index + 1
                        // The menu requires each item to be a ParticipantClientMenuOptionItem; any
                        // other type throws ClassCastException.
                        val option = item as OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
                        val label = option.title
                        // This uses the eager or, not ||, so both f and h are called on every
                        // pass. The stored click lambda is rebuilt when either returns true or
                        // when L returns the ComposerSentinels.a sentinel, and the new lambda is
                        // handed to h0.
                        val lambdaCallback =
                            composer.f(onSelection) or composer.h(option)
                        var menuAction = composer.L()
                        if (lambdaCallback || menuAction === ComposerSentinels.a) {
                            menuAction = { onSelection(option) }
                            composer.h0(menuAction)
                        }
                        val action = menuAction as () -> Unit
                        // The last entry of the menu is flagged so it can be drawn without a divider
                        val isFirst =
                            wasNull == items.size
                        val labelStyle = MaterialTheme.b(
                            composer
                        ).i
                        val textStyle = TextStyle.a(
                            labelStyle, 0L,
                            0L, FontWeight.t, null, 0L, 0L, 0, 0L, null,
                            0x00FFFFFB
                        )
                        // The button container colour, content colour and accent all come from
                        // ChatTheme's menuColors, read again for each item.
                        WidgetsKt.labeledButton(
                            null,
                            label,
                            null,
                            null,
                            action,
                            isFirst,
                            5,
                            textStyle,
                            ButtonDefaults.e(
                                ChatTheme.current(composer).menuColors.itemContainer,
                                ChatTheme.current(composer).menuColors.itemContent,
                                composer,
                                12
                            ),
                            ChatTheme.current(composer).menuColors.itemAccent,
                            composer,
                            0,
                            13
                        )
                    }
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
