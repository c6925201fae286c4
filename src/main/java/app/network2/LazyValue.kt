package app.network2

abstract class LazyValue<T>(
    initializer: ((Any?) -> Any?)?,
    onRelease: ((Any?) -> Any?)? = null,
    argPredicate: (Any?, Any?) -> Boolean = nd.a_2(0, 26) as (Any?, Any?) -> Boolean
) {
    /**
     * The defaults constructor as the Java subclasses call it: flags' bit 2 takes onRelease's default
     * and bit 4 argPredicate's.
     */
    constructor(
        initializer: ((Any?) -> Any?)?,
        onRelease: ((Any?) -> Any?)?,
        argPredicate: app.di.factories.FactoryKind?,
        flags: Int,
    ) : this(
        initializer,
        if (flags and 2 != 0) null else onRelease,
        if (flags and 4 != 0 || argPredicate == null) nd.a_2(0, 26) as (Any?, Any?) -> Boolean else argPredicate,
    )

    val onRelease: ((Any?) -> Any?)? = onRelease
    val argPredicate: (Any?, Any?) -> Boolean = argPredicate
    val initializer: ((Any?) -> Any?)? = initializer
    @Volatile
    var cachedValue: Any? = null


    var pendingInitializer: ((Any?) -> Any?)? = initializer


    @Volatile
    var cachedKey: Any? = null

    /**
     * Releases the cached value and restores the constructor's initializer for the next access.
     */
    @Synchronized
    fun reset() {
        // Release runs only when both a release callback and a cached value exist.
        onRelease?.let { cachedValue?.let(it) }
        cachedValue = null
        // Restoring the initializer lets getOrCreate build again; without it the next access fails
        // on the !! call.
        pendingInitializer = initializer
    }

    fun refreshIfNeeded(arg: Any?): Any? {
        // Reset when the predicate accepts the stored and the new argument
        if (argPredicate(cachedKey, arg))  reset()
        return getOrCreate(arg)
    }

    // Double-checked locking: the initializer runs once, its result and argument are stored,
    // and the initializer is cleared so it can't run again
    fun getOrCreate(arg: Any?): Any? =
        cachedValue ?: synchronized(this) {
            // A second access after a build but before reset never reaches the !!, since
            // cachedValue is set; a null result, though, leaves cachedValue null and the next call
            // hits a null initializer.
            cachedValue ?: pendingInitializer!!(arg).also {
                cachedValue = it
                cachedKey = arg
                pendingInitializer = null
            }
        }
}
