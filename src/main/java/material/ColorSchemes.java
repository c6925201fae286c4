package material;

/** Bridge: material.ColorSchemes holds LocalColorScheme. */
public final class ColorSchemes {
    private ColorSchemes() {}

    /** LocalColorScheme */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> LOCAL_COLOR_SCHEME = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
