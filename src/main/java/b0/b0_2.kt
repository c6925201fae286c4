package b0

import app.network.TracingInterceptorConfig
import network.ApiClient
import network.ClientSettings

/**
 * b0.b0_2: a merged lambda class of the app's, picked by kind. Written: kind 3, the configuration of
 * the HTTP client's tracing plugin (b0.k2_2 case 1): the client's spans, the settings store and the
 * client's metrics.
 */
class b0_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        if (kind != 3) throw IllegalStateException("b0.b0_2 kind $kind is not written yet")
        val config = p as TracingInterceptorConfig
        config.span = (a as ApiClient).spans
        config.appSettings = b as settings.SettingsStore
        config.metrics = c as ClientSettings
        return Unit
    }
}
