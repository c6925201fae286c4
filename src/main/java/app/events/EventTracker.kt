/*
 * Declares how the web view model opens pages, and a companion that writes one cookie through
 * CookieManager, with a year-long lifetime when the default mask asks for it.
 */
package app.events

import android.webkit.CookieManager

/**
 * The web view model as the home start sees it (app.webview.BridgeViewModelHolder): it opens the
 * site's pages, and sets site cookies before the first page load.
 */
interface EventTracker {
    /** Loads [url] in the app's WebView. */
    fun openHost(url: String)

    companion object {
        /** One year, the lifetime of a cookie set without one. */
        const val DEFAULT_MAX_AGE = 365 * 24 * 60 * 60

        /**
         * Sets the cookie [name]=[value] for [url] in [cookieManager] and calls [callback] with
         * whether it was stored. [maxAge] is in seconds; bit 8 of [defaults] (the compiled call's
         * default-argument mask) takes [DEFAULT_MAX_AGE] instead.
         */
        @JvmStatic
        fun `setCookie$default`(
            cookieManager: CookieManager,
            url: String,
            name: String,
            value: String,
            maxAge: Int,
            callback: ((Boolean) -> Any?)?,
            defaults: Int,
        ) {
            // Only bit 8 is consulted: with defaults 8 the cookie gets Max-Age=31536000 whatever
            // maxAge holds, and with defaults 0 it gets maxAge as passed.
            val age = if (defaults and 8 != 0) DEFAULT_MAX_AGE else maxAge
            // The callback gets false when CookieManager reports null. With a null callback the
            // result is simply dropped.
            cookieManager.setCookie(url, "$name=$value; Path=/; Max-Age=$age") { stored -> callback?.invoke(stored == true) }
        }
    }
}
