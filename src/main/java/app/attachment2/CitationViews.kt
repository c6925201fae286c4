/*
 * Draws chat citations. renderCitations lays out a column whose content is a CitationListSlot of
 * kind 0, and that slot calls renderCitationLink once per link citation to draw a numbered button.
 * Each function first folds into its changed value a pair of bits per argument: the higher bit
 * when the composer's check on that argument returns true, the lower one otherwise. It then tests
 * those bits to choose between drawing and calling composer.R. At the end, if composer.r returns a
 * scope, that scope is given an object holding the function's original arguments.
 */
package app.attachment2

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.supersportbet.sa.R
import app.attachment2.LinkSelectAction as DispatchingLambda
import common.ChatRowSlot
import app.data.dao.ComposeBox
import lambdas.ComposableLambdas
import layout.Arrangement
import app.data.dao.ColumnMeasurePolicy
import layout.PaddingValuesImpl
import app.data.dao.SizeModifiers
import material.ButtonDefaults
import material.ButtonKt
import material.TextLambda
import res.ResourceUtils
import runtime.Composer
import runtime.ComposerSentinels
import runtime.RecomposeScope
import shape.RoundedCornerShapeKt
import theme.ChatTheme
import tokens.CornerTokens
import tokens.DimensionTokens
import ui.AlignmentCompanion
import ui.Modifier
import g1.L
import g1.O
import g1.R
import g1.X
import g1.Y
import g1.d
import g1.f
import g1.h
import g1.h0
import g1.p
import g1.r

object CitationViews {

    @JvmStatic
    fun renderCitationLink(
        index: Int,
        url: Uri?,
        label: String?,
        onSelection: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.Y(-569222969)
        // The argument bits are index 4 or 2, url 0x20 or 0x10, label 0x100 or 0x80, and
        // onSelection 0x800 or 0x400, all added on top of changed.
        val flags = changed.or(
            if (composer.d(index)) 4 else 2
        ).or(
            if (composer.h(url)) 0x20 else 0x10
        ).or(
            if (composer.f(label)) 0x100 else 128
        ).or(
            if (composer.h(onSelection)) 0x800 else 0x400
        )
        var resolvedLabel = label
        // The second test is false only when flags and 0x493 give exactly 0x492. That means the
        // lower bits 0x2, 0x10, 0x80 and 0x400 are all set and bit 0 is clear, so every argument
        // check came back false and changed added none of the tested bits.
        if (composer.O(
                flags and 0x1,
                (flags and 0x493) != 1170
            )
        ) {
            // Without a label the host of the link is shown instead
            if (label == null) resolvedLabel = url?.host
            // With neither a label nor a url host nothing is drawn, and this branch only calls X
            // with its own key and then p(false).
            if (resolvedLabel == null) {
                composer.X(-1190426181)
                composer.p(false)
            } else {
                composer.X(-1190426180)
                val chatBodyTextStyle = ButtonDefaults.a
                val chatLastMessageColor =
                    ChatTheme.current(composer).colors.citationBackground
                val chatLastMessageTextColor =
                    ChatTheme.current(composer).colors.citationContent
                val chatLastMessageColor1 =
                    ChatTheme.current(composer).colors.citationBackground
                val chatLastMessageTextColor1 =
                    ChatTheme.current(composer).colors.citationContent
                val featureVideoTextColor = ButtonDefaults.b(
                    chatLastMessageColor,
                    chatLastMessageTextColor,
                    chatLastMessageColor1,
                    chatLastMessageTextColor1,
                    composer,
                    0
                )
                // The title string takes the 1-based number and the resolved label, so index 0
                // reads as 1.
                val citationButtonTitle = ResourceUtils.O(
                    R.string.smi_citation_source_button_title, arrayOf<Any?>(
                        index + 1, resolvedLabel
                    ), composer
                )
                val radius = RoundedCornerShapeKt.a(
                    CornerTokens.buttonCorner
                )
                val citationSpacing = DimensionTokens.itemSpacing
                val widgetSpacing = PaddingValuesImpl(
                    citationSpacing, citationSpacing, citationSpacing, citationSpacing
                )
                // The click lambda is rebuilt when flags and 0x1c00 equal 0x800, when h(url)
                // returns true, or when L returns the ComposerSentinels.a sentinel. The eager or
                // means h(url) runs even when the first test already holds.
                val changedUrl = ((flags and 0x1c00) == 2048) or composer.h(url)
                var navigateToLink = composer.L()
                if (changedUrl || navigateToLink === ComposerSentinels.a) {
                    navigateToLink = DispatchingLambda(
                        18,
                        onSelection,
                        url
                    )
                    composer.h0(navigateToLink)
                }
                val textSlot = navigateToLink as () -> Unit
                ButtonKt.q(
                    textSlot,
                    null,
                    false,
                    radius,
                    featureVideoTextColor,
                    null,
                    widgetSpacing,
                    ComposableLambdas.d(
                        1764990892,
                        TextLambda(citationButtonTitle, 3), composer
                    ),
                    composer, 817889280,
                    358
                )
                composer.p(false)
            }
        } else {
            composer.R()
        }
        val endRestartGroup: RecomposeScope? = composer.r()
        if (endRestartGroup != null) endRestartGroup.d =
            ChatRowSlot(index, url, label, onSelection, changed)
        return
    }

    @JvmStatic
    fun renderCitations(
        citationContent: CitationContent,
        onSelection: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.Y(-429740430)
        // citationContent contributes 4 or 2 and onSelection contributes 0x20 or 0x10. The column
        // is drawn unless flags and 0x13 equal 0x12, which needs both lower bits set and bit 0
        // clear.
        val flags = (if (composer.h(citationContent)) 4 else 2).or(
            changed
        ).or(
            if (composer.h(onSelection)) 0x20 else 0x10
        )
        if (composer.O(
                flags and 0x1,
                (flags and 0x13) != 0x12
            )
        ) ColumnMeasurePolicy.c(
            SizeModifiers.d(
                Modifier,
                1.0f
            ).let { ColumnMeasurePolicy.D(it, 0.0f, DimensionTokens.itemSpacing, 1) }, Arrangement.h(
                DimensionTokens.itemSpacing, AlignmentCompanion.z
            ), Arrangement.i(
                DimensionTokens.itemSpacing, AlignmentCompanion.w
            ), null, 0, 0, ComposableLambdas.d(1989994157, CitationListSlot(citationContent.citations, onSelection, 0), composer), composer, 1573302,
            56
        ) else composer.R()
        val endRestartGroup: RecomposeScope? = composer.r()
        if (endRestartGroup != null) endRestartGroup.d =
            ComposeBox(citationContent, onSelection, changed, 7)
        return
    }
}
