/*
 * Supplies values on demand from a single switch over the index fixed at construction. Several
 * cases build a fresh object on every invoke, such as the maps, lists, HTTP wrapper, scroll state
 * and a started upload manager. Several others return a static instance. Cases 5, 6, 7, 15 and 24
 * only read a composition local and return null. Any index not listed, including negative ones and
 * anything above 28, falls to the default and gets DimensionDefaults.dimensions.
 */
package request2;

import android.util.Log;

import appinit.AppInitializer;

import app.chat4.ChatDefaults;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.daltenor.supersportbet.SuperSportsBetApp;

import app.conversation.flow.MapperLambda;

import androidx.compose.runtime.ProvidableCompositionLocal;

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

import results.ContextHolder;
import results.ResultHolder;

import retry.RetryHolder;

import scroll.InsetsDefaults;
import scroll.Locals;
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

    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new LinkedHashMap<>();
            // cases 1-4 and 17 are in ServiceFactory.library.java (left-out.txt says why)
            case 1: case 2: case 3: case 4: case 17:
                throw new UnsupportedOperationException("ServiceFactory index " + this.index + ": in ServiceFactory.library.java");
            case 5: {
                // Reading the static field makes the JVM initialize RetryHolder if it has not been
                // initialized yet. The factory's result for this index is null.
                ProvidableCompositionLocal local = RetryHolder.local;
                return null;
            }
            case 6: {
                ProvidableCompositionLocal local = ProviderHolder.local;
                return null;
            }
            case 7: {
                ProvidableCompositionLocal local = ProviderHolderB.local;
                return null;
            }
            case 8: {
                OkHttpClient client = new OkHttpClient();
                // Each invoke wraps a newly created OkHttpClient, so index 8 never hands two
                // callers the same client.
                return new HttpClientWrapper(client);
            }
            case 9: {
                int stable = SuperSportsBetApp.$stable;
                return new AppInitializer();
            }
            case 10:
                return Singletons.instance;
            case 11:
                return (ChatDefaults) ChatDefaults.loader.getOrCreate(c0_2.a);
            case 12:
                return new GuestMessageFactory();
            case 13:
                return new MapperLambda(13);
            case 14: {
                DispatchLambda dispatchLambda = new DispatchLambda(27);
                // Each invoke builds and starts a new manager. start runs before the return, so
                // the caller receives one that is already running.
                OnlineBatchUploadManager manager = new OnlineBatchUploadManager(dispatchLambda);
                manager.start();
                return manager;
            }
            case 15: {
                ProvidableCompositionLocal local = PolicyHolder.local;
                return null;
            }
            case 16:
                return ObjectHolder.instance;
            case 18:
                // Indexes 18 and 19 give identical results: a new empty ArrayList per call, so
                // callers never share the list.
                return new ArrayList<>();
            case 19:
                return new ArrayList<>();
            case 20: {
                ProvidableCompositionLocal local = Locals.local;
                // Reads Locals.local, which initializes its class, but returns the InsetsDefaults
                // instance instead of null.
                return InsetsDefaults.instance;
            }
            case 21:
                return new ScrollTracker();
            case 22:
                // The scroll position starts at 0 pixels.
                return new androidx.compose.foundation.ScrollState(0);
            case 23: {
                // Reading o0_2.a initializes its holding class. The value returned is au.d_2.p,
                // not the dispatcher.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = o0_2.a;
                return au.d_2.p;
            }
            case 24: {
                ProvidableCompositionLocal local = ResultHolder.local;
                return null;
            }
            case 25:
                return ContextHolder.instance;
            case 26: {
                FirebaseCrashlytics crashlytics = null;
                // getInstance throws when Firebase is not set up. The exception is logged as a
                // warning, so callers of this index must handle a null result.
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
            default:
                return DimensionDefaults.dimensions;
        }
    }
}
