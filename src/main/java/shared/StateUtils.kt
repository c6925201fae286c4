/*
 * Provides an abstract base whose subclasses supply a style resource, window setup, view animation
 * and margin values, bar-style transitions, a label, and handlers for shared state and failures. A
 * companion adds static helpers: a login analytics logger, a task canceller, and three composables
 * written directly against the Composer API. Each composable opens a restart group, uses the
 * changed bits to decide between running its body and skipping, and then registers a restart block
 * so the runtime can recompose it alone. renderCentered places the caller's content in an inner
 * row, with a renderSpacer divider on each side.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package shared

import analytics.LoginEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.Window
import apptheme.AppThemes
import com.supersportbet.sa.R
import dimens.DividerDefaults
import dimens.Spacing
import dividerlambdas.DividerRecompose
import edge.BarStyle
import helpers.StringResources
import lambdas.ComposableLambda
import layout.Arrangements
import layout.LayoutKit
import layout.RowMeasure
import layout.RowScopeImpl
import layout.Sizing
import layout.fillRemaining
import logging.AppLog
import material.ComposableRestart
import material.ComposeErrors
import material.MaterialDividers
import material.MaterialText
import material.MaterialTypography
import material.headline
import node.NodeOps
import nodehelpers.NodeHelpers
import dorveno.DorveNoViewMode
import prechatlambdas.TitleRecompose
import runtime.Composer
import runtime.ComposerImpl
import runtime.Updater
import semantics.Semantics
import semanticslambdas.SemanticsLambda
import app.core2.SharedState
import tasks.CancellableTask
import textalign.TextAlignValue
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import ui.UiModifier
import runtime.changedInt
import runtime.end
import runtime.shouldExecute
import runtime.block
import runtime.currentLocals
import runtime.defaultsInvalid

abstract class StateUtils {
    abstract fun getStyleRes(): Int

    /**
     * The default does nothing, so subclasses override it only when they need to change the
     * window.
     */
    open fun configureWindow(window: Window) {
    }

    abstract fun animateProperty(view: View, offset: Int): ViewPropertyAnimator

    abstract fun computeMargin(view: View, params: ViewGroup.MarginLayoutParams): Int

    abstract fun applyTransition(
        primaryStyle: BarStyle,
        secondaryStyle: BarStyle,
        window: Window,
        view: View,
        primaryDark: Boolean,
        secondaryDark: Boolean
    )

    abstract fun getLabel(): String

    abstract fun onEvent(currentState: SharedState)

    abstract fun onFailure(error: Throwable)

    companion object {
        @JvmStatic
        fun logLoginEvent(event: LoginEvent) {
            // Builds a multi-line message from the event name and params and hands it to AppLog
            // with a null third argument.
            AppLog.log(
                6,
                "\n    \uD83D\uDE80 LoginAnalytics report triggered!\n    \uD83C\uDF89 Event: " + event.name +
                    " \n    \uD83E\uDDE9 Params: " + event.params + " \n            ",
                null
            )
        }

        @JvmStatic
        fun flowcellLayout(task: CancellableTask) {
            task.cancel(null)
        }

        @JvmStatic
        fun renderCentered(
            content: ComposableLambda,
            composer: ComposerImpl,
            changed: Int
        ) {
            // The fixed key identifies this group across recompositions, so the same restart scope
            // is found again.
            composer.startRestartGroup(1721255592)
            // The second argument is false only when the low two bits equal 2, for example changed
            // 6 gives 6 and 3 = 2, and then the body may be skipped.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val empty = BaseModifier.Empty
                val fullWidth = Sizing.fillWidth(empty, 1.0f)
                val spacing = Spacing.itemGap
                val centered = Alignments.CenterHorizontally
                val arrangement = Arrangements.spacedBy(spacing, centered)
                val vertical = Alignments.CenterVertically
                // The outer row centers children horizontally with itemGap between them and
                // centers them vertically.
                val policy = RowMeasure.rowPolicy(arrangement, vertical, composer, 54)
                val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, fullWidth)
                val factory = NodeOps.Constructor
                composer.startReusableNode()
                // A new node is created only while inserting, on first composition; later passes
                // reuse the existing node.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeOps.SetMeasurePolicy
                Updater.set(composer, policy, setPolicy)
                val setLocals = NodeOps.SetLocals
                Updater.set(composer, locals, setLocals)
                val setHash = NodeOps.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so unchanged passes skip the write.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    NodeHelpers.setKeyHash(hash, composer, hash, setHash)
                }
                val setModifier = NodeOps.SetModifier
                Updater.set(composer, materialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                // defaults 6 has bit 0 clear (6 and 1 = 0), so the fillRemaining modifier is kept.
                // The two dividers then share the width that the inner row leaves over.
                renderSpacer(0.0f, 0, 6, 0L, composer, rowScope.fillRemaining())
                // The inner row uses innerGap and an empty modifier, so it sizes to its content
                // between the two dividers.
                val innerPolicy = RowMeasure.rowPolicy(Arrangements.spacedBy(Spacing.innerGap, centered), vertical, composer, 54)
                val innerHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val innerLocals = composer.currentLocals()
                val innerMaterialized = ModifierMaterializer.materialize(composer, empty)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, innerPolicy, setPolicy)
                Updater.set(composer, innerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    NodeHelpers.setKeyHash(innerHash, composer, innerHash, setHash)
                }
                Updater.set(composer, innerMaterialized, setModifier)
                content.invoke(rowScope, composer, 54)
                // The first end closes the inner row's node and the second closes the outer row's.
                // This order must match the two startReusableNode calls.
                composer.end(true)
                renderSpacer(0.0f, 0, 6, 0L, composer, rowScope.fillRemaining())
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures content and the original changed value, so a lone
                // recomposition re-enters with the same inputs.
                scope.block = ComposableRestart(content, changed, 8)
            }
        }

        @JvmStatic
        fun renderTitleForMode(
            viewMode: DorveNoViewMode,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-1578967174)
            // When bits 1 and 2 are both clear, the caller did not report on viewMode, so its
            // ordinal is compared here. An unchanged ordinal with changed 0 gives dirty 2, which
            // lets the body be skipped.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changedInt(viewMode.ordinal)) 4 else 2)
            } else {
                changed
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val padded = LayoutKit.padding(Sizing.fillWidth(BaseModifier.Empty, 1.0f), Spacing.titlePadding)
                var remembered = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, so the semantics lambda is created
                // once and reused on later passes.
                if (remembered == Composer.Empty) {
                    remembered = SemanticsLambda(5)
                    composer.updateRememberedValue(remembered)
                }
                val titleModifier = Semantics.semantics(padded, false, remembered as (Any?) -> Any?)
                val ordinal = viewMode.ordinal
                val title: String
                // Ordinals 0 and 1 share the pre-chat title, ordinal 2 gets the submission review
                // title, and any other ordinal throws.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeErrors.unexpectedBranch(532789572, composer, false)
                    }
                    // Separate replace groups keep each branch's slots apart when the mode
                    // switches between them.
                    composer.startReplaceGroup(532795363)
                    title = StringResources.stringResource(R.string.smi_pre_chat_submission_review_title, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(532792465)
                    title = StringResources.stringResource(R.string.smi_pre_chat_title, composer)
                    composer.end(false)
                }
                val titleStyle = MaterialTypography.current(composer).headline
                // The title uses the theme's primary content color and the headline style.
                MaterialText.text(
                    title, titleModifier, AppThemes.current(composer).content.primary, 0L, null, 0L,
                    TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TitleRecompose(viewMode, changed, 7)
            }
        }

        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int {
            // Returns five bits starting at shift. For example, value 0xB60 with shift 5 gives
            // 0x5B, masked to 0x1B, which is 27.
            return (value shr shift) and 0x1F
        }

        @JvmStatic
        fun renderSpacer(
            thickness: Float,
            changed: Int,
            defaults: Int,
            color: Long,
            composer: ComposerImpl,
            modifier: UiModifier?
        ) {
            var lineModifier = modifier
            var lineThickness = thickness
            var lineColor = color
            composer.startRestartGroup(188149166)
            val modifierDefault = defaults and 1
            // A defaulted modifier is marked 6; otherwise the slot gets 4 if the modifier changed
            // and 2 if not. 0xb0 is always OR-ed in. With defaults 6, an unchanged modifier and
            // changed 0, dirty is 0xb2.
            val dirty = (if (modifierDefault != 0) changed or 6 else (if (composer.changed(modifier)) 4 else 2) or changed) or 0xb0
            // 0xb2 and 0x93 equals 0x92, which is 146, so the test is false and the body may be
            // skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // When bit 0 of changed is set and the defaults remain valid, the values computed
                // earlier are kept instead of being recomputed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        lineModifier = BaseModifier.Empty
                    }
                    // Thickness comes from DividerDefaults and color from the current theme's
                    // divider surface color.
                    lineThickness = DividerDefaults.thickness
                    lineColor = AppThemes.current(composer).surface.divider
                }
                // Bits 7 to 9 are cleared, and the result is masked again with 0x3fe before it
                // reaches the divider.
                val dirtyFinal = dirty and 0x380.inv()
                val finalModifier = lineModifier
                composer.endDefaults()
                MaterialDividers.divider(lineThickness, dirtyFinal and 0x3fe, 0, lineColor, composer, finalModifier)
                lineModifier = finalModifier
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved modifier, thickness and color together
                // with the original flags.
                scope.block = DividerRecompose(lineModifier, lineThickness, lineColor, changed, defaults)
            }
        }
    }
}
