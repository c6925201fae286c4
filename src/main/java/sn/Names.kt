// Bridge: the minifier's names in package `sn` joined to Ktor's object pools (ktor-io).
@file:Suppress("unused", "ClassName", "FunctionName")

package sn

import io.ktor.utils.io.pool.DefaultPool

/**
 * sn.c_2 is io.ktor.utils.io.pool.DefaultPool under its minified member names: `d()` is
 * produceInstance, `c(instance)` is clearInstance and `L0(instance)` is recycle. A real subclass of
 * DefaultPool, so a pool made from it is the library's pool.
 */
abstract class c_2(capacity: Int) : DefaultPool<Any>(capacity) {
    /** produceInstance: a new pooled object. */
    abstract fun d(): Any

    /** clearInstance: resets a returned object before reuse (default: as it is). */
    open fun c(instance: Any): Any = instance

    /** recycle: hands [instance] back to the pool. */
    fun L0(instance: Any) = recycle(instance)

    /**
     * DefaultPool calls this whenever it has no free instance to hand out. It is final, so a
     * subclass supplies new objects only by implementing d().
     */
    final override fun produceInstance(): Any = d()

    /**
     * DefaultPool runs this on each recycle, so L0 leads here before the instance is stored again.
     * It is final, so resets belong in an override of c().
     */
    final override fun clearInstance(instance: Any): Any = c(instance)
}
