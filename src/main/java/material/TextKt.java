/*
 * Exposes material3's LocalTextStyle as a static field fetched once at class load; reading current
 * from it during composition gives the style in effect.
 */
package material;

/** Bridge: material.TextKt.a is material3's LocalTextStyle. */
public final class TextKt {
    private TextKt() {}

    /** LocalTextStyle */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> a =
            androidx.compose.material3.TextKt.getLocalTextStyle();
}
