package providers

/**
 * The default value of one of the app's static composition locals; [index] picks which:
 * 28 the default design theme (app.theme.ThemeDefaults.createTheme()), 29 the spacing scale
 * (app.theme.DimensionDefaults.dimensions).
 */
class LocalDefaultFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // ThemeDefaults is not compiled yet (left-out.txt); it is reached by name until it is.
        28 -> Class.forName("app.theme.ThemeDefaults").getMethod("createTheme").invoke(null)
        29 -> app.theme.DimensionDefaults.dimensions
        else -> throw IllegalStateException("No default for composition local $index")
    }
}
