/*
 * Runs one of two deferred WebView tasks chosen by taskId: kind 0 reads the current page's cookies
 * and passes the access and refresh tokens to a callback, kind 1 loads a URL into the client's
 * WebView. Because target and payload are untyped, each kind casts them to the types it needs, so
 * a mismatch throws ClassCastException.
 */
package app.bridge

import app.logging.Logger
import app.main.PostLoginLambda
import java.net.URL

/**
 * [Runnable] that runs one of several deferred tasks, selected by [taskId].
 */
class TaskRunnable(
    val taskId: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val client = target as PlatformWebViewClient
                @Suppress("UNCHECKED_CAST")
                val q = payload as PostLoginLambda
                val cookieManager = client.cookieManager
                val url = client.webView.url
                val host = URL(url).host
                val cookies = cookieManager.getCookie(host)

                // Parse the cookie header into name/value pairs
                val map = cookies?.let { cookieString ->
                    cookieString.split("; ")
                        .mapNotNull { entry ->
                            entry
                                .split("=", limit = 2)
                                .takeIf { it.size == 2 }
                                ?.let { parts -> parts[0] to parts[1] }
                        }
                        .toMap()
                } ?: emptyMap()

                // For "accessToken=abc; refreshToken=d=e" this gives "abc" and "d=e", since split
                // keeps later '=' signs. Entries without '=' are dropped, and a missing name
                // yields null.
                val accessToken = map["accessToken"]
                val refreshToken = map["refreshToken"]

                // Only token lengths are logged, never the values.
                Logger.log(
                    4,
                    "WebViewClientKMP Android: Cookies extracted - accessToken: ${accessToken?.length ?: "absent"} chars, refreshToken: ${refreshToken?.length ?: "absent"} chars",
                    "PlatformWebViewClientKMP"
                )

                // The callback can receive null for either token.
                q(accessToken, refreshToken)

            }
            1 -> {
                val wv = target as PlatformWebViewClient
                val url = payload as String
                wv.webView.loadUrl(url)
            }
            // Kinds 2 and up are library bodies, moved unchanged to TaskRunnable.library.kt.
            else -> throw UnsupportedOperationException("TaskRunnable kind $taskId is library code (TaskRunnable.library.kt)")
        }
    }
}
