// Bridge: the names the multiple-WebView files use for the section classes they share.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webview

import analytics2.EventReporter
import android.webkit.WebView
import org.koin.core.context.GlobalContext
import webaction.WebViewAction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.EnumSerializer
import navigation.AppNavigator
import tracing.WebViewPerformanceTracer

/** SectionStore's names for a section's dedicated WebView, the shared one and their clients. */
typealias DedicatedWebView = Dedicated
/**
 * The aliases add no new type: a RecycledWebView is a Recycled, so values pass between the two
 * names without conversion.
 */
typealias RecycledWebView = Recycled
/**
 * PlayPlatform is the navigation client type itself, the same type the navigator properties below
 * return.
 */
typealias PlayPlatform = WebViewNavigationClient

/**
 * flow and navigator are getters over the holder's webView and navigationHandler fields, so each
 * read returns what those fields hold at that moment.
 */
val Dedicated.flow: WebViewWrapper get() = webView
val Dedicated.navigator: WebViewNavigationClient get() = navigationHandler
val Recycled.flow: WebViewWrapper get() = webView
val Recycled.navigator: WebViewNavigationClient get() = navigationHandler

/** The section store under the names the multiple-WebView client reads it by. */
val SectionStore.isLoading get() = loading
/**
 * reusedPage is the store's state, which WebViewViewModel sets to a pair of the new URL and the
 * current state string.
 */
val SectionStore.reusedPage get() = state
/**
 * holderFor asks the store for the section's wrapper. What it returns for UNKNOWN, or for a
 * section without a dedicated WebView, is up to findDataFor.
 */
fun SectionStore.holderFor(type: SectionType): WebViewWrapper = findDataFor(type)

/** MultipleWebViewsConfigSerializer's element serializers: webviews, recycledPriorities. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
val MultipleWebViewsConfig.Companion.childSerializers: Array<Lazy<KSerializer<*>>>
    get() = arrayOf(
        lazy { ListSerializer(WebviewItemSerializer) },
        lazy { ListSerializer(EnumSerializer("app.webview.SectionType", SectionType.entries.toTypedArray())) },
    )

/**
 * MultipleWebViewsConfig's deserialization constructor as its serializer calls it: [seen] is the
 * mask of the fields read (bits 0-3: webviews, recycledPriorities, appVersion, isEnabled); absent
 * fields take their defaults. isEnabled is not stored: it is whether webviews are configured.
 */
@Suppress("UNUSED_PARAMETER")
fun MultipleWebViewsConfig(
    seen: Int,
    webviews: List<WebviewItem>?,
    recycledPriorities: List<SectionType>?,
    appVersion: String?,
    isEnabled: Boolean,
) = MultipleWebViewsConfig(
    if (seen and 1 != 0 && webviews != null) webviews else emptyList(),
    if (seen and 2 != 0 && recycledPriorities != null) recycledPriorities else emptyList(),
    if (seen and 4 != 0 && appVersion != null) appVersion else "",
)

/** Whether the config turns the multiple WebViews on: it lists at least one section. */
val MultipleWebViewsConfig.isEnabled: Boolean get() = hasWebviews

/** The page-load tracer under the names the multiple-WebView client calls. */
fun WebViewPerformanceTracer.startTrace(url: String) = startPageSpan(url)
/**
 * The parameter order differs from finishTrace's: isSuccess is last here but second there, so
 * callers pass the message and code before the flag.
 */
fun WebViewPerformanceTracer.endTrace(urlPattern: String, errorMessage: String?, errorCode: String?, isSuccess: Boolean) =
    finishTrace(urlPattern, isSuccess, errorMessage, errorCode)

/** Runs [action]'s script in the page the app shows (Koin's WebView: the current section's). */
fun AppNavigator.navigate(action: WebViewAction) {
    // The WebView is looked up in Koin's global container on every call, so whichever WebView is
    // bound at that moment runs the script. Koin must already be started for GlobalContext.get()
    // to succeed. The no-op callback discards the script's result.
    GlobalContext.get().get<WebView>().evaluateJavascript(action.androidScript, NoOpValueCallback())
}

/** Reports a native analytics event under the name the multiple-WebView client calls. */
fun EventReporter.report(name: String, params: String) = reportEvent(name, params)
