// Bridge: the minifier's names in package `callback` joined to Kotlin's function types.
package callback

/** kotlin.jvm.functions.Function1 */
typealias ValueCallback2<R> = (Any?) -> R

/** android.webkit.ValueCallback */
typealias ValueCallback<T> = android.webkit.ValueCallback<T>
