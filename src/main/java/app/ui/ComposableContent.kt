/*
 * Renders one of several composable bodies, chosen by caseIndex, behind a single (scope, composer,
 * changed) lambda signature. Each case casts the two captured values and the three invoke
 * arguments to the types it needs. It then asks the composer whether to run and calls
 * skipToGroupEnd when it should not. The layout cases open a reusable node, set its measure
 * policy, composition locals, key hash and modifier in that order, emit children and close the
 * node with end(true). Every path returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.supersportbet.sa.R
import colors.IconColors
import composable.ComposableLambda
import composable.ComposableLambdas
import dimens.IconSize
import dimens.Spacing
import entries.EntryModel
import feed.FeedRow
import feed.FeedRowContent
import interaction.InteractionSource
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScope
import layout.Layouts
import layout.RowScope
import layout.fillRemaining
import layout.Sizes
import lazylist.LazyItemScope
import locals.CompositionLocals
import measure.Measurable
import measure.MeasureScope
import modifier.Alignments
import modifier.BaseModifier
import modifier.Modifier
import modifier.ModifierMaterializer
import node.NodeSetters
import dorveno.DorvenoMode
import resources.StringResources
import runtime.Composer
import runtime.IntValueState
import runtime.NodeUpdater
import runtime.SlotMarker
import scroll.Orientation
import scroll.ScrollableState
import scrolling.ScrollPosition
import scrolling.Scrolling
import terms.TermsView
import text.TextAlignment
import theme.ChatTheme
import unit.ConstraintFunctions
import unit.Constraints
import unit.LayoutDirection
import updates.CompositeKeyHash
import runtime.end
import runtime.shouldExecute
import runtime.currentCompositionLocalMap

/**
 * Shared three-argument lambda; [caseIndex] selects which layout or composable body runs.
 */
class ComposableContent private constructor(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedFlag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Three secondary constructors differ only in parameter order and all forward to the private
     * one; this form takes the index last.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, index: Int) : this(index, first, second, flag)

    /**
     * Same fields as the previous constructor but with the flag in the middle, so the two
     * signatures stay distinct to Kotlin overload resolution.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, index: Int) : this(index, first, second, flag)

    /**
     * Always fixes caseIndex to 0 and stores two IntValueState values as the captured pair.
     */
    constructor(flag: Boolean, first: IntValueState, second: IntValueState) : this(0, first, second, flag)

    /**
     * p2 must be a Composer and p3 an Int in every case; other types, or captured values of the
     * wrong type, fail with ClassCastException at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> throw UnsupportedOperationException("ComposableContent kind 0: its body is in ComposableContent.library.kt")
            1 -> {
                val entry = capturedFirst as EntryModel
                val otherEntry = capturedSecond as EntryModel
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // Runs when (changed and 0x11) differs from 16: changed 16 gives 16 and allows a
                // skip, while changed 17 gives 17 and forces the body to run, with bit 0 also
                // passed to shouldExecute.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The row content is a remembered lambda built from FeedRowContent over both
                    // entries and the flag, so FeedRow.show receives the first entry plus that
                    // lambda.
                    FeedRow.show(
                        entry,
                        ComposableLambdas.rememberLambda(
                            -178756836,
                            FeedRowContent(entry, otherEntry, capturedFlag),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    // Skipping keeps the previously emitted row untouched.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> throw UnsupportedOperationException("ComposableContent kind 2: its body is in ComposableContent.library.kt")
            3 -> {
                val item = capturedFirst as OptionItem.TypedOptionItem.TitleOptionItem
                val icon = capturedSecond as vector.IconVector
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                // Declared var because the row scope's change state may be merged into it before
                // the skip test.
                var changed = p3 as Int

                // When neither bit 2 nor bit 4 is set, the row scope is checked directly: changed
                // 0 with a changed scope becomes 4, an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                // Example: changed 18 masks to 18, so rendering may be skipped; changed 4 masks to
                // 0 and renders.
                val shouldRender = (changed and 0x13) != 18
                val applier = composer.applier
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val paddedModifier = Layouts.padding(BaseModifier.instance, Spacing.medium)
                    val top = Arrangements.top
                    val titlePolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
                    // Key hash and locals are read before the node opens so the setters below can
                    // write them onto it.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val titleModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val factory = NodeSetters.factory
                    // The node is created only while inserting; on recomposition the existing node
                    // is reused, and the setters that follow apply to whichever node this selects.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, titlePolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.set(composer, localMap, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash setter runs only on insert or when the remembered hash differs,
                    // so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHash.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, titleModifier, setModifier)
                    // Title text from the captured option item, styled with the theme's title
                    // token.
                    StyledText.text(
                        item.titleItem.title, null, ChatTheme.current(composer).tokens.title, 0L, null, 0L,
                        TextAlignment(5), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261114
                    )
                    // Closing the title node here makes the spacer and icon column its siblings
                    // inside the row, not its children.
                    composer.end(true)
                    // The spacer fills the row's remaining space, pushing the icon column to the
                    // far side.
                    Layouts.spacer(composer, rowScope.fillRemaining())
                    val iconColumnModifier = Sizes.fillHeight(Sizes.fillWidth(BaseModifier.instance, 1.0f), 1.0f)
                    // The icon column aligns its content to the end and reuses the node factory
                    // and setters fetched for the title column.
                    val iconPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.end, composer, 54)
                    val iconKeyHash = composer.compoundKeyHash.hashCode()
                    val iconLocalMap = composer.currentCompositionLocalMap()
                    val iconModifier = ModifierMaterializer.materialize(composer, iconColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, iconPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, iconLocalMap, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != iconKeyHash) {
                        CompositeKeyHash.update(iconKeyHash, composer, iconKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, iconModifier, setModifier)
                    // The selected icon is shown only when the captured flag is true, with a
                    // localized accessibility description and an accent-based tint.
                    if (capturedFlag) {
                        composer.startReplaceGroup(-647390643)
                        val description = StringResources.string(R.string.smi_carousel_selected_icon_accessibility, composer)
                        val tint = IconColors.tint(ChatTheme.current(composer).tokens.accent, icon)
                        val iconSize = IconSize.small
                        TintedIcon.icon(
                            icon,
                            description,
                            Sizes.height(Sizes.width(BaseModifier.instance, iconSize), iconSize),
                            tint,
                            composer,
                            384,
                            0
                        )
                    } else {
                        // A distinct empty replace group keeps the slot structure consistent when
                        // no icon is drawn, so toggling the flag swaps groups instead of
                        // misaligning them.
                        composer.startReplaceGroup(-652062746)
                    }
                    // Closes whichever replace group was started above; end(false) because it
                    // holds no node of its own.
                    composer.end(false)
                    // Closes the icon column node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val conditions = capturedFirst as TermsAndConditions
                val mode = capturedSecond as DorvenoMode
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The third argument is true only for DorvenoMode.SubmissionReceipt; every
                    // other mode passes false.
                    TermsView.show(null, conditions, mode == DorvenoMode.SubmissionReceipt, capturedFlag, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any caseIndex not matched above, including negative values, renders this
                // scrolling column.
                val scrollPosition = capturedFirst as ScrollPosition
                val content = capturedSecond as ComposableLambda
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Scrolling wraps the padded modifier, so padding sits outside the scroll
                    // region and the captured flag is forwarded to the scroll call.
                    val cardModifier = Scrolling.scroll(
                        Layouts.symmetricPadding(BaseModifier.instance, Spacing.medium, 0.0f, 2),
                        scrollPosition,
                        capturedFlag,
                        12
                    )
                    // Children stack from the bottom and are centred horizontally.
                    val policy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.bottom,
                        Alignments.centerHorizontally,
                        composer,
                        54
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositeKeyHash.update(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // The captured content lambda is called with the shared column scope instance
                    // and this composer, so its children are emitted inside the node opened above.
                    content.invoke(layout.ColumnScopeInstance.INSTANCE, composer, 6)
                    // Ends the column node only after the content has emitted into it; ending
                    // earlier would place the content outside the scrolling column.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
