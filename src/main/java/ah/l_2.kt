/*
 * Installs hooks on a Ktor client plugin that copy cookies between Android's CookieManager and
 * HTTP calls: outgoing requests get the stored cookie header for their URL, and response
 * Set-Cookie headers go back into CookieManager.
 */
package ah

import android.webkit.CookieManager
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.http.HttpHeaders

/**
 * ah.l_2: a merged lambda class of the app's, picked by kind. Written: kind 7, the body of the HTTP
 * client's "CookieForwarding" plugin (b0.k2_2 case 1): a request carries the cookies the WebView holds
 * for its URL, and the cookies a response sets are stored for the WebView, so the API and the site
 * share one session. [store] is the session store the client is built with.
 */
class l_2(private val store: Any?, private val kind: Int) : (ClientPluginBuilder<Unit>) -> Unit {
    override fun invoke(plugin: ClientPluginBuilder<Unit>) {
        if (kind != 7) throw IllegalStateException("ah.l_2 kind $kind is not written yet")
        plugin.onRequest { request, _ ->
            val cookies = CookieManager.getInstance().getCookie(request.url.buildString())
            // A Cookie header the caller already set wins; stored cookies are added only when none
            // is present and the lookup gave a non-empty string.
            if (!cookies.isNullOrEmpty() && request.headers[HttpHeaders.Cookie] == null) {
                request.headers.append(HttpHeaders.Cookie, cookies)
            }
        }
        plugin.onResponse { response ->
            val url = response.call.request.url.toString()
            // Each Set-Cookie value is stored separately under the request URL; a response without
            // any leaves CookieManager unchanged.
            response.headers.getAll(HttpHeaders.SetCookie)?.forEach { CookieManager.getInstance().setCookie(url, it) }
        }
    }
}
