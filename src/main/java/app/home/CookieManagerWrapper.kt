/*
 * Every cookie call runs through runCookieOperation against the URL getSiteBaseUrl returns. Call
 * prepare before writing tokens. The setters write the settings first and then a cookie with
 * Domain, Path and Max-Age. syncTokens copies cookies back into the settings after a web login,
 * and clearTokens removes both sides. The settings store comes lazily from Koin, so every token
 * method needs Koin started.
 */
package app.home

import android.webkit.CookieManager
import app.navigation4.getSiteBaseUrl
import java.net.URL
import org.koin.core.context.GlobalContext
import settings.SettingsStore

/**
 * The WebView's cookie jar, as the start and the web bridge use it, and the token store over it:
 * the access and refresh tokens live both in the app settings ([store]) and as cookies of the site,
 * where the web pages read them.
 */
class CookieManagerWrapper(val cookieManager: CookieManager = CookieManager.getInstance()) {

    /** Runs [operation] on the cookie jar; the callers catch what it throws. */
    fun <T> runCookieOperation(operation: () -> T): T = operation()

    /** The push token stored as the site cookie [PUSH_TOKEN_COOKIE], or null when there is none. */
    fun getCookie(): String? = runCookieOperation {
        // Splits the cookie header on ';', trims each pair and takes the first that starts with
        // the name and '='. substringAfter keeps any later '=', so "a=1; fcmToken=x=y" gives
        // "x=y". A missing header gives null.
        cookieManager.getCookie(getSiteBaseUrl())?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$PUSH_TOKEN_COOKIE=") }?.substringAfter('=')
    }

    /**
     * Stores the push registration token as the site cookie [PUSH_TOKEN_COOKIE], so the web pages
     * and the Optimove token provider read it, and flushes the jar so it outlives the process.
     */
    fun persistToken(token: String) = runCookieOperation {
        // An empty token throws IllegalArgumentException before any cookie is written.
        require(token.isNotEmpty()) { "Push token must not be empty" }
        // Unlike setSiteCookie, this cookie carries only a path, with no Domain or Max-Age.
        cookieManager.setCookie(getSiteBaseUrl(), "$PUSH_TOKEN_COOKIE=$token; path=/")
        cookieManager.flush()
    }

    /** The app settings the tokens are kept in (the SettingsStore Koin holds). */
    val store: SettingsStore by lazy { GlobalContext.get().get<SettingsStore>() }

    /** The cookie jar itself, under the name the Java callers read. */
    val cookieStore: CookieManager get() = cookieManager

    /** One cookie of the site by name, or null when it is not set. */
    fun getCookie(name: String): String? =
        runCookieOperation { cookieManager.getCookie(getSiteBaseUrl()) }?.split(";")?.map { it.trim() }?.firstOrNull { it.startsWith("$name=") }?.substringAfter('=')

    /** Makes the WebView accept cookies, so the tokens set next reach the pages. */
    fun prepare() {
        runCookieOperation { cookieManager.setAcceptCookie(true) }
    }

    /** Stores the access token and sets its cookie; [expiresIn] seconds become the cookie's Max-Age. */
    fun setAccessToken(token: String, expiresIn: Int?) {
        // store resolves SettingsStore from Koin on first use, and GlobalContext.get() throws if
        // Koin has not started. The settings are written before the cookie. A null expiresIn
        // becomes DEFAULT_MAX_AGE, which is 2592000 seconds.
        store.putString(ACCESS_TOKEN, token)
        setSiteCookie(ACCESS_TOKEN, token, expiresIn ?: DEFAULT_MAX_AGE)
    }

    /** Stores the refresh token and sets its cookie. */
    fun setRefreshToken(token: String) {
        store.putString(REFRESH_TOKEN, token)
        setSiteCookie(REFRESH_TOKEN, token, DEFAULT_MAX_AGE)
    }

    /** Removes both tokens from the settings and expires their cookies (log-out). */
    fun clearTokens() {
        store.remove(ACCESS_TOKEN)
        store.remove(REFRESH_TOKEN)
        // An empty value with Max-Age=0 expires each cookie at once. Going through setSiteCookie
        // keeps the same Domain and Path, so the expiry hits the cookie that was set. The flush
        // then writes the removal out.
        setSiteCookie(ACCESS_TOKEN, "", 0)
        setSiteCookie(REFRESH_TOKEN, "", 0)
        runCookieOperation { cookieManager.flush() }
    }

    /**
     * Copies the tokens the web login left in the site's cookies into the settings, so the native
     * side (token refresh, API calls) uses the same session. A token missing from the cookies
     * leaves the stored one as it is.
     */
    fun syncTokens() {
        // getCookie(name) needs the exact "name=" prefix, so accessToken does not match a cookie
        // whose name merely begins with it. Empty values are skipped, so an expired cookie read as
        // "" never wipes a stored token.
        getCookie(ACCESS_TOKEN)?.takeIf { it.isNotEmpty() }?.let { store.putString(ACCESS_TOKEN, it) }
        getCookie(REFRESH_TOKEN)?.takeIf { it.isNotEmpty() }?.let { store.putString(REFRESH_TOKEN, it) }
    }

    /** Hands the fetched push token to the web pages as the push-token cookie; a null token (failed fetch) is skipped. */
    fun registerPushToken(token: String?) {
        // Null and empty both return early, so persistToken's empty check is never reached from
        // here.
        if (token.isNullOrEmpty()) return
        persistToken(token)
    }

    private fun setSiteCookie(name: String, value: String, maxAge: Int) {
        val url = getSiteBaseUrl()
        // Domain is the host part of the base URL, without scheme, port or path. URL throws
        // MalformedURLException when the base URL cannot be parsed.
        val cookie = "$name=$value; Domain=${URL(url).host}; Path=/; Secure=TRUE; Max-Age=$maxAge"
        runCookieOperation { cookieManager.setCookie(url, cookie) }
    }

    companion object {
        const val PUSH_TOKEN_COOKIE = "fcmToken"
        const val ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"
        /** 30 days, for tokens whose lifetime the server did not give. */
        const val DEFAULT_MAX_AGE = 30 * 24 * 60 * 60
    }
}
