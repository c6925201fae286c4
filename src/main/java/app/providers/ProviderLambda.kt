/*
 * Builds the network module's objects by kind. Ktorfit comes from the registered NetworkConfig and
 * HttpClient, and three API clients each take Ktorfit's base URL, HTTP client and a converter
 * helper, so kinds 27 to 29 need Ktorfit to be resolvable in the same scope.
 */
package app.providers

import api.CacheStore
import api.RemoteService
import api.RemoteTrackApi
import api.RemoteUserApi
import app.data.UserRepositoryImpl
import io.ktor.client.HttpClient
import app.network.AppConfig
import app.network.NetworkConfig
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Written from app/database4/SwitchLambda kind 3 (the network Koin module): the singletons' providers 23-29, each building the type it is registered under from the module's others; the bodies are plain guesses from those types.
class ProviderLambda(val kind: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        23 -> UserRepositoryImpl()
        // The API URL is read from AppConfig each time this provider runs.
        24 -> NetworkConfig(AppConfig.getApiUrl())
        25 -> Ktorfit.Builder().baseUrl(scope.get<NetworkConfig>().baseUrl).httpClient(scope.get<HttpClient>()).build()
        // CacheStore's kind is read by nothing.
        26 -> CacheStore(0)
        // Each client resolves Ktorfit afresh from the scope; a kind outside 23 to 29 reaches the
        // else branch and throws.
        27 -> scope.get<Ktorfit>().let { RemoteUserApi(it.baseUrl, it.httpClient, KtorfitConverterHelper(it)) }
        28 -> scope.get<Ktorfit>().let { RemoteService(it.baseUrl, it.httpClient, KtorfitConverterHelper(it)) }
        29 -> scope.get<Ktorfit>().let { RemoteTrackApi(it.baseUrl, it.httpClient, KtorfitConverterHelper(it)) }
        else -> throw IllegalArgumentException("ProviderLambda kind $kind")
    }
}
