// Written from app.navigation3.NavigatorWrapper: the minifier's merged suspend lambdas in package androidx.work
// (app code, see Names.kt here), of which NavigatorWrapper launches kind 11 as its start-up task in its scope; nothing says
// what that task does, so it does nothing (a plain guess).
package androidx.work

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The suspend body [kind] of [owner]. */
class f_2(private val owner: Any?, private val completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Completes at once: being suspend it can run only in a coroutine, and it neither suspends nor
     * reads the scope, owner, completion or kind.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
