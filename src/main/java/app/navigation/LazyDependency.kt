// Written from app.navigation.DelegatingNavigator2, which builds lazy(LazyDependency(this, 0)) and keeps
// nothing of it: nothing says what the lazy value is, so it is the owner (a plain pass-through).
package app.navigation

/** The lazy value [index] of [owner]: the owner itself. */
class LazyDependency(private val owner: Any?, private val index: Int) : () -> Any? {
    /**
     * Ignores index and returns owner unchanged, so a lazy built on this yields the owner object
     * itself, which may be null.
     */
    override fun invoke(): Any? = owner
}
