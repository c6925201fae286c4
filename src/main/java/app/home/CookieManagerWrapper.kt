package app.home

import android.webkit.CookieManager
import app.navigation4.getSiteBaseUrl

/** The WebView's cookie jar, as the start and the web bridge use it. */
class CookieManagerWrapper(val cookieManager: CookieManager = CookieManager.getInstance()) {

    /** Runs [operation] on the cookie jar; the callers catch what it throws. */
    fun <T> runCookieOperation(operation: () -> T): T = operation()

    /** The push token stored as the site cookie [PUSH_TOKEN_COOKIE], or null when there is none. */
    fun getCookie(): String? = runCookieOperation {
        cookieManager.getCookie(getSiteBaseUrl())?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$PUSH_TOKEN_COOKIE=") }?.substringAfter('=')
    }

    /**
     * Stores the push registration token as the site cookie [PUSH_TOKEN_COOKIE], so the web pages
     * and the Optimove token provider read it, and flushes the jar so it outlives the process.
     */
    fun persistToken(token: String) = runCookieOperation {
        require(token.isNotEmpty()) { "Push token must not be empty" }
        cookieManager.setCookie(getSiteBaseUrl(), "$PUSH_TOKEN_COOKIE=$token; path=/")
        cookieManager.flush()
    }

    companion object {
        const val PUSH_TOKEN_COOKIE = "fcmToken"
    }
}
