// The Adjust cookie code (SuspendableTask kind 15) names the app's cookie manager AdjustCookieManager and
// calls it under these member names.
package cookies

import android.webkit.ValueCallback
import app.home.CookieManagerWrapper
import app.navigation4.getSiteBaseUrl
import java.net.URL
import webclient.WebViewContract

/**
 * The functions below give CookieManagerWrapper these member-style names as extensions;
 * cookieStore returns the wrapper itself, and storage returns its store.
 */
typealias AdjustCookieManager = CookieManagerWrapper

/** The WebView's cookie jar (the wrapper), whose AdjustAdid lookup kind 15 calls. */
fun AdjustCookieManager.cookieStore(): AdjustCookieManager = this

/** The AdjustAdid cookie's value for [url] only, not the other site cookies (as PlatformWebViewClient.getAdjustAdid reads it). */
fun AdjustCookieManager.getCookie(url: String): String? =
    cookieManager.getCookie(url)?.split("; ")?.find { it.startsWith("AdjustAdid=") }?.substringAfter("=")

/** The app settings (CookieManagerWrapper.store). */
val AdjustCookieManager.storage get() = store

/** Sets site cookie [name]=[value] (Max-Age one year, as the WebView clients set cookies); [callback] receives whether it was set. */
fun AdjustCookieManager.setCookie(name: String, value: String, callback: ((Boolean) -> Unit)?) {
    // The cookie is set for the site's base URL, and its Domain attribute is that URL's host.
    val url = getSiteBaseUrl()
    // Secure limits the cookie to HTTPS. A null callback is passed as null; any other callback is
    // wrapped as a ValueCallback. An unparsable base URL makes URL throw MalformedURLException
    // before anything is set.
    cookieManager.setCookie(url, "$name=$value; Domain=${URL(url).host}; Path=/; Secure=TRUE; Max-Age=${WebViewContract.DEFAULT_COOKIE_MAX_AGE}", callback?.let { ValueCallback<Boolean>(it) })
}
