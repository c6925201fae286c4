/*
 * Gives Java callers static entry points to Compose string lookups and to the running Koin
 * container, each forwarding with no logic of its own.
 */
package j9;

/**
 * Bridge: j9.h_2 is an R8-merged class of library top-level functions (Compose string
 * resources); each member hands on to the real one.
 */
public final class h_2 {
    private h_2() {}

    /** androidx.compose.ui.res.stringResource(id). */
    public static String N(int id, androidx.compose.runtime.Composer composer) {
        // The trailing 0 passes no change bits, so Compose treats the arguments as uncertain and
        // reads them again.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** androidx.compose.ui.res.stringResource(id, formatArgs). */
    public static String O(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
    /** The started Koin: org.koin.core.context.GlobalContext.get() (throws before startKoin). */
    public static org.koin.core.Koin x() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
