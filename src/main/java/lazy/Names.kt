// Bridge: the minifier's names in package `lazy` joined to kotlin's lazy() and Compose
// foundation's LazyItemScope.
package lazy

/**
 * Static wrappers over kotlin.lazy. create uses the default synchronized mode, which locks so that
 * one thread computes the value; lazyOf takes the LazyThreadSafetyMode from the caller.
 */
object Lazies {
    /** lazy(initializer) */
    @JvmStatic
    fun create(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)

    /** lazy(mode, initializer) */
    @JvmStatic
    fun lazyOf(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(mode, initializer)
}
/**
 * An alias of the library's LazyItemScope, so values pass between code using either name
 * unchanged.
 */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
