/*
 * Builds composable pieces of a chat screen by calling the composer directly: a pre-chat text
 * field, a themed button and its label, and the color and type tables they read. Each composable
 * opens a restart group and packs one change check per argument into a dirty bit word. It then
 * either runs its body or skips to the group end. Last, it stores a restart lambda holding its
 * arguments, so the function can be run again alone. buttonText takes its label style from
 * appTypography, which builds every style from primaryFonts or secondaryFonts. resourceColors and
 * defaultColors fill the same 25-position ChatColors, one from color resources and one from fixed
 * Palette tones.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.billing.reflect

import app.events2.VectorPainterLoader
import chattheme.ChatTheme
import dorveno.DorveNoFieldComposable
import listeners.FieldListener
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import helpers.TextHelpers
import input.KeyboardActionSet
import input.KeyboardSettings
import java.util.concurrent.ConcurrentHashMap
import keyhash.KeyHashes
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Columns
import layout.Sizes
import material.FieldDefaults
import material.FieldTrailingContent
import material.LabelContent
import material.TextFields
import merged.MergedModifiers
import node.NodeOps
import dorveno.DorveNoFieldRestart
import dorveno.DorveNoValueChange
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import runtime.NodeUpdater
import semantics.Semantics
import semanticsblocks.SemanticsBlock
import text.TextRanges
import textinput.FieldValue
import textinput.InputConfig
import ui.Alignments
import ui.Modifier
import ui.ModifierRoot
import ui.Modifiers
import runtime.end
import runtime.shouldExecute
import runtime.currentCompositionLocalMap
import runtime.block
import runtime.getValue
import animation.ColorAnimations
import animationcore.AnimationSpecs
import appfonts.AppFonts
import buttons.ButtonContent
import buttons.ButtonRestart
import buttons.ButtonSize
import buttons.ButtonStyle
import buttons.ButtonTextRestart
import buttons.ButtonVariant
import buttons.IconPosition
import chatcolors.ChatColors
import chatcolors.Palette
import com.supersportbet.sa.R
import draw.AlphaModifier
import font.FontFamilyList
import font.FontWeight
import fontloading.FontLoader
import fontresources.FontResource
import foundation.Border
import foundation.Decorations
import graphics.ColorValue
import layout.Boxes
import layout.Padding
import layout.Rows
import material.Branches
import material.ButtonStyles
import material.Buttons
import material.ProgressIndicators
import resources.ColorResources
import shape.CornerShapes
import style.TextAlignment
import text.TextStyle
import theme.AppDimensions
import theme.AppTypography
import theme.BrandColors
import theme.ColorLocals
import theme.DimensionLocals
import units.UnitValues
import graphics.TRANSPARENT
import graphics.withAlpha

abstract class CollectionUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {

        /**
         * Written from app.ui.ComposableLambdaWrapper case 3's call (currentOwner(composer).header, the style of an
         * option's text): the current text style (LocalTextStyle), a plain guess.
         */
        @JvmStatic
        fun currentOwner(composer: androidx.compose.runtime.Composer): choices.ChoiceStyles =
            choices.ChoiceStyles(composer.consume(androidx.compose.material3.LocalTextStyle))


        /**
         * A pre-chat text field's row (DorveNoFieldComposable restarts it): dorveNoTextField with the
         * keyboard of the field's type (VectorPainterLoader.getInputType) and Next as its action.
         */
        @JvmStatic
        fun DorveNoFieldItem(
            modifier: Modifier,
            field: PreChatField,
            readOnly: Boolean,
            validate: Boolean,
            keyboardActions: KeyboardActionSet,
            listener: FieldListener,
            composer: ComposerImpl,
            changed: Int
        ) {
            // Opens a restart group with no skip check, so the body runs on every pass. It passes
            // 0 as changed, so dorveNoTextField compares dorveNoField and validate itself rather
            // than relying on bits from a caller.
            composer.startRestartGroup(1476226425)
            dorveNoTextField(modifier, field, readOnly, validate, keyboardActions, InputConfig(VectorPainterLoader.getInputType(field), 6), composer, 0)
            // When endRestartGroup yields a scope, DorveNoFieldComposable captures every argument
            // plus changed, so a later recomposition can call this item again with the same
            // inputs.
            composer.endRestartGroup()?.block =
                DorveNoFieldComposable(modifier, field, readOnly, validate, keyboardActions, listener, changed)
        }

        // Lays out one outlined text field for a pre-chat field inside a node measured by a
        // top-arranged, start-aligned column policy. The edited text and the shown error live in
        // two remembered states, so typing survives recomposition. The dirty word has one
        // three-bit slot per parameter: modifier in bits 1–3, dorveNoField in 4–6 (16 same, 32
        // changed), readOnly in 7–9, validate in 10–12, keyboardActions in 13–15 and inputConfig
        // in 16–18.
        @JvmStatic
        fun dorveNoTextField(
            modifier: Modifier?,
            dorveNoField: PreChatField,
            readOnly: Boolean,
            validate: Boolean,
            keyboardActions: KeyboardActionSet,
            inputConfig: InputConfig,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(629791991)
            // Bits 1–3 are set to 6 without comparing modifier, so the modifier slot always has
            // its low bit set and never counts as changed in the skip check.
            val dirty0 = changed or 6
            // dorveNoField is compared only when the caller left its slot (mask 0x30) empty;
            // otherwise the caller's bits stand. Example: with changed = 0 from DorveNoFieldItem,
            // a changedInstance hit writes 32 (bit 5) and a miss writes 16 (bit 4).
            val dirty1 = (if ((changed and 0x30) == 0) {
                dirty0 or (if (composer.changedInstance(dorveNoField)) 32 else 16)
            } else {
                dirty0
            }) or (if (composer.changed(readOnly)) 256 else 128)
            // validate follows the same rule with mask 0xc00, writing 2048 or 1024; readOnly,
            // keyboardActions and inputConfig are compared on every pass, whatever the caller
            // sent.
            val dirty = (if ((changed and 0xc00) == 0) {
                dirty1 or (if (composer.changed(validate)) 2048 else 1024)
            } else {
                dirty1
            }) or (if (composer.changed(keyboardActions)) 16384 else 8192) or
                (if (composer.changed(inputConfig)) 131072 else 65536)
            // Skip check for the text field. The mask 0x12493 must equal 0x12492, so force is
            // clear and all six slots (modifier, dorveNoField, readOnly, validate,
            // keyboardActions, inputConfig) read unchanged.
            val currentModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                // inputColors supplies the five theme colors that are spread over the field color
                // slots further down.
                val inputColors = ChatTheme.current(composer).input
                // Remembered values are matched by call position, so the sequence of
                // rememberedValue reads (field value, error, key hash, semantics block, change
                // handler) must stay the same on every pass; Composers.EMPTY marks a slot not yet
                // written.
                var valueSlot = composer.rememberedValue()
                val empty = Composers.EMPTY
                if (valueSlot === empty) {
                    val length = dorveNoField.userInput.length
                    // The field state is created only on first composition, with the cursor
                    // collapsed at the end of the existing input. For example, "abc" gives the
                    // range 3..3. Later changes to dorveNoField.userInput do not reset it.
                    valueSlot = androidx.compose.runtime.d_2.i(
                        FieldValue(dorveNoField.userInput, TextRanges.range(length, length), 4)
                    )
                    composer.updateRememberedValue(valueSlot)
                }
                // The cast holds because this slot only ever receives the value d_2.i returned
                // above.
                val fieldValueState = valueSlot as MutableState
                // validateBits isolates validate's slot; 2048 is its changed pattern (0b010
                // shifted to bit 10), so validateChanged is 1 only when this pass saw a new
                // validate value.
                val validateBits = dirty and 0x1c00
                val validateChanged = if (validateBits == 2048) 1 else 0
                var errorSlot = composer.rememberedValue()
                // The error state is rebuilt from dorveNoField.errorType on first use or when
                // validate changed, so flipping validate discards whatever errorState held and
                // shows the field's current errorType again.
                if (validateChanged != 0 || errorSlot === empty) {
                    errorSlot = androidx.compose.runtime.d_2.i(dorveNoField.errorType)
                    composer.updateRememberedValue(errorSlot)
                }
                val errorState = errorSlot as MutableState
                // Label and error text are read before the node opens, so they are computed
                // outside the column node's group.
                val label = TextHelpers.fieldLabel(dorveNoField, composer)
                // (dirty shr 3) and 0xe moves dorveNoField's slot from bits 4–6 to bits 1–3, the
                // first slot of fieldError.
                val errorText = TextHelpers.fieldError(dorveNoField, composer, (dirty shr 3) and 0xe)
                // The column node gets ModifierRoot.INSTANCE materialized, not the modifier
                // parameter; width and semantics go on the text field itself.
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val rootModifier = ModifierRoot.INSTANCE
                val columnModifier = Modifiers.materialize(composer, rootModifier)
                val factory = NodeOps.factory
                // A new node is created only while inserting; on later passes useNode reuses the
                // existing one, and the NodeUpdater.set calls that follow update whichever node is
                // current. The end(true) further down closes this node, so the text field composed
                // in between becomes its child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert or when the stored value differs from the
                // current hash, which avoids a node update when nothing moved.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, columnModifier, NodeOps.setModifier)
                // The field fills the full width (fraction 1.0); its semantics block is created
                // once and then reused from its slot, so the same function object reaches
                // Semantics.semantics on every pass.
                val widthModifier = Sizes.fillMaxWidth(rootModifier, 1.0f)
                var semanticsSlot = composer.rememberedValue()
                if (semanticsSlot === empty) {
                    semanticsSlot = SemanticsBlock(12)
                    composer.updateRememberedValue(semanticsSlot)
                }
                val fieldModifier = MergedModifiers.decorate(
                    composer,
                    Semantics.semantics(widthModifier, false, semanticsSlot as Function1<Any?, Any?>)
                )
                val fieldDefaults = FieldDefaults.INSTANCE
                val primary = inputColors.primary
                val accent = inputColors.accent
                val error = inputColors.error
                val surface = inputColors.surface
                val secondary = inputColors.secondary
                // Five theme colors fill fourteen color positions: primary takes five of them,
                // secondary three, accent and error two each, surface one, and the eighth position
                // is 0L.
                val fieldColors = FieldDefaults.colors(
                    primary, primary, primary, secondary, secondary, secondary, accent, 0L, surface, error, accent,
                    primary, primary, error, composer, 1014994760
                )
                val value = fieldValueState.getValue() as FieldValue
                // The keyboard type and IME action come from inputConfig, which DorveNoFieldItem
                // builds from the field's input type.
                val keyboardSettings = KeyboardSettings(inputConfig.keyboardType, inputConfig.imeAction, 115)
                val hasError = (errorState.getValue() as PreChatErrorType) != PreChatErrorType.None
                // readOnly wins over isEditable: a read-only field is always disabled. Example:
                // readOnly = false with isEditable = false still gives enabled = false.
                val enabled = if (readOnly) false else dorveNoField.isEditable
                // Uses the non-short-circuit or, so composer.changed(errorState) runs on every
                // pass even when the first check is true, keeping its slot read in step. The
                // handler is rebuilt when the field instance changes, validate changed or
                // errorState differs; otherwise the same DorveNoValueChange is reused.
                val changeKeysChanged = composer.changedInstance(dorveNoField) or (validateBits == 2048) or
                    composer.changed(errorState)
                var changeSlot = composer.rememberedValue()
                if (changeKeysChanged || changeSlot === empty) {
                    changeSlot = DorveNoValueChange(fieldValueState, dorveNoField, validate, errorState)
                    composer.updateRememberedValue(changeSlot)
                }
                val onValueChange = changeSlot as Function1<Any?, Any?>
                // Both content lambdas are remembered under fixed keys, so the label and trailing
                // content keep their identity across passes while their captured values are
                // refreshed.
                val labelContent = ComposableLambdas.rememberLambda(1855041415, LabelContent(label, errorText, 1), composer)
                val trailingContent = ComposableLambdas.rememberLambda(
                    313334164,
                    FieldTrailingContent(readOnly, dorveNoField, validate, fieldValueState, errorState),
                    composer
                )
                // Shifting by 6 moves readOnly's bits 7–9 to bits 13–15, the fifth slot of
                // TextFields.outlined, where readOnly is the fifth argument. Example: readOnly
                // changed gives 256 in dirty, which becomes 16384 after the shift and survives the
                // 0xe000 mask.
                val shifted = dirty shl 6
                TextFields.outlined(
                    value, onValueChange, fieldModifier, enabled, readOnly, null, labelContent, null, null,
                    trailingContent, hasError, null, keyboardSettings, keyboardActions, false, 0, 0, null, fieldColors,
                    composer, (0xe000 and shifted) or 0x180000, (shifted and 0x380000) or 0x180, 4083616
                )
                // Closes the column node opened by startReusableNode; the node and everything set
                // on it above belong to this group.
                composer.end(true)
                // On this path the restart lambda captures rootModifier; on the skip path it keeps
                // the modifier that was passed in.
                currentModifier = rootModifier
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            // The restart block carries the original changed, not dirty, so a restart recomputes
            // every comparison from scratch.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DorveNoFieldRestart(
                    currentModifier, dorveNoField, readOnly, validate, keyboardActions, inputConfig, changed
                )
            }
        }

        // Draws a button label: the upper-cased text in a row inside a box, with a circular
        // progress indicator added to the same box while loading. The dirty word has nine slots,
        // for text, color, the constant true, loading, the constant false, null, dimmed, size's
        // ordinal and the constant 0, each compared through composer.changed or changedInstance.
        @JvmStatic
        fun buttonText(
            text: String,
            color: Long,
            loading: Boolean,
            dimmed: Boolean,
            size: ButtonSize,
            composer: ComposerImpl,
            changed: Int
        ) {
            val iconPosition = IconPosition.Left
            composer.startRestartGroup(668585698)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(color)) 32 else 16) or
                (if (composer.changed(true)) 256 else 128) or
                (if (composer.changed(loading)) 2048 else 1024) or (if (composer.changed(false)) 16384 else 8192) or
                (if (composer.changedInstance(null)) 131072 else 65536) or
                (if (composer.changed(dimmed)) 1048576 else 524288) or
                (if (composer.changed(size.ordinal)) 8388608 else 4194304) or
                (if (composer.changed(0)) 67108864 else 33554432)
            // Example: if only dimmed changed, its slot (bits 19–21) holds 1048576, so bit 19 is
            // clear, the masked word differs from 0x2492492 and the second argument to
            // shouldExecute becomes true.
            if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                // Ordinals 0 to 3 pick buttonTiny, buttonSmall, buttonMedium and buttonLarge. Each
                // choice sits in its own replace group with its own key, so a size change swaps
                // the group instead of reusing the old one's slots. Any other ordinal throws what
                // Branches.noMatch returns. Each call rebuilds the whole appTypography table to
                // read a single style.
                val ordinal = size.ordinal
                val labelStyle: TextStyle
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw Branches.noMatch(-1734229261, composer, false)
                            }
                            composer.startReplaceGroup(-1734220339)
                            labelStyle = appTypography(composer).buttonLarge
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1734222578)
                            labelStyle = appTypography(composer).buttonMedium
                            composer.end(false)
                        }
                    } else {
                        composer.startReplaceGroup(-1734224819)
                        labelStyle = appTypography(composer).buttonSmall
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-1734227058)
                    labelStyle = appTypography(composer).buttonTiny
                    composer.end(false)
                }
                // The box is aligned top-start and holds the label row and, when loading, the
                // spinner; both are composed before the final end(true), so they are children of
                // this box.
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val modifier = ModifierRoot.INSTANCE
                val boxModifier = Modifiers.materialize(composer, modifier)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeOps.setLocalMap
                NodeUpdater.set(composer, boxLocals, setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                NodeUpdater.updateKeyHash(composer, boxKeyHash, setKeyHash)
                val initNode = NodeOps.initNode
                NodeUpdater.initialize(composer, initNode)
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(composer, boxModifier, setModifier)
                // The label stays laid out while loading but becomes invisible
                val rowModifier = AlphaModifier.alpha(modifier, if (!loading) 1.0f else 0.0f)
                val centerVertically = Alignments.centerVertically
                // The row centers its children vertically and arranges them from the start.
                val rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, rowLocals, setLocalMap)
                NodeUpdater.updateKeyHash(composer, rowKeyHash, setKeyHash)
                NodeUpdater.initialize(composer, initNode)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                composer.startReplaceGroup(661935894)
                composer.end(false)
                // String.uppercase() uses locale-independent rules, so the label reads the same on
                // any device locale; for example "Place bet" becomes "PLACE BET".
                val upper = text.uppercase()
                // When dimmed is true the color gets alpha 0.38 through ColorValue.withAlpha;
                // otherwise color passes through as given, together with labelStyle and
                // TextAlignment(3).
                android.support.v4.media.session.a_2.c(
                    upper, null, if (dimmed) ColorValue.withAlpha(0.38f, color) else color, 0L, 0L, TextAlignment(3), 0L, 0,
                    false, 0, 0, labelStyle, composer, 0, 0, 65018
                )
                composer.startReplaceGroup(662369398)
                composer.end(false)
                // Closes the row node, so the spinner below is a sibling of the row inside the box
                // rather than part of it.
                composer.end(true)
                // Each branch opens a replace group with its own key, so toggling loading adds or
                // removes the spinner's group cleanly.
                if (loading) {
                    composer.startReplaceGroup(-1783118845)
                    // (dirty and 0x70) passes color's change bits straight through, because color
                    // is also the second argument of ProgressIndicators.circular and so occupies
                    // the same bits 4–6 there; 0x186 marks its first and third slots, the sized
                    // modifier and 2f, as static.
                    ProgressIndicators.circular(
                        Sizes.size(modifier, 18f), color, 2f, 0L, 0, 0.0f, composer, (dirty and 0x70) or 0x186, 56
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1782942982)
                    composer.end(false)
                }
                composer.startReplaceGroup(-1782681094)
                composer.end(false)
                // Closes the box node opened at the top of the body.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonTextRestart(text, color, loading, dimmed, size, changed)
            }
        }

        // Renders a themed button, filled or text-only depending on variant, with colors chosen by
        // style and padding chosen by size; the label itself is delegated to a ButtonContent
        // lambda. The defaults mask marks omitted arguments: 1 for modifier, 0x80 for loading,
        // 0x200 for disabled. An omitted one is forced static in the dirty word, and when the body
        // runs it is replaced by ModifierRoot.INSTANCE, false or false.
        @JvmStatic
        fun button(
            modifier: Modifier?,
            text: String,
            onClick: Function0<Unit>,
            variant: ButtonVariant,
            size: ButtonSize,
            style: ButtonStyle,
            enabled: Boolean,
            loading: Boolean,
            disabled: Boolean,
            iconPosition: IconPosition,
            accentColor: ColorValue?,
            composer: ComposerImpl,
            changed: Int,
            defaults: Int
        ) {
            var isEnabled = enabled
            var isLoading = loading
            var isDisabled = disabled
            composer.startRestartGroup(385157631)
            val defaultModifier = defaults and 1
            val dirty0: Int
            var currentModifier: Modifier?
            if (defaultModifier != 0) {
                dirty0 = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty0 = changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty0 = changed
            }
            val onClickChanged = composer.changedInstance(onClick)
            val unchangedBits = 128
            // onClick sits in bits 7–9: 128 same, 256 changed; unchangedBits reuses 128 later for
            // accentColor's slot in the second word.
            val dirty1 = dirty0 or (if (onClickChanged) 256 else 128)
            // 0x1b6000 is 0x6000 + 0x30000 + 0x180000, the static pattern 0b11 in each of the
            // slots starting at bits 13, 16 and 19.
            val dirty2 = 0x1b6000 or dirty1
            val defaultLoading = defaults and 0x80
            val dirty3: Int
            // Example: a defaulted loading adds 0xdb6000, which is 0x1b6000 plus 0xc00000 (static
            // in bits 22–24); otherwise loading is compared, giving 4194304 same or 8388608
            // changed.
            if (defaultLoading != 0) {
                dirty3 = dirty1 or 0xdb6000
            } else {
                dirty3 = dirty2 or (if (composer.changed(loading)) 8388608 else 4194304)
            }
            // Bits 25–27 are always static (0x6000000). disabled is compared in bits 28–30
            // (268435456 same, 536870912 changed) unless defaulted, when 0x36000000 marks both of
            // those slots static.
            val dirty4 = 0x6000000 or dirty3
            val defaultDisabled = defaults and 0x200
            val dirty5: Int
            if (defaultDisabled != 0) {
                dirty5 = dirty3 or 0x36000000
            } else {
                dirty5 = dirty4 or (if (composer.changed(disabled)) 536870912 else 268435456)
            }
            // Second dirty word: accentColor is compared in bits 7–9, and 0x6c36 (0x6 + 0x30 +
            // 0xc00 + 0x6000) marks slots one, two, four and five static.
            val dirtyExtra = (if (composer.changed(accentColor)) 256 else unchangedBits) or 0x6c36
            val iconOut: IconPosition
            val loadingOut: Boolean
            val styleOut: ButtonStyle
            val sizeOut: ButtonSize
            // The second argument is false only when both words read all unchanged: dirty5 masked
            // with 0x12492493 equals 0x12492492 and dirtyExtra masked with 0x2493 equals 0x2492.
            if (composer.shouldExecute(
                    dirty5 and 1,
                    (0x12492493 and dirty5) != 306783378 || (dirtyExtra and 0x2493) != 9362
                )
            ) {
                if (defaultModifier != 0) {
                    currentModifier = ModifierRoot.INSTANCE
                }
                sizeOut = ButtonSize.Large
                styleOut = ButtonStyle.Primary
                if (defaultLoading != 0) {
                    isLoading = false
                }
                if (defaultDisabled != 0) {
                    isDisabled = false
                }
                iconOut = IconPosition.Left
                // Style ordinal picks the pair: 0 gives neutral.base over accent.base, 1 gives
                // primary.container over primary.content, 2 a transparent container with
                // neutral.base text, 3 neutral.strong over primary.content.
                val colors = composer.consume(ColorLocals.brandColors) as BrandColors
                val styleOrdinal = styleOut.ordinal
                val containerColor: Long
                val contentColor: Long
                if (styleOrdinal != 0) {
                    if (styleOrdinal != 1) {
                        if (styleOrdinal != 2) {
                            if (styleOrdinal != 3) {
                                throw androidx.fragment.app.g0_2(0)
                            }
                            containerColor = colors.neutral.strong
                            contentColor = colors.primary.content
                        } else {
                            containerColor = ColorValue.TRANSPARENT
                            contentColor = colors.neutral.base
                        }
                    } else {
                        val primary = colors.primary
                        containerColor = primary.container
                        contentColor = primary.content
                    }
                } else {
                    containerColor = colors.neutral.base
                    contentColor = colors.accent.base
                }
                val border: Border?
                if (variant == ButtonVariant.Outlined) {
                    border = Decorations.borderStroke(1f, if (accentColor != null) accentColor.value.toLong() else contentColor)
                } else {
                    border = null
                }
                val accent = colors.accent
                val disabledContainer = accent.disabledContainer
                val disabledContent = accent.disabledContent
                // Any variant other than Normal animates toward a transparent container. The
                // animation runs before the variant branch, so its state is kept whichever branch
                // renders.
                val targetContainer = if (variant != ButtonVariant.Normal) ColorValue.TRANSPARENT else containerColor
                composer.startReplaceGroup(769368849)
                composer.end(false)
                val animatedContainer = ColorAnimations.animate(
                    targetContainer, AnimationSpecs.tween(300, 0, null, 6), composer, 48
                )
                val variantOrdinal = variant.ordinal
                // Ordinals 0 and 1 take the filled branch below, ordinal 2 the text-button branch,
                // and any other ordinal throws what Branches.noMatch returns.
                if (variantOrdinal != 0 && variantOrdinal != 1) {
                    if (variantOrdinal != 2) {
                        throw Branches.noMatch(769378332, composer, false)
                    }
                    composer.startReplaceGroup(-1917385579)
                    val shape = CornerShapes.rounded(
                        (composer.consume(DimensionLocals.dimensions) as AppDimensions).buttonCorner
                    )
                    val defaultPadding = ButtonStyles.contentPadding
                    // Content color precedence in this branch: disabledContent when disabled, else
                    // accentColor when non-null, else the style's content color. The container is
                    // passed as 0L.
                    val buttonColors = ButtonStyles.textColors(
                        0L,
                        if (!isDisabled) (if (accentColor != null) accentColor.value.toLong() else contentColor) else disabledContent,
                        composer,
                        13
                    )
                    val largeSize = ButtonSize.Large
                    val clickable = !isDisabled
                    // Text-button padding by size ordinal (horizontal × vertical): 0 gives 2 × 4,
                    // 1 gives 4 × 6, 2 gives 16 × 8, 3 gives 24 × 12, with the same values used on
                    // both sides.
                    val sizeOrdinal = sizeOut.ordinal
                    val padding: Padding
                    if (sizeOrdinal != 0) {
                        if (sizeOrdinal != 1) {
                            if (sizeOrdinal != 2) {
                                if (sizeOrdinal != 3) {
                                    throw androidx.fragment.app.g0_2(0)
                                }
                                val horizontal = 24f
                                val vertical = 12f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            } else {
                                val horizontal = 16f
                                val vertical = 8f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            }
                        } else {
                            val horizontal = 4f
                            val vertical = 6f
                            padding = Padding(horizontal, vertical, horizontal, vertical)
                        }
                    } else {
                        val horizontal = 2f
                        val vertical = 4f
                        padding = Padding(horizontal, vertical, horizontal, vertical)
                    }
                    loadingOut = isLoading
                    // ((dirty5 shr 6) and 0xe) moves onClick's bits 7–9 to bits 1–3, the first
                    // slot, where onClick is the first argument. Example: 256 shifted right by 6
                    // gives 4.
                    Buttons.textButton(
                        onClick, currentModifier, clickable, shape, buttonColors, null, padding,
                        ComposableLambdas.rememberLambda(
                            -1014651318,
                            ButtonContent(text, accentColor, contentColor, loadingOut, isDisabled, sizeOut, 1),
                            composer
                        ),
                        composer,
                        ((dirty5 shr 6) and 0xe) or 0x30000000,
                        352
                    )
                    composer.end(false)
                } else {
                    loadingOut = isLoading
                    composer.startReplaceGroup(-1919039181)
                    val shape = CornerShapes.rounded(
                        (composer.consume(DimensionLocals.dimensions) as AppDimensions).buttonCorner
                    )
                    val defaultPadding = ButtonStyles.contentPadding
                    // When enabled, the container follows the animated color, so style or variant
                    // changes fade in; when disabled it jumps to disabledContainer with no
                    // animation.
                    val buttonColors = ButtonStyles.filledColors(
                        if (!isDisabled) (animatedContainer.getValue() as ColorValue).value.toLong() else disabledContainer,
                        if (!isDisabled) (if (accentColor != null) accentColor.value.toLong() else contentColor) else disabledContent,
                        0L,
                        0L,
                        composer,
                        12
                    )
                    val largeSize = ButtonSize.Large
                    val clickable = !isDisabled
                    // Filled padding uses the same table as the text branch for ordinals 2 and 3,
                    // but wider values for the small sizes: 0 gives 10 × 4 and 1 gives 12 × 6.
                    val sizeOrdinal = sizeOut.ordinal
                    val padding: Padding
                    if (sizeOrdinal != 0) {
                        if (sizeOrdinal != 1) {
                            if (sizeOrdinal != 2) {
                                if (sizeOrdinal != 3) {
                                    throw androidx.fragment.app.g0_2(0)
                                }
                                val horizontal = 24f
                                val vertical = 12f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            } else {
                                val horizontal = 16f
                                val vertical = 8f
                                padding = Padding(horizontal, vertical, horizontal, vertical)
                            }
                        } else {
                            val horizontal = 12f
                            val vertical = 6f
                            padding = Padding(horizontal, vertical, horizontal, vertical)
                        }
                    } else {
                        val horizontal = 10f
                        val vertical = 4f
                        padding = Padding(horizontal, vertical, horizontal, vertical)
                    }
                    val content = ButtonContent(text, accentColor, contentColor, loadingOut, isDisabled, sizeOut, 0)
                    // Unlike the text branch, this call receives border, so the Outlined variant's
                    // stroke appears only here.
                    Buttons.button(
                        onClick, currentModifier, clickable, shape, buttonColors, null, border, padding,
                        ComposableLambdas.rememberLambda(-1718649344, content, composer),
                        composer,
                        ((dirty5 shr 6) and 0xe) or 0x30000000,
                        288
                    )
                    composer.end(false)
                }
                isEnabled = true
            } else {
                // On skip, the restart block must still receive arguments, so the incoming style,
                // iconPosition, loading and size are carried over unchanged.
                composer.skipToGroupEnd()
                styleOut = style
                iconOut = iconPosition
                loadingOut = loading
                sizeOut = size
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ButtonRestart(
                    currentModifier, text, onClick, variant, sizeOut, styleOut, isEnabled, loadingOut, isDisabled,
                    iconOut, accentColor, changed, defaults
                )
            }
        }

        // Reads 25 colors from the app's color resources in the positional order of ChatColors'
        // constructor. defaultColors fills the same positions, so both lists must be kept aligned
        // when a position is added or moved.
        @JvmStatic
        fun resourceColors(composer: ComposerImpl): ChatColors {
            return ChatColors(
                ColorResources.color(R.color.smi_color_primary, composer),
                ColorResources.color(R.color.smi_color_primary_variant, composer),
                ColorResources.color(R.color.smi_color_on_primary, composer),
                ColorResources.color(R.color.smi_color_secondary, composer),
                ColorResources.color(R.color.smi_color_on_secondary_variant, composer),
                ColorResources.color(R.color.smi_color_on_secondary, composer),
                ColorResources.color(R.color.smi_color_secondary_active, composer),
                ColorResources.color(R.color.smi_color_secondary_highlight, composer),
                ColorResources.color(R.color.smi_color_on_secondary_transparent, composer),
                ColorResources.color(R.color.smi_color_on_secondary_semi_transparent, composer),
                ColorResources.color(R.color.smi_color_surface, composer),
                ColorResources.color(R.color.smi_color_surface_variant, composer),
                ColorResources.color(R.color.smi_color_surface_secondary, composer),
                ColorResources.color(R.color.smi_color_surface_secondary_variant, composer),
                ColorResources.color(R.color.smi_color_surface_highlight, composer),
                ColorResources.color(R.color.smi_color_on_surface, composer),
                ColorResources.color(R.color.smi_color_on_surface_variant, composer),
                ColorResources.color(R.color.smi_color_background, composer),
                ColorResources.color(R.color.smi_color_on_background, composer),
                ColorResources.color(R.color.smi_color_on_background_semi_transparent, composer),
                ColorResources.color(R.color.smi_color_error, composer),
                ColorResources.color(R.color.smi_color_warning, composer),
                ColorResources.color(R.color.smi_color_success, composer),
                ColorResources.color(R.color.smi_color_tertiary, composer),
                ColorResources.color(R.color.smi_color_highlight, composer)
            )
        }

        // Fills the same 25 positions from fixed Palette tones, reusing some tones: position five
        // and position nineteen get primaryVariant, the surface position gets primary, and
        // positions six, nine and ten all get clearTone.
        @JvmStatic
        fun defaultColors(): ChatColors {
            val primary = Palette.primaryTone
            val primaryVariant = Palette.primaryVariantTone
            val onPrimary = Palette.onPrimaryTone
            val secondary = Palette.secondaryTone
            val clear = Palette.clearTone
            return ChatColors(
                primary, primaryVariant, onPrimary, secondary, primaryVariant, clear, Palette.secondaryActiveTone,
                Palette.secondaryHighlightTone, clear, clear, primary, Palette.surfaceVariantTone,
                Palette.surfaceSecondaryTone, Palette.surfaceSecondaryVariantTone, Palette.surfaceHighlightTone,
                onPrimary, secondary, Palette.backgroundTone, primaryVariant, Palette.semiTransparentTone,
                Palette.errorTone, Palette.warningTone, Palette.successTone, Palette.tertiaryTone, Palette.highlightTone
            )
        }

        // Builds 35 text styles on each call, each with a freshly loaded font family, and packs
        // them positionally into AppTypography. Many line heights are derived from the font size:
        // the base value keeps its unit bits (the 0xff00000000 part) and only its number is
        // scaled.
        @JvmStatic
        fun appTypography(composer: ComposerImpl): AppTypography {
            val heroFamily = primaryFonts(composer)
            val light = FontWeight.LIGHT
            val heroSize = TextHelpers.intSp(96)
            val heroSpacing = TextHelpers.doubleSp(-1.5)
            val heroBase = TextHelpers.intSp(96)
            TextHelpers.checkUnit(heroBase)
            // Example: a 96 base times 1.167 gives a line height of 112.032 in the same unit as
            // heroSize.
            val heroLineHeight = TextHelpers.packUnit(UnitValues.value(heroBase) * 1.167f, heroBase and 0xff00000000L)
            val hero = TextStyle(0L, heroSize, light, heroFamily, heroSpacing, 0, heroLineHeight, 16645977)
            val displayFamily = primaryFonts(composer)
            val displaySize = TextHelpers.intSp(60)
            val displaySpacing = TextHelpers.doubleSp(-0.5)
            val displayBase = TextHelpers.intSp(60)
            TextHelpers.checkUnit(displayBase)
            val displayLineHeight = TextHelpers.packUnit(UnitValues.value(displayBase) * 1.2f, displayBase and 0xff00000000L)
            val display = TextStyle(0L, displaySize, light, displayFamily, displaySpacing, 0, displayLineHeight, 16645977)
            val headlineFamily = primaryFonts(composer)
            val normal = FontWeight.NORMAL
            val headlineSize = TextHelpers.intSp(48)
            val headlineSpacing = TextHelpers.intSp(0)
            val headlineBase = TextHelpers.intSp(48)
            TextHelpers.checkUnit(headlineBase)
            val headlineLineHeight = TextHelpers.packUnit(UnitValues.value(headlineBase) * 1.167f, headlineBase and 0xff00000000L)
            val headline = TextStyle(0L, headlineSize, normal, headlineFamily, headlineSpacing, 0, headlineLineHeight, 16645977)
            val titleFamily = primaryFonts(composer)
            val titleSize = TextHelpers.intSp(34)
            val titleSpacing = TextHelpers.doubleSp(0.25)
            val titleBase = TextHelpers.intSp(34)
            TextHelpers.checkUnit(titleBase)
            val titleLineHeight = TextHelpers.packUnit(UnitValues.value(titleBase) * 1.235f, titleBase and 0xff00000000L)
            val title = TextStyle(0L, titleSize, normal, titleFamily, titleSpacing, 0, titleLineHeight, 16645977)
            val headingFamily = primaryFonts(composer)
            val headingSize = TextHelpers.intSp(24)
            val headingSpacing = TextHelpers.intSp(0)
            val headingBase = TextHelpers.intSp(24)
            TextHelpers.checkUnit(headingBase)
            val headingLineHeight = TextHelpers.packUnit(UnitValues.value(headingBase) * 1.334f, headingBase and 0xff00000000L)
            val heading = TextStyle(0L, headingSize, normal, headingFamily, headingSpacing, 0, headingLineHeight, 16645977)
            val subheadingFamily = primaryFonts(composer)
            val medium = FontWeight.MEDIUM
            val subheadingSize = TextHelpers.intSp(20)
            val subheadingSpacing = TextHelpers.doubleSp(0.15)
            val subheadingBase = TextHelpers.intSp(20)
            TextHelpers.checkUnit(subheadingBase)
            val subheadingLineHeight = TextHelpers.packUnit(UnitValues.value(subheadingBase) * 1.6f, subheadingBase and 0xff00000000L)
            val subheading = TextStyle(0L, subheadingSize, medium, subheadingFamily, subheadingSpacing, 0, subheadingLineHeight, 16645977)
            val bodyLargeFamily = primaryFonts(composer)
            val bodyLargeSize = TextHelpers.intSp(16)
            val bodyLargeSpacing = TextHelpers.doubleSp(0.15)
            val bodyLargeBase = TextHelpers.intSp(16)
            TextHelpers.checkUnit(bodyLargeBase)
            val bodyLargeLineHeight = TextHelpers.packUnit(UnitValues.value(bodyLargeBase) * 1.75f, bodyLargeBase and 0xff00000000L)
            val bodyLarge = TextStyle(0L, bodyLargeSize, normal, bodyLargeFamily, bodyLargeSpacing, 0, bodyLargeLineHeight, 16645977)
            val labelFamily = primaryFonts(composer)
            val labelSize = TextHelpers.intSp(14)
            val labelSpacing = TextHelpers.doubleSp(0.1)
            val labelBase = TextHelpers.intSp(14)
            TextHelpers.checkUnit(labelBase)
            val labelLineHeight = TextHelpers.packUnit(UnitValues.value(labelBase) * 1.57f, labelBase and 0xff00000000L)
            val label = TextStyle(0L, labelSize, medium, labelFamily, labelSpacing, 0, labelLineHeight, 16645977)
            val bodyFamily = primaryFonts(composer)
            val bodySize = TextHelpers.intSp(16)
            val bodySpacing = TextHelpers.doubleSp(0.15)
            val bodyBase = TextHelpers.intSp(16)
            TextHelpers.checkUnit(bodyBase)
            val bodyLineHeight = TextHelpers.packUnit(UnitValues.value(bodyBase) * 1.5f, bodyBase and 0xff00000000L)
            val body = TextStyle(0L, bodySize, normal, bodyFamily, bodySpacing, 0, bodyLineHeight, 16645977)
            val bodySmallFamily = primaryFonts(composer)
            val bodySmallSize = TextHelpers.intSp(14)
            val bodySmallSpacing = TextHelpers.doubleSp(0.15)
            val bodySmallBase = TextHelpers.intSp(14)
            TextHelpers.checkUnit(bodySmallBase)
            val bodySmallLineHeight = TextHelpers.packUnit(UnitValues.value(bodySmallBase) * 1.43f, bodySmallBase and 0xff00000000L)
            val bodySmall = TextStyle(0L, bodySmallSize, normal, bodySmallFamily, bodySmallSpacing, 0, bodySmallLineHeight, 16645977)
            val captionFamily = primaryFonts(composer)
            val captionSize = TextHelpers.intSp(13)
            val captionSpacing = TextHelpers.doubleSp(0.4)
            // Caption, like the button, action and several other styles, takes a fixed line height
            // from intSp instead of scaling a base size.
            val captionLineHeight = TextHelpers.intSp(16)
            val caption = TextStyle(0L, captionSize, medium, captionFamily, captionSpacing, 0, captionLineHeight, 16645977)
            val footnoteFamily = primaryFonts(composer)
            val footnoteSize = TextHelpers.intSp(12)
            val footnoteSpacing = TextHelpers.doubleSp(0.4)
            val footnoteBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(footnoteBase)
            val footnoteLineHeight = TextHelpers.packUnit(UnitValues.value(footnoteBase) * 1.66f, footnoteBase and 0xff00000000L)
            val footnote = TextStyle(0L, footnoteSize, normal, footnoteFamily, footnoteSpacing, 0, footnoteLineHeight, 16645977)
            val actionFamily = primaryFonts(composer)
            val actionSize = TextHelpers.intSp(15)
            val actionSpacing = TextHelpers.doubleSp(0.46)
            val actionLineHeight = TextHelpers.intSp(28)
            val action = TextStyle(0L, actionSize, medium, actionFamily, actionSpacing, 0, actionLineHeight, 16645977)
            val buttonLargeFamily = primaryFonts(composer)
            val buttonLargeSize = TextHelpers.intSp(15)
            val buttonLargeSpacing = TextHelpers.doubleSp(0.46)
            val buttonLargeLineHeight = TextHelpers.intSp(26)
            val buttonLarge = TextStyle(0L, buttonLargeSize, medium, buttonLargeFamily, buttonLargeSpacing, 0, buttonLargeLineHeight, 16645977)
            val buttonMediumFamily = primaryFonts(composer)
            val buttonMediumSize = TextHelpers.intSp(14)
            val buttonMediumSpacing = TextHelpers.doubleSp(0.4)
            val buttonMediumLineHeight = TextHelpers.intSp(24)
            val buttonMedium = TextStyle(0L, buttonMediumSize, medium, buttonMediumFamily, buttonMediumSpacing, 0, buttonMediumLineHeight, 16645977)
            val buttonSmallFamily = primaryFonts(composer)
            val buttonSmallSize = TextHelpers.intSp(13)
            val buttonSmallSpacing = TextHelpers.doubleSp(0.46)
            val buttonSmallLineHeight = TextHelpers.intSp(22)
            val buttonSmall = TextStyle(0L, buttonSmallSize, medium, buttonSmallFamily, buttonSmallSpacing, 0, buttonSmallLineHeight, 16645977)
            val buttonTinyFamily = primaryFonts(composer)
            val buttonTinySize = TextHelpers.intSp(13)
            val buttonTinySpacing = TextHelpers.doubleSp(0.46)
            val buttonTinyLineHeight = TextHelpers.intSp(18)
            val buttonTiny = TextStyle(0L, buttonTinySize, medium, buttonTinyFamily, buttonTinySpacing, 0, buttonTinyLineHeight, 16645977)
            val hintFamily = primaryFonts(composer)
            val hintSize = TextHelpers.intSp(13)
            val hintLineHeight = TextHelpers.intSp(16)
            val hint = TextStyle(0L, hintSize, normal, hintFamily, 0L, 0, hintLineHeight, 16646105)
            val overlineFamily = primaryFonts(composer)
            val overlineSize = TextHelpers.intSp(12)
            val overlineSpacing = TextHelpers.intSp(1)
            val overlineBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(overlineBase)
            // Overline scales 12 by 2.66 to 31.92, then repacks that number with 4294967296L (1
            // shl 32) as its unit bits instead of keeping the base's bits.
            val overlineLineHeight = TextHelpers.packUnit(
                UnitValues.value(TextHelpers.packUnit(UnitValues.value(overlineBase) * 2.66f, overlineBase and 0xff00000000L)),
                4294967296L
            )
            val overline = TextStyle(0L, overlineSize, normal, overlineFamily, overlineSpacing, 0, overlineLineHeight, 16645977)
            val numberFamily = primaryFonts(composer)
            val numberSize = TextHelpers.intSp(20)
            val numberSpacing = TextHelpers.doubleSp(0.14)
            val numberLineHeight = TextHelpers.intSp(20)
            val number = TextStyle(0L, numberSize, normal, numberFamily, numberSpacing, 0, numberLineHeight, 16645977)
            val amountFamily = primaryFonts(composer)
            val semiBold = FontWeight.SEMI_BOLD
            val amountSize = TextHelpers.intSp(20)
            val amountSpacing = TextHelpers.doubleSp(0.4)
            val amountLineHeight = TextHelpers.intSp(24)
            val amount = TextStyle(0L, amountSize, semiBold, amountFamily, amountSpacing, 0, amountLineHeight, 16645977)
            val chipFamily = primaryFonts(composer)
            val chipSize = TextHelpers.intSp(12)
            val chipSpacing = TextHelpers.doubleSp(0.15)
            val chipBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(chipBase)
            val chipLineHeight = TextHelpers.packUnit(
                UnitValues.value(TextHelpers.packUnit(UnitValues.value(chipBase) * 1.15f, chipBase and 0xff00000000L)),
                4294967296L
            )
            val chip = TextStyle(0L, chipSize, normal, chipFamily, chipSpacing, 0, chipLineHeight, 16645977)
            val tagFamily = primaryFonts(composer)
            val tagSize = TextHelpers.intSp(12)
            val tagSpacing = TextHelpers.doubleSp(0.4)
            val tagLineHeight = TextHelpers.intSp(20)
            val tag = TextStyle(0L, tagSize, normal, tagFamily, tagSpacing, 0, tagLineHeight, 16645977)
            val badgeFamily = primaryFonts(composer)
            val badgeSize = TextHelpers.intSp(16)
            val badgeSpacing = TextHelpers.doubleSp(0.15)
            // Badge draws at size 16 but derives its line height from a base of 12: 12 × 1.15
            // gives 13.8, repacked the same way as overline.
            val badgeBase = TextHelpers.intSp(12)
            TextHelpers.checkUnit(badgeBase)
            val badgeLineHeight = TextHelpers.packUnit(
                UnitValues.value(TextHelpers.packUnit(UnitValues.value(badgeBase) * 1.15f, badgeBase and 0xff00000000L)),
                4294967296L
            )
            val badge = TextStyle(0L, badgeSize, normal, badgeFamily, badgeSpacing, 0, badgeLineHeight, 16645977)
            val microFamily = primaryFonts(composer)
            val microSize = TextHelpers.intSp(10)
            val microSpacing = TextHelpers.intSp(0)
            val microLineHeight = TextHelpers.intSp(14)
            val micro = TextStyle(0L, microSize, medium, microFamily, microSpacing, 0, microLineHeight, 16645977)
            val smallFamily = primaryFonts(composer)
            val smallSize = TextHelpers.intSp(13)
            val smallSpacing = TextHelpers.intSp(0)
            val smallLineHeight = TextHelpers.intSp(20)
            val small = TextStyle(0L, smallSize, medium, smallFamily, smallSpacing, 0, smallLineHeight, 16645977)
            val compactFamily = primaryFonts(composer)
            val compactSize = TextHelpers.intSp(12)
            val compactSpacing = TextHelpers.doubleSp(0.4)
            val compactLineHeight = TextHelpers.intSp(12)
            val compact = TextStyle(0L, compactSize, medium, compactFamily, compactSpacing, 0, compactLineHeight, 16641881)
            val tinyFamily = primaryFonts(composer)
            val tinySize = TextHelpers.intSp(11)
            val tinySpacing = TextHelpers.intSp(0)
            val tinyLineHeight = TextHelpers.intSp(11)
            val tiny = TextStyle(0L, tinySize, normal, tinyFamily, tinySpacing, 0, tinyLineHeight, 16645977)
            val emphasisFamily = primaryFonts(composer)
            val emphasisSize = TextHelpers.intSp(16)
            val emphasisSpacing = TextHelpers.doubleSp(0.15)
            val emphasisLineHeight = TextHelpers.intSp(24)
            val emphasis = TextStyle(0L, emphasisSize, medium, emphasisFamily, emphasisSpacing, 0, emphasisLineHeight, 16645977)
            // The score and odds styles (scoreLarge, score, oddsHeavy, odds, scoreSmall) use the
            // secondary family; marker goes back to the primary one.
            val scoreLargeFamily = secondaryFonts(composer)
            val bold = FontWeight.BOLD
            val scoreLargeSize = TextHelpers.intSp(14)
            val scoreLargeSpacing = TextHelpers.doubleSp(0.17)
            val scoreLargeLineHeight = TextHelpers.doubleSp(20.02)
            val scoreLarge = TextStyle(0L, scoreLargeSize, bold, scoreLargeFamily, scoreLargeSpacing, 0, scoreLargeLineHeight, 16645977)
            val scoreFamily = secondaryFonts(composer)
            val scoreSize = TextHelpers.intSp(12)
            val scoreSpacing = TextHelpers.doubleSp(0.4)
            val scoreLineHeight = TextHelpers.doubleSp(19.92)
            val score = TextStyle(0L, scoreSize, bold, scoreFamily, scoreSpacing, 0, scoreLineHeight, 16645977)
            val oddsHeavyFamily = secondaryFonts(composer)
            val extraBold = FontWeight.EXTRA_BOLD
            val oddsHeavySize = TextHelpers.intSp(13)
            val oddsHeavyLineHeight = TextHelpers.intSp(20)
            val oddsHeavy = TextStyle(0L, oddsHeavySize, extraBold, oddsHeavyFamily, 0L, 0, oddsHeavyLineHeight, 16646105)
            val oddsFamily = secondaryFonts(composer)
            val oddsSize = TextHelpers.intSp(13)
            val oddsLineHeight = TextHelpers.intSp(20)
            val odds = TextStyle(0L, oddsSize, bold, oddsFamily, 0L, 0, oddsLineHeight, 16642009)
            val scoreSmallFamily = secondaryFonts(composer)
            val scoreSmallSize = TextHelpers.intSp(11)
            val scoreSmallLineHeight = TextHelpers.intSp(11)
            val scoreSmallSpacing = TextHelpers.intSp(0)
            val scoreSmall = TextStyle(0L, scoreSmallSize, bold, scoreSmallFamily, scoreSmallSpacing, 0, scoreSmallLineHeight, 16645977)
            val markerFamily = primaryFonts(composer)
            val markerSize = TextHelpers.intSp(11)
            val markerLineHeight = TextHelpers.intSp(14)
            val markerSpacing = TextHelpers.intSp(0)
            val marker = TextStyle(0L, markerSize, bold, markerFamily, markerSpacing, 0, markerLineHeight, 16645977)
            // Arguments are positional, so this order must match the AppTypography constructor
            // exactly; buttonText reads buttonTiny through buttonLarge by name from the result.
            return AppTypography(
                hero, display, headline, title, heading, subheading, bodyLarge, label, body, bodySmall, caption,
                footnote, action, buttonLarge, buttonMedium, buttonSmall, buttonTiny, hint, overline, number, amount,
                chip, tag, badge, micro, small, compact, tiny, emphasis, scoreLarge, score, oddsHeavy, odds,
                scoreSmall, marker
            )
        }

        // Loads the single secondary font at NORMAL weight into a one-entry family list.
        @JvmStatic
        fun secondaryFonts(composer: ComposerImpl): FontFamilyList {
            val fonts = arrayOf(FontLoader.load(AppFonts.secondary.value as FontResource, FontWeight.NORMAL, composer))
            return FontFamilyList(fonts.asList())
        }

        // Loads four primary fonts registered at NORMAL, SEMI_BOLD, MEDIUM and LIGHT weights, so
        // text styles naming one of those weights can resolve to its own file.
        @JvmStatic
        fun primaryFonts(composer: ComposerImpl): FontFamilyList {
            val fonts = arrayOf(
                FontLoader.load(AppFonts.regular.value as FontResource, FontWeight.NORMAL, composer),
                FontLoader.load(AppFonts.semiBold.value as FontResource, FontWeight.SEMI_BOLD, composer),
                FontLoader.load(AppFonts.medium.value as FontResource, FontWeight.MEDIUM, composer),
                FontLoader.load(AppFonts.light.value as FontResource, FontWeight.LIGHT, composer)
            )
            return FontFamilyList(fonts.asList())
        }

        /** kotlin.text's Char.isWhitespace() (Character.isWhitespace or isSpaceChar), merged here (MultiActionLambda). */
        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean = c.isWhitespace()

    }
}
