// Bridge: app.util.Lazies.lazyValue is Kotlin's lazy { } (used by Room's generated database code).
package app.util

/**
 * lazyValue casts the factory's result to T unchecked on first access, so a wrong T fails only
 * where the value is used; create only forwards the mode.
 */
object Lazies {
    /** A synchronized lazy value built by the given factory on first access. */
    @Suppress("UNCHECKED_CAST")
    fun <T> lazyValue(initializer: Function0<*>): Lazy<T> = lazy { initializer() as T }

    /** lazy(mode, initializer) */
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
