// Bridge: the minifier's name in package `app.actions` (Kotlin callers).
package app.actions

/** kotlin.jvm.functions.Function0: a provider invoked for its value. */
typealias Action<T> = () -> T
