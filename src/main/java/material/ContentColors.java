/*
 * Keeps material3's LocalContentColor in a static field, fetched once when the class initialises,
 * for Java call sites.
 */
package material;

/** Bridge: material.ContentColors holds LocalContentColor. */
public final class ContentColors {
    private ContentColors() {}

    /** LocalContentColor */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> local = androidx.compose.material3.ContentColorKt.getLocalContentColor();
}
