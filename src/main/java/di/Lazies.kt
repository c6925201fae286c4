/*
 * Gives Java a static way into Kotlin's lazy, which by default synchronizes its first
 * initialization.
 */
package di

/** kotlin.lazy(initializer): the static di.Lazies.dependency */
object Lazies {
    @JvmStatic
    fun <T> dependency(initializer: () -> T): Lazy<T> = lazy(initializer)
}
