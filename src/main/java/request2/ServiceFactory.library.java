// Indexes 1-4 and 17 of request2.ServiceFactory as the first commit holds them, moved here with their lines
// unchanged (GUIDE.md, "Merged classes"). Left out of the build: 1-4 are Koin's GlobalContext lazies (they read
// GlobalContext's private _koin, xv.a_2.b), 17 the chat SDK UI's default branding set (left-out.txt says why).
package request2;

import app.dispatch.w_2;

import app.branding.CarouselBranding;
import app.branding.CommonBranding;
import branding.ConversationBranding;
import app.branding.FallbackBranding;
import app.branding.FormBranding;
import app.branding.LoadingBranding;
import app.branding.MessageSearchBranding;
import app.branding.OptionsBranding;
import app.branding.DorveNoBranding;
import app.branding.TranscriptBranding;

import colors.BrandingSet;
import colors.Palette;
import colors.ShapeDefaults;
import colors.SizeDefaults;

import app.billing.reflect.CollectionUtils;

/**
 * Each instance is fixed to one index, and invoke() computes that index's value afresh on every
 * call without caching. Repeated calls therefore give new wrapper or branding objects, while the
 * Koin-backed cases always reflect the current xv.a_2.b.
 */
final class ServiceFactoryLibraryCases {

    /**
     * Chooses the switch branch in invoke(). Only 1 to 4 and 17 have a branch, and the constructor
     * does not check the index, so a bad index fails only when invoke() runs.
     */
    public final int index;

    ServiceFactoryLibraryCases(int i) {
        this.index = i;
    }

    /**
     * Callers cast the Object result by index: 1 and 2 give a uv.a_2, 3 gives an iw.a_2, 4 gives
     * the w_2 itself and 17 gives a BrandingSet.
     */
    public final Object invoke() {
        switch (this.index) {
            // Every Koin-backed case re-reads xv.a_2.b and throws IllegalStateException while it
            // is null. Calling one of them before startup therefore fails instead of returning
            // null.
            case 1: {
                // The static field is read when invoke() runs, not at construction, so an instance
                // built before xv.a_2.b is set works once it has been set.
                w_2 koin = xv.a_2.b;
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // The nested factory uses index 4, which returns the same Koin value that was
                // checked above.
                ServiceFactory factory = new ServiceFactory(4);
                return new uv.a_2(koin, factory);
            }
            case 2: {
                w_2 koin = xv.a_2.b;
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // koin.q is cast to gw.b_2 without a check; if q holds another type, this throws
                // ClassCastException.
                iw.a_2 scopeRegistry = ((gw.b_2) koin.q).d;
                // The nested factory uses index 3, which reads the same d field used on the
                // previous line.
                ServiceFactory factory = new ServiceFactory(3);
                return new uv.a_2(scopeRegistry, factory);
            }
            case 3: {
                w_2 koin = xv.a_2.b;
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return ((gw.b_2) koin.q).d;
            }
            case 4: {
                w_2 koin = xv.a_2.b;
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return koin;
            }
            // Unlike cases 1 to 4, this branch never reads xv.a_2.b, so it works before Koin
            // startup; it depends only on Palette, ShapeDefaults and SizeDefaults.
            case 17: {
                int paletteStable = Palette.stable;
                // Every colour below comes from this one default palette. The sizes come from
                // SizeDefaults instead.
                Palette palette = CollectionUtils.createDefaultColors();
                int shapeStable = ShapeDefaults.stable;
                // Each palette field is read once into a local because the constructors below
                // reuse a colour in many slots. For example, surface fills the fifth to seventh
                // CommonBranding arguments.
                long statusBar = palette.statusBar;
                long navigationBar = palette.navigationBar;
                long header = palette.header;
                long onHeader = palette.onHeader;
                long surface = palette.surface;
                long primary = palette.primary;
                long onPrimary = palette.onPrimary;
                long secondary = palette.secondary;
                long onSurface = palette.onSurface;
                long onSurfaceVariant = palette.onSurfaceVariant;
                long surfaceVariant = palette.surfaceVariant;
                long outline = palette.outline;
                long divider = palette.divider;
                long onBackground = palette.onBackground;
                long error = palette.error;
                long background = palette.background;
                // All of these parameters are long, so swapping two of them still compiles. Check
                // the argument order against the constructor when editing.
                CommonBranding commonBranding = new CommonBranding(statusBar, navigationBar, header, onHeader, surface,
                        surface, surface, primary, onPrimary, secondary, onPrimary, onSurface, surface, onSurfaceVariant,
                        onSurfaceVariant, onSurface, surfaceVariant, outline, divider, outline, surfaceVariant,
                        onSurfaceVariant, outline, onBackground, onSurfaceVariant, onSurface, onSurfaceVariant, onSurface,
                        error, outline, divider, background, onSurfaceVariant, primary, secondary, secondary, header,
                        surfaceVariant);
                FallbackBranding fallbackBranding = new FallbackBranding(onBackground, background, surface, onSurface);
                // loading fills the first, second and sixth LoadingBranding slots, with
                // onSurfaceVariant, onSurfaceVariant and onBackground between them.
                long loading = palette.loading;
                LoadingBranding loadingBranding = new LoadingBranding(loading, loading, onSurfaceVariant,
                        onSurfaceVariant, onBackground, loading);
                // highlight and loading end the DorveNoBranding argument list, so that part shares
                // the loading colour too.
                long highlight = palette.highlight;
                DorveNoBranding dorveNoBranding = new DorveNoBranding(onBackground, secondary, secondary, surface,
                        surface, error, onSurface, outline, highlight, loading);
                // success and warning are used only by ConversationBranding; accent is used there
                // and as MessageSearchBranding's first argument.
                long accent = palette.accent;
                long success = palette.success;
                long warning = palette.warning;
                // These size values go only to ConversationBranding, in the run small, medium,
                // large, extraLarge, small, medium, compact, wide.
                long small = SizeDefaults.small;
                long medium = SizeDefaults.medium;
                long large = SizeDefaults.large;
                long extraLarge = SizeDefaults.extraLarge;
                long compact = SizeDefaults.compact;
                long wide = SizeDefaults.wide;
                long link = palette.link;
                // This list mixes colour and size values, all typed long. A value placed in the
                // wrong position is not caught at compile time.
                ConversationBranding conversationBranding = new ConversationBranding(onBackground, surface, onSurface,
                        outline, divider, background, onSurface, accent, secondary, onBackground, surface, onSurface,
                        onSurfaceVariant, accent, highlight, onSurfaceVariant, onBackground, onSurfaceVariant, background,
                        outline, onSurface, success, surface, warning, surface, onSurface, onBackground, background,
                        background, background, outline, divider, background, highlight, outline, small, medium, large,
                        extraLarge, small, medium, compact, wide, background, link, primary, surface);
                // Built before OptionsBranding because it is that constructor's first argument;
                // BrandingSet receives it only nested inside optionsBranding.
                MessageSearchBranding messageSearchBranding = new MessageSearchBranding(accent, outline,
                        onSurfaceVariant, onHeader, onHeader, background, background, background, background,
                        onSurfaceVariant, background, background, background, background, outline, surface);
                OptionsBranding optionsBranding = new OptionsBranding(messageSearchBranding, onBackground, background,
                        outline, surface, surface, surfaceVariant, outline, divider, background, surfaceVariant,
                        onBackground, background, surface, onSurface, surface, outline, background, background);
                // disabled is used only once, as FormBranding's thirtieth argument.
                long disabled = palette.disabled;
                FormBranding formBranding = new FormBranding(surface, onSurface, surface, onSurface, onSurface, surface,
                        onBackground, secondary, secondary, secondary, primary, secondary, secondary, surface, highlight,
                        highlight, secondary, secondary, surface, highlight, secondary, secondary, onBackground, surface,
                        onSurface, outline, background, background, surface, disabled, primary, surface, surface);
                CarouselBranding carouselBranding = new CarouselBranding(secondary, secondary, surface, onSurfaceVariant,
                        outline, outline, surface, onSurfaceVariant, surface, onSurface, surface, primary);
                TranscriptBranding transcriptBranding = new TranscriptBranding(onBackground, background, surface,
                        onSurface, onSurface, outline, background, divider, onSurface, surface);
                // The order of the branding parts must match the BrandingSet constructor.
                BrandingSet brandingSet = new BrandingSet(commonBranding, loadingBranding, fallbackBranding,
                        dorveNoBranding, conversationBranding, optionsBranding, formBranding, carouselBranding,
                        transcriptBranding);
                int sizeStable = SizeDefaults.stable;
                // A new BrandingSet and new parts are built on every call, so two invocations give
                // distinct objects built from the same defaults.
                return brandingSet;
            }
            // Index 0, indexes 5 to 16 and every other value land here; the exception carries no
            // message.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
