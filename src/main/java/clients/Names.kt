// Bridge: the section clients' page-load tracer under the name SharedState's WebView factory calls it by.
package clients

typealias ClientDelegate = tracing.WebViewPerformanceTracer
