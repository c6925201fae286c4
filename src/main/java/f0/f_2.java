/*
 * Gives Java callers static access to the layout library's padding modifiers, FlowRow, intrinsic
 * height, Spacer and window-insets modifiers. Padding goes through the LayoutBridges helpers,
 * which turn the raw floats into Dp; the masked versions first replace each argument whose mask
 * bit is set with 0. Both FlowRow entry points cast the untyped content to a FlowRowScope content
 * function, so any other value fails with ClassCastException. Fields d and e hold
 * IntrinsicSize.Min and IntrinsicSize.Max for use with K.
 */
package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Bridge: f0.f_2 holds the padding modifiers (PaddingKt) and FlowRow. Dp arguments are raw
 * floats; the last int of a `$default` call is the default mask (defaults are 0.dp).
 */
public final class f_2 {
    private f_2() {}

    /** Modifier.padding(all) */
    public static Modifier B(Modifier modifier, float all) {
        return LayoutBridges.paddingAll(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) with default mask */
    public static Modifier D(Modifier modifier, float horizontal, float vertical, int mask) {
        // Example: D(m, 16f, 8f, 2) zeroes the vertical value and gives padding(horizontal = 16
        // dp, vertical = 0 dp).
        return LayoutBridges.paddingHV(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with default mask */
    public static Modifier E(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Bits 1, 2, 4 and 8 zero start, top, end and bottom. Mask 10 keeps start and end and
        // drops top and bottom.
        return LayoutBridges.paddingEach(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     *  maxItemsInEachRow, maxLines, content, composer, changed, default) */
    public static void c(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
                         Arrangement.Vertical verticalArrangement, Alignment.Vertical itemVerticalAlignment,
                         int maxItemsInEachRow, int maxLines,
                         Object content,
                         Composer composer, int changed, int defaults) {
        // content: a FlowRowScope composable lambda (a Function3 or a ComposableLambda).
        @SuppressWarnings("unchecked")
        Function3<? super FlowRowScope, ? super Composer, ? super Integer, Unit> rowContent =
                (Function3<? super FlowRowScope, ? super Composer, ? super Integer, Unit>) content;
        // A null item alignment becomes Top. Changed and defaults go on unchanged, so the library
        // uses its own default for every argument whose defaults bit is set.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement,
                itemVerticalAlignment == null ? Alignment.Companion.getTop() : itemVerticalAlignment,
                maxItemsInEachRow, maxLines, rowContent, composer, changed, defaults);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow, content) in the R8-trimmed form
     *  app.ui.ComposeLambda kind 4 restarts; itemVerticalAlignment, maxItemsInEachRow and maxLines keep their defaults. */
    @SuppressWarnings({"unchecked", "deprecation"})
    public static void b(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
                         Arrangement.Vertical verticalArrangement, androidx.compose.foundation.layout.FlowRowOverflow overflow,
                         Object content, Composer composer, int changed) {
        // Integer.MAX_VALUE lifts the limit on items per row and on lines. The trailing zeros mark
        // every argument as given.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, Alignment.Companion.getTop(),
                Integer.MAX_VALUE, Integer.MAX_VALUE, overflow,
                (Function3<? super FlowRowScope, ? super Composer, ? super Integer, Unit>) content, composer, 0, 0);
    }

    /** IntrinsicSize.Min (IntrinsicKt, merged into this class) */
    public static final IntrinsicSize d = IntrinsicSize.Min;

    /** Modifier.height(intrinsicSize) */
    public static Modifier K(Modifier modifier, IntrinsicSize intrinsicSize) {
        // With IntrinsicSize.Min (field d), a row takes the largest of its children's minimum
        // intrinsic heights, so shorter children can stretch to match the tallest.
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    /** Spacer(modifier) (SpacerKt, merged into this class) */
    public static void i(Composer composer, Modifier modifier) {
        // Spacer draws nothing and takes its size only from the modifier.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** IntrinsicSize.Max (IntrinsicKt, merged into this class; d is Min) */
    public static final IntrinsicSize e = IntrinsicSize.Max;

    /** Modifier.consumeWindowInsets(paddingValues) (WindowInsetsPaddingKt, merged into this class) */
    public static Modifier o(PaddingValues padding) {
        // Starts from an empty Modifier, so the result holds only this step. Descendants treat the
        // padding's insets as already consumed.
        return WindowInsetsPaddingKt.consumeWindowInsets(Modifier.Companion, padding);
    }

    /** Modifier.windowInsetsPadding(insets) (WindowInsetsPaddingKt, merged into this class) */
    public static Modifier p(Modifier modifier, WindowInsets insets) {
        // Pads by the insets that ancestors have not already consumed.
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
