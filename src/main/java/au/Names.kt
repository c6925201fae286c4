// Bridge: au.d_2.p, the dispatcher request2.ServiceFactory index 23 returns after reading Dispatchers.Default, is
// kotlinx.coroutines' Dispatchers.IO (its DefaultIoScheduler, internal, works on the Default scheduler).
package au

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * p is a JvmField on an object, so Java code reads it as a static field of d_2, with no getter.
 */
object d_2 {
    @JvmField
    val p: CoroutineDispatcher = Dispatchers.IO
}
