// Bridge: library names in package app.core. LazyValue is kotlin.Lazy (Room's generated database
// holds each DAO as `Lazy<Dao>` built with `lazy { ... }`). The other app.core classes are the app's.
package app.core

/**
 * A typealias adds no new type, so LazyValue<T> and kotlin.Lazy<T> are interchangeable. With the
 * default lazy { }, the value is computed at most once, on first access.
 */
typealias LazyValue<T> = kotlin.Lazy<T>
/** LazyLayoutPrefetchState.PrefetchHandle (what a lazy list's prefetch scheduling returns). */
typealias PrefetchHandle = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle
