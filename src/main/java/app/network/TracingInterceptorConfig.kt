/*
 * Holds the plugin's three settings as mutable fields that all start null until assigned.
 */
package app.network

/**
 * Settings of the TracingInterceptor client plugin: the span tracker and the app settings are
 * required; without metrics, responses are traced but not measured.
 */
class TracingInterceptorConfig {
    var span: SpanTracker? = null
    var appSettings: SettingsStore? = null
    var metrics: HttpMetricsRecorder? = null
}
