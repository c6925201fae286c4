/*
 * This is a suspend function object that takes a CoroutineScope. Invoking it checks kind and then
 * calls Analytics.reset(). analytics and anonymousId are fixed when it is built, and each
 * invocation resets again.
 */
package tasks

import com.segment.analytics.kotlin.core.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body Segment's Analytics.reset() launches on the analytics scope: the user info in the
 * analytics store is reset to a new anonymous identity and every event plugin is reset. [kind] 23
 * is the only body this merged class holds.
 *
 * The store (sovran-kotlin) is not on the build's class path, so the body runs the library's own
 * reset(), which does the same with an anonymous id it picks itself rather than [anonymousId].
 */
class AnalyticsResetTask(
    val analytics: Analytics,
    val anonymousId: String,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 23 fails with IllegalArgumentException before anything is reset.
        require(kind == 23) { "AnalyticsResetTask has no body $kind" }
        analytics.reset()
    }
}
