/*
 * Collects the Android CompositionLocals of Compose UI into static fields for Java callers:
 * context, resources, and the image vector and resource id caches. Each field is filled once, as
 * the class loads, from the library's getter, so it is the library's own local object.
 * LOCAL_CONTEXT and LocalContext come from the same getter, so they are one local under two names.
 */
package platform;

/** Bridge: platform.AndroidLocals holds the Android CompositionLocals. */
public final class AndroidLocals {
    private AndroidLocals() {}

    /** LocalContext */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> LOCAL_CONTEXT = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalContext */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> LocalContext = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    /** LocalImageVectorCache */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.res.ImageVectorCache> LocalImageVectorCache = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalImageVectorCache();
    /** LocalResourceIdCache */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.res.ResourceIdCache> LocalResourceIdCache = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResourceIdCache();
    /** LocalResources */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.res.Resources> LocalResources = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources();
}
