// Moved unchanged from ResourceSupplier.java: its ids 23 and above, library code the app reaches
// through the libraries themselves: material3's default composition-local values (23-28 and the
// rest): material3's light ColorScheme
// from ColorLightTokens (tokens.LightColors; internal to material3), its typography, shapes and
// locals (theme.*Holder, locals.*Locals), which have no public member to join them to. Nothing in
// the app asks ResourceSupplier for these ids. left-out.txt lists this file.
package app.drawables;

import locals.PrimaryLocals;
import locals.SecondaryLocals;
import app.ui.ChatColorsProvider;
import theme.ColorScheme;
import theme.ThemeHolder;
import theme.ShapeHolder;
import theme.TypographyHolder;
import theme.TextStyleHolder;
import theme.DimensionHolder;
import tokens.LightColors;
import runtime.ResultHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Package-private and final, so only code in app.drawables can create one and ask it for an id.
 */
final class ResourceSupplierLibraryIds {
    /**
     * Returns one of three kinds: null for 23 and 24, a shared default object for 25 to 27, and a
     * newly built ColorScheme for 28. Every other id returns Boolean.TRUE, so a caller must check
     * the result's type before using it.
     */
    Object invoke(int id) {
        // Every case returns, so none falls through. A new case without a return would run on into
        // the case below it.
        switch (id) {
            // The field reads below force the holder classes to initialize.
            case 23: { ProvidableCompositionLocal primaryLocal = PrimaryLocals.local; return null; }
            // Returns null just as case 23 does, so the return value cannot tell these two ids
            // apart. A class initializer runs at most once, so after the first call this only
            // reads the field.
            case 24: { ProvidableCompositionLocal secondaryLocal = SecondaryLocals.local; return null; }
            // DimensionHolder is initialized before ShapeHolder.DEFAULT is read.
            case 25: { float dimension = DimensionHolder.value; return ShapeHolder.DEFAULT; }
            // Deleting the unused local would also drop the read that initializes TypographyHolder
            // before TextStyleHolder.DEFAULT is returned.
            case 26: { ProvidableCompositionLocal typographyLocal = TypographyHolder.local; return TextStyleHolder.DEFAULT; }
            // Reads TypographyHolder.local first, as case 26 does, before returning the chat
            // colors default.
            case 27: { ProvidableCompositionLocal typographyLocal = TypographyHolder.local; return ChatColorsProvider.DEFAULT; }
            // Passes 48 colours, all static fields of LightColors, so the first call also
            // initializes LightColors. Since new runs on every call, two calls for id 28 give two
            // separate ColorScheme objects. Changing LightColors.primary therefore changes both
            // the primary colour and the surface tint.
            case 28: // the surface tint reuses the primary color
                // Arguments are positional; inserting or reordering one shifts every later color
                // into the wrong slot. The twentieth argument is primary, not a dedicated tint.
                return new ColorScheme(LightColors.primary, LightColors.onPrimary, LightColors.primaryContainer,
                    LightColors.onPrimaryContainer, LightColors.inversePrimary, LightColors.secondary,
                    LightColors.onSecondary, LightColors.secondaryContainer, LightColors.onSecondaryContainer,
                    LightColors.tertiary, LightColors.onTertiary, LightColors.tertiaryContainer,
                    LightColors.onTertiaryContainer, LightColors.background, LightColors.onBackground,
                    LightColors.surface, LightColors.onSurface, LightColors.surfaceVariant,
                    LightColors.onSurfaceVariant, LightColors.primary, LightColors.inverseSurface,
                    LightColors.inverseOnSurface, LightColors.error, LightColors.onError,
                    LightColors.errorContainer, LightColors.onErrorContainer, LightColors.outline,
                    LightColors.outlineVariant, LightColors.scrim, LightColors.surfaceBright,
                    LightColors.surfaceDim, LightColors.surfaceContainer, LightColors.surfaceContainerHigh,
                    LightColors.surfaceContainerHighest, LightColors.surfaceContainerLow,
                    LightColors.surfaceContainerLowest, LightColors.primaryFixed, LightColors.primaryFixedDim,
                    LightColors.onPrimaryFixed, LightColors.onPrimaryFixedVariant, LightColors.secondaryFixed,
                    LightColors.secondaryFixedDim, LightColors.onSecondaryFixed,
                    LightColors.onSecondaryFixedVariant, LightColors.tertiaryFixed, LightColors.tertiaryFixedDim,
                    LightColors.onTertiaryFixed, LightColors.onTertiaryFixedVariant);
            // Any id not listed, including negatives, initializes ThemeHolder and returns TRUE
            // rather than failing.
            default: { ResultHolder state = ThemeHolder.state; return Boolean.TRUE; }
        }
    }
}
