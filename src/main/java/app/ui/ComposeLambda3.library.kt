// Moved unchanged from ComposeLambda3.kt: kind 1, material3 TimePicker's clock face (ClockFace, DialState over the internal
// AnalogTimePickerState, DialLayoutId.InnerCircle, DialTokens). The class throws for it. left-out.txt lists this file.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import blocks.IndexedBlock
import collection.IntList
import content.ContentBlock
import decoration.Decorations
import functions.Callback
import graphics.GraphicsDefaults
import lambdas.ComposableFactory
import app.data.dao.SizeModifiers
import measure.LayoutIds
import app.state2.Composer
import runtime.RememberSentinel
import semantics.PropertyModifiers
import shapes.Shapes
import snackbar.SnackbarMessage
import tokens.DialTokens
import ui.ModifierCompanion
import runtime.endGroup
import runtime.shouldExecute

/**
 * Draws one number for each entry of arg1, then the dial's inner circle when the model allows it;
 * arg2 must be a DialState, arg3 a SnackbarMessage and changedArg an Int, or the casts throw, and
 * flag is taken from this object for every number and for the circle.
 */
private fun ComposeLambda3.movedKind1(composer: Composer, changedArg: Any?): Any {
                val columnScope = arg1 as IntList
                val info = arg2 as DialState
                val snackbarMessage = arg3 as SnackbarMessage

                val dirtyFlags = (changedArg as Int)
                // The body runs only if the composer agrees. Its second argument is false only
                // when the low two bits of the changed flags equal 2; when skipped, skipToGroupEnd
                // keeps the group structure intact.
                if (composer.shouldExecute(dirtyFlags and 1, dirtyFlags and 3 != 2)) {
                    // All numbers sit inside one replace group keyed 1866272197, opened before the
                    // loop and closed by the endGroup after it.
                    composer.startReplaceGroup(1866272197)
                    // The size is read once, so an empty arg1 draws no numbers but still opens and
                    // closes the group.
                    val total = columnScope.size

                    for (i in 0 until total) {
                        // While the model is active and mode is not 1, values wrap modulo 12: 13
                        // becomes 1 and 12 becomes 0. Otherwise they are drawn unchanged.
                        val time = if (info.model.isActive() && info.model.mode() != 1) {
                            columnScope.get(i) % 12
                        } else {
                            columnScope.get(i)
                        }

                        // The remembered block is rebuilt when the index changes or nothing is
                        // stored yet, so each position keeps its own IndexedBlock.
                        val indexChanged = composer.changed(i)
                        var block = composer.rememberedValue()
                        if (indexChanged || block == RememberSentinel.EMPTY) {
                            // Each block pairs its index with the fixed 11 and serves as the
                            // Callback that sets that number's properties.
                            block = IndexedBlock(i, 11)
                            composer.updateRememberedValue(block)
                        }

                        // Each number gets the companion modifier with its block's properties, the
                        // dial state, the possibly wrapped value, flag and the message, with
                        // changed 0.
                        ClockFace.drawNumber(
                            PropertyModifiers.withProperties(
                                ModifierCompanion.INSTANCE,
                                false,
                                block as Callback
                            ),
                            info,
                            time,
                            flag,
                            snackbarMessage,
                            composer,
                            0
                        )
                    }

                    // The loop's group is closed here, before the circle's branch opens its own,
                    // so the two groups sit side by side rather than nested.
                    composer.endGroup(false)

                    // The inner circle is drawn only for an active model in mode 0. The else
                    // branch opens and closes an empty group under a different key, so the two
                    // outcomes keep distinct group structures.
                    if (info.model.mode() == 0 && info.model.isActive()) {
                        composer.startReplaceGroup(2020640431)
                        // The circle's modifier is built from the inside out: the InnerCircle
                        // layout id on the companion, then SizeModifiers.decorate with
                        // GraphicsDefaults.DEFAULT, then Decorations.apply with
                        // DialTokens.CONTAINER and Shapes.DEFAULT in the call below.
                        val circleModifier = SizeModifiers.decorate(
                            LayoutIds.withId(
                                ModifierCompanion.INSTANCE,
                                DialLayoutId.InnerCircle
                            ),
                            GraphicsDefaults.DEFAULT
                        )
                        val shape = Shapes.DEFAULT
                        ClockFace.drawLayout(
                            Decorations.apply(circleModifier, DialTokens.CONTAINER, shape),
                            ClockFace.CIRCLE_POLICY,
                            ComposableFactory.create(
                                -1385767514,
                                ContentBlock(
                                    info,
                                    flag,
                                    snackbarMessage,
                                    3
                                ),
                                composer
                            ),
                            composer,
                            432
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(2021618729)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
}
