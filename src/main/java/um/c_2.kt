/*
 * Supplies a composition-local default on demand: each invoke reads theme.AppTheme.current afresh,
 * whatever kind the instance was built with.
 */
package um

/**
 * Default-value factories of the chat's composition locals, picked by [kind] (R8 placed the merged
 * lambda class in this package); kind 10 is the chat theme's default (app.chat.ui6.ChatThemeHolder):
 * the theme the app provides, theme.AppTheme.
 */
class c_2(val kind: Int) : () -> Any {
    override fun invoke(): Any = theme.AppTheme.current
}
