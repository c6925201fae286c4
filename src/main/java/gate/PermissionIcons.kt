/*
 * Holds the download button's icon content as one shared function value.
 */
package gate

/** The icon of the permission-gated download button (LambdaDispatcher case 20): app.cache.CacheKeys' download icon. */
object PermissionIcons {
    /**
     * The value is read once at object initialisation; the cast checks only that it is a
     * two-argument function, since its argument types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content: (Any?, Any?) -> Any? = app.cache.CacheKeys.primaryContent as (Any?, Any?) -> Any?
}
