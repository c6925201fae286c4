/*
 * Exposes three UI CompositionLocals of Compose as static fields for Java callers. Density turns
 * dp and sp into pixels, and layout direction decides which side start and end mean. The view
 * configuration, named here as the touch configuration, gives touch thresholds such as touch slop.
 */
package platform;

/** Bridge: platform.UiLocals holds the UI CompositionLocals. */
public final class UiLocals {
    private UiLocals() {}

    /** LocalDensity */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> LocalDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    /** LocalLayoutDirection */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> LocalLayoutDirection = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    /** LocalViewConfiguration (the touch configuration) */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.ViewConfiguration> LocalTouchConfiguration = androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();
}
