/*
 * Implements one three-argument callable that draws either the chat feed list or the pre-chat
 * form, chosen by the mode fixed when the object is built. Each secondary constructor sets the
 * mode and puts its arguments into the untyped fields, and invoke casts them back according to
 * that mode. The feed path wraps a padded, semantics-tagged modifier around a remembered
 * ScaffoldBody and hands it to ContentHost.render. The form path builds an outer and an inner
 * column node by hand and renders the form fields. Unless the form mode is SubmissionReceipt, it
 * also adds a row holding a primary submit button whose click handler is remembered.
 */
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

/**
 * The fields are typed Any? so that both layouts fit in one class. Only the two secondary
 * constructors pair a mode with matching argument types. Each constructor also fixes the order of
 * the fields, so a different order fails with a ClassCastException when invoke runs.
 */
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

    // Constructor for the pre-chat form
    constructor(
        facetResources: List<*>,
        citedRef: Boolean,
        appConfig: FormMode,
        isSingleCallPreference: () -> Any?
    ) : this(1, facetResources, citedRef, appConfig, isSingleCallPreference)

    /**
     * In mode 0, p1 is the inner padding and p2 the composer, and p3 is not read. In any other
     * mode, p1 must be a one-argument function, p2 the composer and p3 the Int change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only 0 selects the feed list. Every other mode value falls through to the pre-chat form
        // branch.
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
                // The semantics block is created only when the slot still holds the empty marker,
                // which is on the first composition. Later passes reuse the same instance, so the
                // semantics modifier receives an identical lambda each time.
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

                // The content lambda is remembered by rememberContent with the composer.
                // ScaffoldBody captures the list, the padding, the action, the enabled flag and
                // the selection style, and the result is drawn inside the host's container colour.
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
            else -> {
                // The form constructor stores the section list in content, the FormMode in action
                // and the submit receiver lambda in style, so the casts here mirror that
                // placement.
                val chatFeedSectionContent = this.content as List<*>
                val readCallPreference2 = this.action as FormMode
                val previewReceiver = this.style as () -> Any?

                val modifier = p1 as (Any?) -> Any?
                val composer = p2 as ComposeContext
                // p3 must be a boxed Int, or the cast throws before anything is emitted.
                val changed = p3 as Int
                // Example: changed = 17 gives 17 and 0x11 = 17, which is not 16, so the value is
                // true. changed = 16 gives 16 and 0x11 = 16, so the value is false.
                val clipToBounds = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val applier = composer.applier

                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute(skipFlag, clipToBounds)) {
                    val keyboardController = composer.consume(PlatformLocals.keyboardController)
                    // The label is loaded on every pass. composer.changed then compares it with
                    // the value stored in the slot from the previous pass.
                    val feedLabel = Strings.load(R.string.smi_chat_feed_accessibility, composer)
                    val labelChanged = composer.changed(feedLabel)
                    var labelBlock = composer.rememberedValue()
                    val empty = SlotMarkers.empty
                    // The LabelSetter is rebuilt when the loaded string differs from last time or
                    // on first composition. This way a new string reaches the semantics instead of
                    // the stale one.
                    if (labelChanged || labelBlock === empty) {
                        labelBlock = LabelSetter(feedLabel, 6)
                        composer.updateRememberedValue(labelBlock)
                    }
                    val root = UiModifierRoot.instance
                    val ltrModifier = SemanticsModifiers.withSemantics(
                        root,
                        false,
                        labelBlock as (PropertyReceiver) -> Unit
                    )
                    val arrangement = Arrangements.columnArrangement
                    val horizontalAlignment = Alignments.columnAlignment

                    // outer column node
                    val arrangementAligned = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
                    val outerHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, ltrModifier)
                    val factory = NodeSetters.factory
                    // When composing for the first time, inserting is true and a new node is
                    // created from the factory. On recomposition the existing node is reused in
                    // place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeHelpers.applySetter(composer, arrangementAligned, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeHelpers.applySetter(composer, outerLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key-hash setter runs only for a new node or when the stored hash differs
                    // from the current one, so an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        HashUpdater.update(outerHash, composer, outerHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeHelpers.applySetter(composer, rowModifier, setModifier)

                    // inner column node
                    val innerPolicy = ColumnPolicies.measurePolicy(arrangement, horizontalAlignment, composer, 0)
                    val innerHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocalMap()
                    // The inner column is materialized from the bare root modifier, so the
                    // accessibility label stays only on the outer column.
                    val innerModifier = ModifierMaterializer.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(composer, innerPolicy, setMeasurePolicy)
                    ComposeHelpers.applySetter(composer, innerLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        HashUpdater.update(innerHash, composer, innerHash, setKeyHash)
                    }
                    ComposeHelpers.applySetter(composer, innerModifier, setModifier)
                    // This guards the rule that a weight must be greater than zero. The weight
                    // used just below is 1.0f, which passes.
                    if (!(1.0f > 0.0)) {
                        Preconditions.reportInvalid("invalid weight; must be greater than zero")
                    }
                    // Renders the form fields from the section list with the enabled flag and the
                    // current form mode, using a WeightModifier built with 1.0f and true.
                    DorveNoFields.render(
                        WeightModifier(1.0f, true),
                        chatFeedSectionContent,
                        this.enabled,
                        readCallPreference2,
                        composer,
                        0
                    )

                    // The submit row appears for every form mode except SubmissionReceipt. Both
                    // branches open a replace group with its own key, so the single end(false)
                    // below closes whichever group was opened.
                    if (readCallPreference2 != FormMode.SubmissionReceipt) {
                        composer.startReplaceGroup(-247085022)
                        val verticalBottomModifier = SpacingModifiers.padded(root, ChatSpacing.submitPadding)
                        // The button row uses the row arrangement and alignment rather than the
                        // column ones, and it is inset by the submit padding.
                        val columnArrangement = RowPolicies.measurePolicy(
                            Arrangements.rowArrangement,
                            Alignments.rowAlignment,
                            composer,
                            0
                        )
                        val buttonHash = composer.compoundKeyHash.hashCode()
                        val buttonLocals = composer.currentLocalMap()
                        val columnModifier = ModifierMaterializer.materialize(composer, verticalBottomModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.applySetter(composer, columnArrangement, setMeasurePolicy)
                        ComposeHelpers.applySetter(composer, buttonLocals, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != buttonHash) {
                            HashUpdater.update(buttonHash, composer, buttonHash, setKeyHash)
                        }
                        ComposeHelpers.applySetter(composer, columnModifier, setModifier)

                        val submitLabel = Strings.load(R.string.smi_pre_chat_submit_button, composer)
                        // The enabled container and content colours come from the chat theme. The
                        // disabled pair comes from ButtonPalette.
                        val buttonColors = ActionColors(
                            ChatTheme.current(composer).colors.containerColor,
                            ChatTheme.current(composer).colors.contentColor,
                            ButtonPalette.current(composer).disabledContainer,
                            ButtonPalette.current(composer).disabledContent
                        )
                        val buttonTextStyle = TypographyProvider.current(composer).buttonStyle
                        // The non-short-circuit or makes both changed calls run on every pass, so
                        // each one records its current value in the slot even when the first
                        // already reports a change.
                        val inputsChanged = composer.changed(keyboardController) or composer.changed(previewReceiver)
                        var onSubmit = composer.rememberedValue()
                        // The click handler is rebuilt whenever the keyboard controller or the
                        // receiver changes. Without this, the remembered handler would keep the
                        // instances captured at first composition.
                        if (inputsChanged || onSubmit === empty) {
                            onSubmit = okhttp3.internal.http2.f_2(6, keyboardController, previewReceiver)
                            composer.updateRememberedValue(onSubmit)
                        }
                        ChatButtons.primaryButton(
                            null,
                            submitLabel,
                            false,
                            buttonColors,
                            buttonTextStyle,
                            null,
                            null,
                            false,
                            null,
                            onSubmit as () -> Any?,
                            composer,
                            0,
                            485
                        )
                        // This closes the button row node inside the non-receipt branch. The
                        // following ends close the replace group, then the inner column, then the
                        // outer column, which is the reverse of the order they were started.
                        composer.end(true)
                    } else {
                        composer.startReplaceGroup(-252068117)
                    }
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Reached when shouldExecute returns false. It moves the composer past this
                    // group without emitting anything.
                    composer.skipToGroupEnd()
                }
            }
        }

        // Both modes return Unit; all their output is emitted into the composer.
        return Unit
    }
}
