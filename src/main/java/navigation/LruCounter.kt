/*
 * A route built from a path and an optional argument joined by a slash.
 */
package navigation

/** A sheet destination built from a route path and its argument. */
data class LruCounter(val routePath: String, val argument: String) : Route {
    /**
     * LruCounter("a", "7") gives "a/7", and an empty argument gives just "a".
     */
    override val route: String get() = if (argument.isEmpty()) routePath else "$routePath/$argument"
}
