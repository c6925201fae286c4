/*
 * Implements one two-argument callable whose mode decides how it uses a single shared state cell.
 * Modes 0 and 2 are position callbacks: they combine two Bounds into a PackedOffset and store it
 * in the cell. Mode 1 shows the cell's text, but only when it is not blank. Any other mode reads a
 * composable lambda from the cell and runs it inside a box node carrying remembered semantics.
 * Because the cell is untyped, what it holds must match the mode, or the casts fail at invoke.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import graphics.PackedOffset
import keyhash.HashUpdater
import layout.BoxPolicies
import node.NodeSetters
import runtime.ComposeContext
import runtime.ComposeHelpers
import runtime.SlotMarkers
import runtime.StateCell
import semantics.PropertyReceiver
import semantics.SemanticsModifiers
import textutil.CharChecks
import ui.Alignments
import ui.ModifierMaterializer
import ui.UiModifierRoot
import units.Bounds
import runtime.currentLocalMap
import runtime.end
import runtime.shouldExecute

class InputFieldContent(
    val state: StateCell,
    val mode: Int
) : (Any?, Any?) -> Any? {
    /**
     * In modes 0 and 2, p1 and p2 are Bounds. In every other mode, p1 is the composer and p2 the
     * Int change flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.mode) {
            0 -> {
                // Each call replaces the stored offset with the combination of the two incoming
                // bounds, so the cell only ever holds the latest value.
                this.state.value = PackedOffset(PositionMath.combine(p1 as Bounds, p2 as Bounds))
            }
            1 -> {
                val composer = p1 as ComposeContext
                val changed = p2 as Int

                // Example: changed = 2 gives 2 and 3 = 2, so the second argument is false. changed
                // = 0 or 1 gives a value that is not 2, so it is true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val value = this.state
                    // The cell must hold a CharSequence for this check, and a String for the text
                    // shown below. Text made only of whitespace counts as blank and shows nothing.
                    val displayError = !CharChecks.isBlank(value.value as CharSequence)

                    if (displayError) {
                        // Each branch opens a replace group with its own key, so showing or hiding
                        // the text swaps groups. The single end(false) afterwards closes whichever
                        // one was opened.
                        composer.startReplaceGroup(-327061465)
                        PlainText.show(
                            value.value as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 262142
                        )
                    } else {
                        composer.startReplaceGroup(-1548950640)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                this.state.value = PackedOffset(PositionMath.combine(p1 as Bounds, p2 as Bounds))
            }
            else -> {
                val composer = p1 as ComposeContext
                val changed = p2 as Int

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The semantics block is created only on first composition, when the slot
                    // holds the empty marker, and the same instance is reused afterwards.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === SlotMarkers.empty) {
                        semanticsBlock = Callbacks(1)
                        composer.updateRememberedValue(semanticsBlock)
                    }

                    // box node that hosts the stored content
                    val boxModifier = SemanticsModifiers.withSemantics(
                        UiModifierRoot.instance,
                        false,
                        semanticsBlock as (PropertyReceiver) -> Unit
                    )
                    val boxAlignment = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = ComposeHelpers.compositeKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.applySetter(composer, boxAlignment, NodeSetters.setMeasurePolicy)
                    ComposeHelpers.applySetter(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key-hash setter runs only for a new node or when the stored hash differs
                    // from the current one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.applySetter(composer, rowModifier, NodeSetters.setModifier)

                    // The cell must hold a two-argument composable lambda. It is called with this
                    // composer and 0 after the box node is set up, so whatever it emits becomes
                    // the box's content.
                    val errorContent = this.state.value as (Any?, Any?) -> Any?
                    errorContent(composer, 0)
                    // This closes the box node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        return Unit
    }
}
