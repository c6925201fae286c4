// Bridge: re.m_2 is the app's multiple-WebViews config (app.webview.MultipleWebViewsConfig) and
// re.o_2 the user profile the single-WebView module declares, under the names the Koin module
// declarations use.
@file:Suppress("unused", "FunctionName")

package re

import app.webview.MultipleWebViewsConfig
import app.webview.SectionType
import app.webview.WebviewItem
import app.webview.isEnabled

/**
 * m_2 names the config class. The m_2 function takes appVersion first, but the constructor wants
 * it last, so the function reorders: m_2(v, items, prios) builds MultipleWebViewsConfig(items,
 * prios, v). The a, b and d properties read webviews, recycledPriorities and isEnabled directly,
 * with no copying.
 */
typealias m_2 = MultipleWebViewsConfig
/**
 * o_2 and webview.UserProfile are one type, so values pass between the two names without
 * conversion.
 */
typealias o_2 = webview.UserProfile

/** MultipleWebViewsConfig(appVersion, webviews, recycledPriorities), in the order the module declarations pass them. */
fun m_2(appVersion: String, webviews: List<WebviewItem>, recycledPriorities: List<SectionType>) =
    MultipleWebViewsConfig(webviews, recycledPriorities, appVersion)

/** webviews */
val MultipleWebViewsConfig.a: List<WebviewItem> get() = webviews

/** recycledPriorities */
val MultipleWebViewsConfig.b: List<SectionType> get() = recycledPriorities

/** isEnabled: the config lists at least one section. */
val MultipleWebViewsConfig.d: Boolean get() = isEnabled

/** The multiple-WebView client, as the section web-view module (DispatchingLambda kind 20) declares it. */
typealias c_2 = app.webview.AndroidPlatformMultipleWebViewClient
