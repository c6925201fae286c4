/*
 * Builds a Ktor HttpClient on the OkHttp engine with connection metrics installed.
 */
package app.client

import app.AppInfo
import app.network.MetricsRegistry
import app.network.SpanTracker
import app.network.installConnectionMetrics
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Written from app/database4/SwitchLambda kind 3 (the network Koin module): kind 6 builds the module's HTTP client with the captured tracker and app info, through the first commit's connection metrics (the service name is the one NetworkStack gives them); a plain guess.
class ClientSetupLambda(val kind: Int, val tracker: SpanTracker, val appInfo: AppInfo) : (Scope, ParametersHolder) -> Any? {
    /**
     * kind, scope and params are not read; each call makes a new client and a new MetricsRegistry
     * under a fixed service name.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? =
        HttpClient(OkHttp) { installConnectionMetrics(MetricsRegistry(appInfo, "exampleapp-android"), tracker) }
}
