/*
 * Wraps its argument, which must be a Context or the cast throws, in a ContextHolder.
 */
package app.database3

import android.content.Context
import app.system.ContextHolder

object ContextFactory : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return ContextHolder(
            p1 as Context,
        )
    }
}
