@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import buttons.ChatButtons
import chatstyle.ChatSpacing
import checks.Preconditions
import com.supersportbet.sa.R
import composables.ContentLambdas
import formmode.FormMode
import insets.InnerPadding
import keyhash.HashUpdater
import labels.LabelSetter
import layout.Arrangements
import layout.ColumnPolicies
import layout.PaddingModifiers
import layout.RowPolicies
import layout.SpacingModifiers
import app.data.dao.WeightModifier
import node.NodeSetters
import platform.PlatformLocals
import dorveno.DorveNoFields
import resources.Strings
import runtime.ComposeContext
import runtime.ComposeHelpers
import runtime.SlotMarkers
import selection.SelectionState
import semantics.PropertyReceiver
import semantics.SemanticsModifiers
import theme.ChatTheme
import tokens.PaddingTokens
import ui.Alignments
import ui.ModifierMaterializer
import ui.UiModifierRoot
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute

class ChatFeedContent private constructor(
    val mode: Int,
    val content: Any?,
    val enabled: Boolean,
    val action: Any?,
    val style: Any?
) : (Any?, Any?, Any?) -> Any? {

    // Constructor for the feed list
    constructor(
        content: FeedItems,
        action: FeedActions,
        enabled: Boolean,
        style: SelectionState
    ) : this(0, content, enabled, action, style)

    /**
     * Mode 0 renders the feed list; any other mode renders the pre-chat form with an optional
     * submit row.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.mode) {
            0 -> {
                val list = this.content as FeedItems
                val action = this.action as FeedActions
                val style = this.style as SelectionState
                val innerPadding = p1 as InnerPadding
                val composer = p2 as ComposeContext

                val baseModifier = PaddingModifiers.withPadding(
                    UiModifierRoot.instance,
                    PaddingTokens.contentPadding
                )
                // The semantics block is created once and reused across recompositions, since it
                // captures nothing.
                var semanticsBlock = composer.rememberedValue()
                if (semanticsBlock === SlotMarkers.empty) {
                    semanticsBlock = Callbacks(5)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val accessibilityModifier = SemanticsModifiers.withSemantics(
                    baseModifier,
                    false,
                    semanticsBlock as (PropertyReceiver) -> Unit
                )

                // The content key and the 432 flags must stay the same between compositions so the
                // remembered body keeps its slot.
                ContentHost.render(
                    accessibilityModifier,
                    ContentHost.containerColor,
                    ContentLambdas.rememberContent(
                        -99063847,
                        ScaffoldBody(list, innerPadding, action, this.enabled, style),
                        composer
                    ),
                    composer,
                    432
                )
            }
        }

        return Unit
    }
}
