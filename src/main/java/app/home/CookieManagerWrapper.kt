package app.home

import android.webkit.CookieManager
import app.navigation4.getSiteBaseUrl

/** The WebView's cookie jar, as the start and the web bridge use it. */
class CookieManagerWrapper(val cookieManager: CookieManager = CookieManager.getInstance()) {

    /** Runs [operation] on the cookie jar; the callers catch what it throws. */
    fun <T> runCookieOperation(operation: () -> T): T = operation()

    /** The cookies the WebView holds for the site, or null when it holds none. */
    fun getCookie(): String? = runCookieOperation { cookieManager.getCookie(getSiteBaseUrl()) }
}
