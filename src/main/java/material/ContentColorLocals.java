/*
 * Gives Java callers material3's LocalContentColor as a static constant, so they can read the
 * current content colour.
 */
package material;

/** Bridge: material.ContentColorLocals holds LocalContentColor. */
public final class ContentColorLocals {
    private ContentColorLocals() {}

    /** LocalContentColor */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> LOCAL_CONTENT_COLOR = androidx.compose.material3.ContentColorKt.getLocalContentColor();
}
