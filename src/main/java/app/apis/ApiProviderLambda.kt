/*
 * Creates one of two API services for a dependency scope: each call fetches the scope's Ktorfit
 * and builds a fresh service from its base URL, its HTTP client and a new converter helper.
 */
package app.apis

import api.RemotePlaylistApi
import api.ResourceService
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Written from app/database4/SwitchLambda kind 3 (the network Koin module): the providers of its two last services, over the module's Ktorfit (a plain guess, as ProviderLambda's).
class ApiProviderLambda(val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        val ktorfit = scope.get<Ktorfit>()
        // kind 0 gives RemotePlaylistApi; every other kind, not only 1, gives ResourceService.
        return when (kind) {
            0 -> RemotePlaylistApi(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
            else -> ResourceService(ktorfit.baseUrl, ktorfit.httpClient, KtorfitConverterHelper(ktorfit))
        }
    }
}
