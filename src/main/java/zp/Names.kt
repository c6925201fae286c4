// Bridge: the minifier's names in package `zp` (the package `kotlin`) joined to the real classes.
package zp

/** kotlin.Unit: c0_2.a is Unit itself. */
object c0_2 {
    @JvmField
    val a: kotlin.Unit = kotlin.Unit
}

/** kotlin.Pair */
typealias l_2<A, B> = kotlin.Pair<A, B>

/** kotlin.Lazy */
typealias i_2<T> = kotlin.Lazy<T>

/** kotlin.LazyThreadSafetyMode */
typealias j = kotlin.LazyThreadSafetyMode
