/*
 * Exposes Compose's LocalContext as a static field for Java callers, filled once when the class
 * loads, from the library's own getter.
 */
package platform;

/** Bridge: platform.AndroidCompositionLocals holds the Android CompositionLocals. */
public final class AndroidCompositionLocals {
    private AndroidCompositionLocals() {}

    /** LocalContext */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> localContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
}
