// Moved unchanged from ComposableLambdaWrapper.java: its kinds that restart library composables the libraries keep
// private or internal (left-out.txt names each). Nothing builds these kinds; left-out.txt lists this file.
package app.chat.ui;

import density.ScreenDensity;
import effects.LifecycleEventSpec;
import effects.LifecycleStateSpec;
import foundation.HandleState;
import handles.HandlesKt;
import images.ImageState;
import labels.LabelViews;
import labelstyle.LabelStyle;
import lazylists.ItemProvider;
import lazylists.LazyItemsKt;
import lazylists.StateHolder;
import markdown.MarkdownDocument;
import material.ControlColors;
import material.MaterialWidgets;
import material.PopupViews;
import observers.LifecycleEffects;
import painter.VectorPainterLoader;
import positions.HandlePosition;
import registry.ArgumentRegistry;
import richstyle.RichTextStyle;
import richtext.RichTextViews;
import slots.SlotHost;
import textspec.TextStyleSpec;
import common.CommonKt;

/**
 * Restarts one library composable per kind. first, second and third are that composable's own
 * arguments, o1 is the composer, and changedFlags is folded into the flags passed on. o2 is never
 * read.
 */
final class ComposableLambdaWrapperLibraryKinds {
    Object invoke(int kind, Object first, Object second, Object third, int changedFlags, Object o1, Object o2) {
        switch (kind) {
            case 0:
                // Here changedFlags is passed separately as a default mask, and the changed value
                // is fixed at 1.
                ContextMenuUi.menuColumn((Modifier) first, (ContextMenuColors) second, (Function1) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(1), changedFlags);
                break;
            case 1:
                // Kind 1 passes second ahead of first, so here first is still the modifier and
                // second the colors, but the argument order is the reverse of kind 0.
                ContextMenuUi.menuContainer((ContextMenuColors) second, (Modifier) first, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 2:
                RichTextViews.render((Modifier) first, (MarkdownDocument) second, (RichTextStyle) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 3:
                // Kind 3 passes changedFlags as a value argument, not as flags; the changed value
                // is fixed at 7.
                MaterialWidgets.stateControl((Modifier) first, changedFlags, (Function1) third,
                        (ControlColors) second, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(7));
                break;
            case 4:
                PopupViews.popup((View) first, (ScreenDensity) second, (Function0) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 9:
                // The key is second and the content is third, both passed uncast.
                LazyItemsKt.pinnableItem((ItemProvider) first, second, changedFlags, third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(1));
                break;
            case 10:
                ((StateHolder) first).provide(second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 11:
                LabelViews.label((String) first, (LabelStyle) second, (TextStyleSpec) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 15:
                ((ArgumentRegistry) first).register((Object[]) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 18:
                HandlesKt.handle((HandleState) first, (HandlePosition) second,
                        (Function0) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 19:
                ((SlotHost) first).provide(second, (ComposableLambda) third,
                        (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 21:
                // Kinds 21 and 22 both take the LifecycleOwner from first and differ only in the
                // spec type and the effect that is called.
                LifecycleEffects.observeEvents((androidx.lifecycle.LifecycleOwner) first, (LifecycleEventSpec) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 22:
                LifecycleEffects.observeState((androidx.lifecycle.LifecycleOwner) first, (LifecycleStateSpec) second,
                        (Function1) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            case 23:
                CommonKt.provideLocal((Modifier) first, (androidx.compose.runtime.e_2) second,
                        (ComposableLambda) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
            // Every kind not listed above, including out-of-range values, falls through to image
            // rendering.
            default:
                // A kind with no case of its own, such as 5, still casts first to ImageState and
                // second to Alignment, so a mismatched argument throws here.
                VectorPainterLoader.render((ImageState) first, (Alignment) second,
                        (ComposableLambda) third, (Composer) o1, ComposeRuntimeKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        // break ends every case, so no kind runs the next kind's call, and each of them returns
        // Unit.
        return Unit.INSTANCE;
    }
}
