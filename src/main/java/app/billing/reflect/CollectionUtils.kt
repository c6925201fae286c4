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

/**
 * Abstract decoder base plus typeface helpers. Every untyped decode routes to decodeValue, which
 * throws, so a subclass must override each primitive it supports. The per-element decoders ignore
 * the descriptor and index and forward to the matching plain decoder. The companion holds
 * stateless helpers and composable functions that the class itself never calls.
 */
abstract class CollectionUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {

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
            composer.startRestartGroup(1476226425)
            dorveNoTextField(modifier, field, readOnly, validate, keyboardActions, InputConfig(VectorPainterLoader.getInputType(field), 6), composer, 0)
            composer.endRestartGroup()?.block =
                DorveNoFieldComposable(modifier, field, readOnly, validate, keyboardActions, listener, changed)
        }

        // Outlined pre-chat field. Its text and error states live across recompositions, and the
        // error state resets only when validate changes.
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
            // The modifier slot is forced to 6, so a new modifier never forces recomposition here.
            val dirty0 = changed or 6
            val dirty1 = (if ((changed and 0x30) == 0) {
                dirty0 or (if (composer.changedInstance(dorveNoField)) 32 else 16)
            } else {
                dirty0
            }) or (if (composer.changed(readOnly)) 256 else 128)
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
                val inputColors = ChatTheme.current(composer).input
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
                val fieldValueState = valueSlot as MutableState
                val validateBits = dirty and 0x1c00
                // The validate slot reads 2048 only when validate changed since the last
                // composition.
                val validateChanged = if (validateBits == 2048) 1 else 0
                var errorSlot = composer.rememberedValue()
                // A change in validate resets the error state to the field's current errorType.
                // Otherwise the remembered error survives recomposition.
                if (validateChanged != 0 || errorSlot === empty) {
                    errorSlot = androidx.compose.runtime.d_2.i(dorveNoField.errorType)
                    composer.updateRememberedValue(errorSlot)
                }
                val errorState = errorSlot as MutableState
                val label = TextHelpers.fieldLabel(dorveNoField, composer)
                // (dirty shr 3) and 0xe moves dorveNoField's slot from bits 4–6 to bits 1–3, the
                // first slot of fieldError.
                val errorText = TextHelpers.fieldError(dorveNoField, composer, (dirty shr 3) and 0xe)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val rootModifier = ModifierRoot.INSTANCE
                val columnModifier = Modifiers.materialize(composer, rootModifier)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is pushed to the node only on insertion or when it differs from the
                // remembered one, which avoids a node update on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, columnModifier, NodeOps.setModifier)
                val widthModifier = Sizes.fillMaxWidth(rootModifier, 1.0f)
                var semanticsSlot = composer.rememberedValue()
                // The semantics block is built once and reused, so the semantics modifier keeps a
                // stable lambda instance.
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
                val fieldColors = FieldDefaults.colors(
                    primary, primary, primary, secondary, secondary, secondary, accent, 0L, surface, error, accent,
                    primary, primary, error, composer, 1014994760
                )
                val value = fieldValueState.getValue() as FieldValue
                val keyboardSettings = KeyboardSettings(inputConfig.keyboardType, inputConfig.imeAction, 115)
                val hasError = (errorState.getValue() as PreChatErrorType) != PreChatErrorType.None
                // readOnly always disables the field. Otherwise the field's own isEditable
                // decides.
                val enabled = if (readOnly) false else dorveNoField.isEditable
                // The change handler is rebuilt when the field instance changes, when validate
                // changes, or when the error state object changes. This keeps its captured field,
                // flag and states current.
                val changeKeysChanged = composer.changedInstance(dorveNoField) or (validateBits == 2048) or
                    composer.changed(errorState)
                var changeSlot = composer.rememberedValue()
                if (changeKeysChanged || changeSlot === empty) {
                    changeSlot = DorveNoValueChange(fieldValueState, dorveNoField, validate, errorState)
                    composer.updateRememberedValue(changeSlot)
                }
                val onValueChange = changeSlot as Function1<Any?, Any?>
                val labelContent = ComposableLambdas.rememberLambda(1855041415, LabelContent(label, errorText, 1), composer)
                val trailingContent = ComposableLambdas.rememberLambda(
                    313334164,
                    FieldTrailingContent(readOnly, dorveNoField, validate, fieldValueState, errorState),
                    composer
                )
                // Shifting left by 6 moves each slot two positions up. readOnly's bits 7–9 land at
                // 13–15 of the first word, and keyboardActions' bits 13–15 land at 19–21 of the
                // second.
                val shifted = dirty shl 6
                TextFields.outlined(
                    value, onValueChange, fieldModifier, enabled, readOnly, null, labelContent, null, null,
                    trailingContent, hasError, null, keyboardSettings, keyboardActions, false, 0, 0, null, fieldColors,
                    composer, (0xe000 and shifted) or 0x180000, (shifted and 0x380000) or 0x180, 4083616
                )
                composer.end(true)
                currentModifier = rootModifier
            } else {
                composer.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DorveNoFieldRestart(
                    currentModifier, dorveNoField, readOnly, validate, keyboardActions, inputConfig, changed
                )
            }
        }

    }
}
