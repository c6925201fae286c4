/*
 * Each invoke looks its dependency up again in the global Koin container, so Koin must be started
 * first or GlobalContext.get() throws; any kind other than 2 or 3 throws IllegalArgumentException.
 */
package providers

import io.ktor.client.HttpClient
import org.koin.core.context.GlobalContext
import session.SessionService

/**
 * The logout manager's lazily resolved dependencies, from the app's Koin container: [kind] 2 is
 * the HTTP client, 3 the session service.
 */
class LazyProvider(val owner: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val koin = GlobalContext.get()
        return when (kind) {
            2 -> koin.get<HttpClient>()
            3 -> koin.get<SessionService>()
            else -> throw IllegalArgumentException("LazyProvider has no dependency $kind")
        }
    }
}
