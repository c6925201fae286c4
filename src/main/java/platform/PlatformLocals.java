/*
 * Exposes Compose's LocalSoftwareKeyboardController as a static field for Java callers; its
 * current value is nullable, and is null where no keyboard controller exists.
 */
package platform;

/** Bridge: platform.PlatformLocals holds the UI CompositionLocals. */
public final class PlatformLocals {
    private PlatformLocals() {}

    /** LocalSoftwareKeyboardController */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.SoftwareKeyboardController> keyboardController = androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController();
}
