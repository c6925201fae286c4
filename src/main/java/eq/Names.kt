// Bridge: the minifier's names in package `eq` (kotlin.coroutines) joined to the real classes
// (Kotlin callers; Java callers use the real names).
package eq

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlin.coroutines.Continuation */
typealias d_2 = kotlin.coroutines.Continuation<Any?>

/** kotlin.coroutines.CoroutineContext */
typealias i_2 = CoroutineContext

/** kotlin.coroutines.CoroutineContext.Element */
typealias g_2 = CoroutineContext.Element

/** kotlin.coroutines.ContinuationInterceptor */
typealias f_2 = ContinuationInterceptor

/** kotlin.coroutines.EmptyCoroutineContext: j.a is the instance. */
object j {
    /**
     * JvmField makes a a static field that Java reads as j.a. EmptyCoroutineContext is the
     * identity of +, so c_2(element, j.a) gives element alone.
     */
    @JvmField
    val a: EmptyCoroutineContext = EmptyCoroutineContext
}

/** ContinuationInterceptor.Key: e_2.a is the key. */
object e_2 {
    /**
     * The Key is ContinuationInterceptor's companion object, so context.get(e_2.a) returns the
     * context's interceptor, such as a dispatcher, or null when it has none.
     */
    @JvmField
    val a: ContinuationInterceptor.Key = ContinuationInterceptor.Key
}

/**
 * kotlin.coroutines.CombinedContext(left, element) (internal to the standard library; the
 * minifier's constructor takes element first): the context `left` followed by `element`, which
 * is what left + element gives when left holds no element with that key.
 */
fun c_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = left + element

/** CoroutineContext.get(key) */
fun <E : CoroutineContext.Element> CoroutineContext.D0(key: CoroutineContext.Key<E>): E? = get(key)
