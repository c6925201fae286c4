// Written from FactoryDispatch id 14 (a lazy default that is DefaultCache.INSTANCE); nothing else names it or
// says what it caches, so it declares no members.
package cachedefaults

/**
 * Declares nothing, so every reference yields the same memberless instance.
 */
object DefaultCache
