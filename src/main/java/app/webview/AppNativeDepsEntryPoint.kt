/*
 * Each read of navigationHolder builds a new NavigationHolder instance.
 */
package app.webview

import navigation.NavigationHolder

/** What a section WebView client takes from the app: the native screen navigator. */
class AppNativeDepsEntryPoint {
    val navigationHolder: NavigationHolder get() = NavigationHolder()
}
