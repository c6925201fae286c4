package app.drawables;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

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

import java.util.UUID;

import core.Unit;

import resources.Dispatcher;
import resources.FontEntry;

import helpers.ComposeNodeHelpers;

import kotlin.jvm.functions.Function0;

/**
 * Single Action whose behaviour is picked by id; each instance yields one fixed value, so the id
 * must stay stable for every registry that builds it.
 */
public final class ResourceSupplier implements Function0 {
    public final int id;
    public ResourceSupplier(int id) { this.id = id; }

    /**
     * Every call builds a new object; callers wrap instances in Lazies.lazy so each value is
     * created at most once per wrapper.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The key "drawable:name" must match the file name under the generated drawable
                // folder; renaming one side without the other separates key and file.
                return new Dispatcher("drawable:bookmark_added_icon",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bookmark_added_icon.xml"));
            case 1:
                return new Dispatcher("drawable:test",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/test.xml"));
            case 2:
                return new Dispatcher("drawable:warning",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/warning.xml"));
            case 3:
                return new Dispatcher("drawable:welcome_background",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/welcome_background.png"));
            case 4:
                return new Dispatcher("drawable:welcome_page_game",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/welcome_page_game.png"));
            case 5:
                return new Dispatcher("drawable:arrow_up",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_up.xml"));
            case 6:
                return new Dispatcher("drawable:arrow_upward",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/arrow_upward.xml"));
            case 7:
                return new Dispatcher("drawable:bookmarkaddedfilled",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/bookmarkaddedfilled.xml"));
            case 8:
                return new Dispatcher("drawable:brand_logo_icon",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/drawable/brand_logo_icon.xml"));
            case 9:
                // Font entries use the "font:" prefix and FontEntry rather than Dispatcher, so ids
                // 9 to 17 must stay fonts for FontRegistry.
                return new FontEntry("font:roboto_bold",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_bold.ttf"));
            case 10:
                return new FontEntry("font:roboto_bold_italic",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_bold_italic.ttf"));
            case 11:
                return new FontEntry("font:roboto_condensed_regular",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_condensed_regular.ttf"));
            case 12:
                return new FontEntry("font:roboto_italic",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_italic.ttf"));
            case 13:
                return new FontEntry("font:roboto_light",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_light.ttf"));
            case 14:
                return new FontEntry("font:roboto_medium",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_medium.ttf"));
            case 15:
                return new FontEntry("font:roboto_regular",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_regular.ttf"));
            case 16:
                return new FontEntry("font:roboto_semi_bold",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_semi_bold.ttf"));
            case 17:
                return new FontEntry("font:roboto_semi_bold_italic",
                    ComposeNodeHelpers.resourceItems("composeResources/designsystemandroid.designsystem.generated.resources/font/roboto_semi_bold_italic.ttf"));

            // Ids 18 to 20 delegate to CrashlyticsWorkers.Companion; each call returns whatever
            // those methods produce at that moment.
            case 18: return CrashlyticsWorkers.Companion.c();
            case 19: return CrashlyticsWorkers.Companion.a();
            case 20: return CrashlyticsWorkers.Companion.b();
            // A fresh random UUID string on each invoke, so only a lazy wrapper makes it stable.
            case 21: return UUID.randomUUID().toString();
            case 22: return Unit.INSTANCE;
            // The field reads below force the holder classes to initialize.
            case 23: { ProvidableCompositionLocal primaryLocal = PrimaryLocals.local; return null; }
            case 24: { ProvidableCompositionLocal secondaryLocal = SecondaryLocals.local; return null; }
            // DimensionHolder is initialized before ShapeHolder.DEFAULT is read.
            case 25: { float dimension = DimensionHolder.value; return ShapeHolder.DEFAULT; }
            case 26: { ProvidableCompositionLocal typographyLocal = TypographyHolder.local; return TextStyleHolder.DEFAULT; }
            // Reads TypographyHolder.local first, as case 26 does, before returning the chat
            // colors default.
            case 27: { ProvidableCompositionLocal typographyLocal = TypographyHolder.local; return ChatColorsProvider.DEFAULT; }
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
