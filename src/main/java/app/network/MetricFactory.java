/*
 * Builds one OpenTelemetry instrument per call, as a no-argument Function0 over a MetricsRegistry
 * whose kind, fixed at construction, picks the instrument. Most kinds make a histogram through
 * ComposeNodeHelpers.histogram with a name, description and unit, then pass one of the registry's
 * bucket arrays as boundary advice; kind 10 and the default branch build counters from the
 * registry's meter, and kind 2 returns a Meter. invoke runs the builder afresh on each call, and
 * nothing is cached here.
 */
package app.network;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import instruments.ComposeNodeHelpers;
import io.opentelemetry.api.OpenTelemetry;

public final class MetricFactory implements Function0 {
    public final int kind;
    public final MetricsRegistry registry;

    public MetricFactory(MetricsRegistry metricsRegistry, int i) {
        this.kind = i;
        this.registry = metricsRegistry;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 21 each select one instrument; every other value, negatives included, falls
        // through to the webview.error.count counter.
        switch (this.kind) {
            case 0:
                // Timings use unit ms and sizes use By, the UCUM code for bytes; the bucket array
                // picked sets the boundary advice for that histogram.
                return ComposeNodeHelpers.histogram(this.registry, "webview.js.execution.duration", "WebView JavaScript execution time", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.durationBuckets).build();
            case 1:
                return ComposeNodeHelpers.histogram(this.registry, "webview.memory.usage", "WebView memory usage", "By").setExplicitBucketBoundariesAdvice(MetricsRegistry.byteBuckets).build();
            case 2:
                // Returns a Meter rather than an instrument: the OpenTelemetry held in appInfoLazy
                // is resolved, built on first access, and asked for the meter named android-meter.
                return ((OpenTelemetry) ((Lazy) this.registry.appInfoLazy).getValue()).getMeter("android-meter");
            case 3:
                // Connection-phase timings, kinds 3, 4 and 12 to 15, share ttfbBuckets, while
                // webview.ttfb itself (kind 5) uses xlargeBuckets.
                return ComposeNodeHelpers.histogram(this.registry, "webview.dns.lookup.duration", "WebView DNS lookup duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.ttfbBuckets).build();
            case 4:
                return ComposeNodeHelpers.histogram(this.registry, "webview.tcp.connect.duration", "WebView TCP connection duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.ttfbBuckets).build();
            case 5:
                return ComposeNodeHelpers.histogram(this.registry, "webview.ttfb", "WebView Time to First Byte", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.xlargeBuckets).build();
            case 6:
                return ComposeNodeHelpers.histogram(this.registry, "webview.dom.content.loaded", "WebView DOM Content Loaded time", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.xlargeBuckets).build();
            case 7:
                // HTTP request duration, response wait and receive durations and webview resource
                // load (kinds 7, 16, 17 and 19) use smallBuckets.
                return ComposeNodeHelpers.histogram(this.registry, "http.client.request.duration", "Duration of HTTP client requests", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.smallBuckets).build();
            case 8:
                // Both body sizes, kinds 8 and 9, share mediumBuckets in bytes.
                return ComposeNodeHelpers.histogram(this.registry, "http.client.request.body.size", "Size of HTTP request bodies", "By").setExplicitBucketBoundariesAdvice(MetricsRegistry.mediumBuckets).build();
            case 9:
                return ComposeNodeHelpers.histogram(this.registry, "http.client.response.body.size", "Size of HTTP response bodies", "By").setExplicitBucketBoundariesAdvice(MetricsRegistry.mediumBuckets).build();
            case 10:
                // Counters skip ComposeNodeHelpers and come straight from
                // getRegistry().getMeter(); unit 1 marks a plain count.
                return this.registry.getRegistry().getMeter().counterBuilder("http.client.request.error").setDescription("Number of HTTP client request errors").setUnit("1").build();
            case 11:
                // App startup is the only metric on largeBuckets.
                return ComposeNodeHelpers.histogram(this.registry, "app.startup.duration", "Application startup time", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.largeBuckets).build();
            case 12:
                return ComposeNodeHelpers.histogram(this.registry, "http.dns.duration_ms", "HTTP DNS lookup duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.ttfbBuckets).build();
            case 13:
                return ComposeNodeHelpers.histogram(this.registry, "http.tcp.duration_ms", "HTTP TCP connection duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.ttfbBuckets).build();
            case 14:
                return ComposeNodeHelpers.histogram(this.registry, "http.tls.duration_ms", "HTTP TLS handshake duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.ttfbBuckets).build();
            case 15:
                return ComposeNodeHelpers.histogram(this.registry, "http.request_send.duration_ms", "HTTP request send duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.ttfbBuckets).build();
            case 16:
                return ComposeNodeHelpers.histogram(this.registry, "http.response_wait.duration_ms", "HTTP response wait duration (Time to First Byte)", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.smallBuckets).build();
            case 17:
                return ComposeNodeHelpers.histogram(this.registry, "http.response_receive.duration_ms", "HTTP response receive duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.smallBuckets).build();
            case 18:
                // Page load joins webview.ttfb and DOM content loaded (kinds 5 and 6) on
                // xlargeBuckets.
                return ComposeNodeHelpers.histogram(this.registry, "webview.page.load.duration", "WebView page load duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.xlargeBuckets).build();
            case 19:
                return ComposeNodeHelpers.histogram(this.registry, "webview.resource.load.duration", "WebView resource load duration", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.smallBuckets).build();
            case 20:
                // The two paint timings, kinds 20 and 21, share sizeBuckets.
                return ComposeNodeHelpers.histogram(this.registry, "webview.fcp", "WebView First Contentful Paint", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.sizeBuckets).build();
            case 21:
                return ComposeNodeHelpers.histogram(this.registry, "webview.lcp", "WebView Largest Contentful Paint", "ms").setExplicitBucketBoundariesAdvice(MetricsRegistry.sizeBuckets).build();
            default:
                // Any kind above 21 or below 0 ends here and builds a fresh counter on each call.
                return this.registry.getRegistry().getMeter().counterBuilder("webview.error.count").setDescription("WebView error count").setUnit("1").build();
        }
    }
}
