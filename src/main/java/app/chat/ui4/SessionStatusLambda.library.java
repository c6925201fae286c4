// SessionStatusLambda kind 1, moved unchanged from SessionStatusLambda.java (left out: see left-out.txt):
// Compose foundation's CursorHandle body, whose DefaultCursorHandle (app.ui.callbacks.CallbackComposables.render)
// is internal to the library.
package app.chat.ui4;

import app.data.dao.ComposeBox;
import app.data.dao.SizeModifiers;
import app.ui.callbacks.CallbackComposables;
import androidx.compose.runtime.CompositionLocalMap;
import units.SizeUnpacker;
import androidx.compose.ui.layout.MeasurePolicy;
import modifiers.AlignmentCompanion;
import modifiers.ModifierChainKt;
import nodes.ComposeUiNodeCompanion;
import kotlin.jvm.functions.Function0;
import nodes.ComposeUiNodeSetters;

            default:
                Modifier modifier2 = (Modifier) this.status;
                // Skips all work when the changed bits show nothing to recompose.
                if (!composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                long packedSize = this.size;
                // this value marks an unspecified size: then the modifier is used without a sizing box
                if (packedSize != 9205357640488583168L) {
                    // The group keys differ per branch so the composer can tell the boxed layout
                    // from the plain one.
                    composer.startReplaceGroup(-1244013944);
                    // The width and height are both unpacked from the single long size.
                    Modifier sized = SizeModifiers.withSize(modifier2, SizeUnpacker.widthOf(packedSize), SizeUnpacker.heightOf(packedSize), 0.0f, 0.0f, 12);
                    MeasurePolicy policy = ComposeBox.measurePolicy(AlignmentCompanion.TOP_START, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierChainKt.materialize(composer, sized);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    Function0 factory = ComposeUiNodeSetters.CONSTRUCTOR;
                    // Creates the box node on first insertion and reuses it on recomposition.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters apply the measure policy, locals, key hash and modifier.
                    ComposeRuntimeKt.update(composer, policy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
                    ComposeRuntimeKt.update(composer, localMap, ComposeUiNodeSetters.SET_LOCAL_MAP);
                    ComposeRuntimeKt.updateKey(composer, hashCode, ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeRuntimeKt.applyUpdate(composer, ComposeUiNodeSetters.APPLY_NODE);
                    ComposeRuntimeKt.update(composer, materialized, ComposeUiNodeSetters.SET_MODIFIER);
                    CallbackComposables.render(null, composer, 0, 1);
                    // The first endGroup closes the node and the second closes the group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1243644858);
                    // Without a size, the modifier goes straight to the callback content.
                    CallbackComposables.render(modifier2, composer, 0, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
