package request2;

import android.util.Log;

import appinit.AppInitializer;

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

import app.chat4.ChatDefaults;

import colors.BrandingSet;
import colors.Palette;
import colors.ShapeDefaults;
import colors.SizeDefaults;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.daltenor.supersportbet.SuperSportsBetApp;

import app.conversation.flow.MapperLambda;

import app.state2.m2_2;
import app.state2.u_2;

import ralraren.GuestMessageFactory;

import holders.ObjectHolder;

import http.HttpClientWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.network2.DispatchLambda;

import okhttp3.OkHttpClient;

import policy.PolicyHolder;

import providers.ProviderHolder;
import providers.ProviderHolderB;

import app.billing.reflect.CollectionUtils;

import results.ContextHolder;
import results.ResultHolder;

import retry.RetryHolder;

import scroll.InsetsDefaults;
import scroll.Locals;
import scroll.ScrollStateHolder;
import scroll.ScrollTracker;

import shared.Singletons;

import app.theme.DimensionDefaults;
import app.theme.ThemeDefaults;
import theme.ThemeHolder;

import tt.o0_2;

import upload.OnlineBatchUploadManager;

import zp.c0_2;

/** Creates the value selected by {@code index} each time it is invoked. */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Selects which value invoke() produces. Indexes 0 to 28 have their own cases, and any other
     * value, including negatives, falls to the default.
     */
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    /**
     * Indexes 0, 8, 9, 12, 13, 14, 18, 19, 21 and 22 build a new object on every call. Indexes 5,
     * 6, 7, 15 and 24 always return null, and 26 can return null.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            // Each call returns a separate empty map, so callers never share it.
            case 0:
                return new LinkedHashMap<>();
            // Every Koin-backed case re-reads xv.a_2.b and throws IllegalStateException while it
            // is null. Calling one of them before startup therefore fails instead of returning
            // null.
            case 1: {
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
            // For these indexes the caller must accept null.
            case 5: {
                u_2 local = RetryHolder.local;
                return null;
            }
            case 6: {
                m2_2 local = ProviderHolder.local;
                return null;
            }
            case 7: {
                m2_2 local = ProviderHolderB.local;
                return null;
            }
            case 8: {
                // A new OkHttpClient is built on every call; nothing is shared between results.
                OkHttpClient client = new OkHttpClient();
                return new HttpClientWrapper(client);
            }
            case 9: {
                int stable = SuperSportsBetApp.stable;
                return new AppInitializer();
            }
            // Indexes 10, 16, 25 and 27 return the same shared object on every call.
            case 10:
                return Singletons.instance;
            case 11:
                return (ChatDefaults) ChatDefaults.DEFAULT_SETTINGS.resolve(c0_2.a);
            case 12:
                return new GuestMessageFactory();
            case 13:
                return new MapperLambda(13);
            case 14: {
                DispatchLambda dispatchLambda = new DispatchLambda(27);
                OnlineBatchUploadManager manager = new OnlineBatchUploadManager(dispatchLambda);
                // The manager is already started when it is returned. Each call creates and starts
                // another one.
                manager.start();
                return manager;
            }
            case 15: {
                u_2 local = PolicyHolder.local;
                return null;
            }
            case 16:
                return ObjectHolder.instance;
            case 17: {
                int paletteStable = Palette.stable;
                // Every colour below comes from this one default palette. The sizes come from
                // SizeDefaults instead.
                Palette palette = CollectionUtils.createDefaultColors();
                int shapeStable = ShapeDefaults.stable;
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
                long loading = palette.loading;
                LoadingBranding loadingBranding = new LoadingBranding(loading, loading, onSurfaceVariant,
                        onSurfaceVariant, onBackground, loading);
                long highlight = palette.highlight;
                DorveNoBranding dorveNoBranding = new DorveNoBranding(onBackground, secondary, secondary, surface,
                        surface, error, onSurface, outline, highlight, loading);
                long accent = palette.accent;
                long success = palette.success;
                long warning = palette.warning;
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
                MessageSearchBranding messageSearchBranding = new MessageSearchBranding(accent, outline,
                        onSurfaceVariant, onHeader, onHeader, background, background, background, background,
                        onSurfaceVariant, background, background, background, background, outline, surface);
                OptionsBranding optionsBranding = new OptionsBranding(messageSearchBranding, onBackground, background,
                        outline, surface, surface, surfaceVariant, outline, divider, background, surfaceVariant,
                        onBackground, background, surface, onSurface, surface, outline, background, background);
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
                return brandingSet;
            }
            // Indexes 18 and 19 each return a new empty list.
            case 18:
                return new ArrayList<>();
            case 19:
                return new ArrayList<>();
            case 20: {
                u_2 local = Locals.local;
                return InsetsDefaults.instance;
            }
            case 21:
                return new ScrollTracker();
            case 22:
                return new ScrollStateHolder(0);
            case 23: {
                au.e_2 dispatcher = o0_2.a;
                return au.d_2.p;
            }
            case 24: {
                u_2 local = ResultHolder.local;
                return null;
            }
            case 25:
                return ContextHolder.instance;
            case 26: {
                // If getInstance throws, a warning is logged and null is returned. Callers must
                // handle a missing Crashlytics instance.
                FirebaseCrashlytics crashlytics = null;
                try {
                    crashlytics = FirebaseCrashlytics.getInstance();
                } catch (Exception e) {
                    Log.w("AnalyticsManager", "Firebase Crashlytics is not available. Ensure the Crashlytics Gradle plugin is applied in your app's build.gradle if you want Crashlytics support. Crashlytics features will be disabled.", e);
                }
                return crashlytics;
            }
            case 27:
                return ThemeHolder.instance;
            case 28:
                return ThemeDefaults.createTheme();
            // Any index not matched above, including negatives, returns the shared
            // DimensionDefaults.dimensions.
            default:
                return DimensionDefaults.dimensions;
        }
    }
}
