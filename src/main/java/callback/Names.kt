// Bridge: the minifier's names in package `callback` joined to Kotlin's function types.
package callback

/** kotlin.jvm.functions.Function1 */
typealias ValueCallback2<R> = (Any?) -> R

/** android.webkit.ValueCallback */
typealias ValueCallback<T> = android.webkit.ValueCallback<T>

/** The event a Route (app.main.Route.onEvent) is told of: the WebView client's callbacks.CallbackEvent. */
typealias CallbackEvent = callbacks.CallbackEvent
