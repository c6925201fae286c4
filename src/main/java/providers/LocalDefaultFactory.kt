/*
 * Delegates to ServiceFactory: each invoke makes a new ServiceFactory for the stored index and
 * returns its value, with nothing cached here.
 */
package providers

/**
 * The default value of one of the app's static composition locals; [index] picks which:
 * 28 the default design theme (app.theme.ThemeDefaults.createTheme()), 29 the spacing scale
 * (app.theme.DimensionDefaults.dimensions). The values are request2.ServiceFactory's, under the name the theme files use.
 */
class LocalDefaultFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? = request2.ServiceFactory(index).invoke()
}
