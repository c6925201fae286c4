/*
 * Exposes the single NativeTargetNavigator object to the WebView client.
 */
package appconfig

/** What the WebView client needs of the app configuration: the native screen navigator. */
class AppConfigProvider {
    val navigator: NativeTargetNavigator get() = NativeTargetNavigator
}
