/*
 * Publishes material3's LocalContentColor under a short static name, read once when the class is
 * initialised.
 */
package material;

/** Bridge: material.ContentColor holds LocalContentColor. */
public final class ContentColor {
    private ContentColor() {}

    /** LocalContentColor */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> local = androidx.compose.material3.ContentColorKt.getLocalContentColor();
}
