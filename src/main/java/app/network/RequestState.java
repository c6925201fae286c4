/*
 * Mutable holder for a span tracker, settings store and metrics recorder; all fields start null.
 */
package app.network;

import settings.SettingsStore;

public final class RequestState {
    public SpanTracker spanTracker;
    public SettingsStore settings;
    public HttpMetricsRecorder metricsRecorder;
}
