// The chat theme's colour groups under the name shared.StateUtils reads them by.
package apptheme

/** AppThemes.current(composer) is the app theme's colour groups (theme.AppTheme.colors). */
object AppThemes {
    /**
     * Hands the composer on to theme.AppTheme.colors and returns its colour groups unchanged.
     */
    @JvmStatic
    fun current(composer: Any?): theme.AppTheme.ColorGroups = theme.AppTheme.colors(composer)
}
