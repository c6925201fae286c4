/*
 * Supplies a screen's colors, theme, shape, density, text selection colors and layout to its
 * content through composition locals. ScreenContentWithDefaults fills omitted arguments from the
 * current locals, takes the theme from its local, and calls ScreenContent. ScreenContent computes
 * a change mask, remembers selection colors derived from colors.color, provides all six values and
 * runs the content inside a lambda built with layout. Both functions register a restart lambda
 * holding their arguments so the composer can rerun them.
 */
package app.ui;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import colors.LocalColorKey;
import graphics.ColorSpecs;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import lazies.Lazies;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerSentinels;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import shapes.ShapeLocal;

public abstract class ScreenScaffold {
    /**
     * Created with structural equality, so readers are notified only when a newly provided theme
     * differs by equals. ScreenContentWithDefaults reads it to fill the theme argument.
     */
    public static final ProvidableCompositionLocal defaultTheme;

    static {
        Lazies.register(new ProviderFactory(6));
        defaultTheme = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new ProviderFactory(7));
    }

    public static final void ScreenContent(final ScreenColors colors, final ScreenTheme theme, final ScreenDensity density,
                                           final ScreenLayout layout, final ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(904511636);
        int dirty;
        // Each argument owns a three-bit slot in the mask. When the caller left a slot empty, the
        // composer is asked and the slot gets 4 for changed or 2 for unchanged, shifted into
        // place; for example, theme yields 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(density) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(layout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each slot. 9362 equals 2+16+128+1024+8192, the
        // value when all five arguments report unchanged, so only then, with bit 0 clear, may the
        // body be skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            final ShapeStyle shapeStyle = ShapeFactory.create(0.0F, 7, 0L, false);
            final long color = colors.color;
            // The selection colors are rebuilt only when color differs from the last composition
            // or nothing is remembered yet; otherwise the stored object is reused.
            final boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == ComposerSentinels.empty) {
                remembered = LocalColorKey.colors(color, ColorSpecs.alpha(0.4F, color));
                composer.updateRememberedValue(remembered);
            }
            final TextSelectionColors localColor = (TextSelectionColors) remembered;

            final ProvidedValue[] values = new ProvidedValue[]{LocalScreenColors.key.provides(colors), defaultTheme.provides(theme), ShapeLocal.key.provides(shapeStyle), LocalScreenDensity.key.provides(density), LocalColorKey.key.provides(localColor), LocalScreenLayout.key.provides(layout)};
            ComposeRuntimeKt.provideAll(values, ComposableLambdas.composableLambda(-1750539308, new ContentLambda(layout, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope means the group can rerun, so it gets a lambda holding the same
        // arguments and the original changed mask.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(colors, theme, density, layout, content, changed, 0));
        }

    }

    public static final void ScreenContentWithDefaults(final ScreenColors colors, final ScreenDensity density, final ScreenLayout layout,
                                                       final ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-449719819);
        // Bit 1 of defaults means colors were omitted, bit 4 means layout was omitted; density always comes from its local.
        int dirty = ((defaults & 1) == 0 && composer.changed(colors) ? 4 : 2) | changed | 0x10;
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composer.changed(layout) ? 256 : 128;
        }
        ScreenDensity resolvedDensity;
        ScreenLayout resolvedLayout;
        ScreenColors resolvedColors;
        // 0x493 covers bit 0 and the low bit of the colors, density, layout and content slots; the
        // content slot's bits come only from the caller's mask.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int contentFlags;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }

                resolvedColors = colors;
                resolvedDensity = density;
                // 0x70 is the density slot and 0x3f0 covers the density and layout slots together,
                // so layout's flags are dropped only when layout was defaulted.
                contentFlags = (defaults & 4) != 0 ? dirty & ~0x3f0 : dirty & ~0x70;
                resolvedLayout = layout;
            } else {
                if ((defaults & 1) != 0) {
                    resolvedColors = (ScreenColors) composer.consume(LocalScreenColors.key);
                    dirty &= ~0xe;
                } else {
                    resolvedColors = colors;
                }

                resolvedDensity = (ScreenDensity) composer.consume(LocalScreenDensity.key);
                contentFlags = dirty & ~0x70;
                if ((defaults & 4) != 0) {
                    resolvedLayout = (ScreenLayout) composer.consume(LocalScreenLayout.key);
                    contentFlags = dirty & ~0x3f0;
                } else {
                    resolvedLayout = layout;
                }
            }

            composer.endDefaults();
            // Flags are moved into ScreenContent's slots. Colors stays at bits 1-3, layout shifts
            // by three from 0x380 to 0x1c00 (256 becomes 2048), and content is set to 0x6000.
            // Theme and density are left empty, so ScreenContent asks the composer about them.
            ScreenContent(resolvedColors, (ScreenTheme) composer.consume(defaultTheme), resolvedDensity, resolvedLayout, content, composer, contentFlags << 3 & 0x1c00 | contentFlags & 0xe | 0x6000);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
            resolvedDensity = density;
            resolvedLayout = layout;
        }

        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenWithDefaultsLambda(resolvedColors, resolvedDensity, resolvedLayout, content, changed, defaults, 0));
        }

    }
}
