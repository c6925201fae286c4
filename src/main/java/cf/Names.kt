// Bridge: the names app.callbacks.DispatchingLambda kind 3 (the HTTP client's tracing plugin
// configuration, which b0.k2_2 case 1 installs) gives the client, its metrics and the plugin's
// configuration block.
package cf

import app.network.TracingInterceptorConfig

/**
 * d0_2, y_2 and q0_2 are aliases, so they interchange freely with ApiClient, ClientSettings and
 * TracingInterceptorConfig.
 */
typealias d0_2 = network.ApiClient
typealias y_2 = network.ClientSettings
/**
 * The properties below write the configuration's fields directly. Setting a keeps only the
 * client's spans, and c's getter casts metrics back to the settings type.
 */
typealias q0_2 = TracingInterceptorConfig

/** The client the plugin traces with: its span tracker. */
var TracingInterceptorConfig.a: d0_2
    get() = throw UnsupportedOperationException("the configuration keeps the client's spans only")
    set(client) { span = client.spans }

/** The settings store the plugin reads. */
var TracingInterceptorConfig.b: settings.SettingsStore?
    get() = appSettings
    set(store) { appSettings = store }

/** The client's metrics. */
var TracingInterceptorConfig.c: y_2?
    get() = metrics as y_2?
    set(registry) { metrics = registry }
