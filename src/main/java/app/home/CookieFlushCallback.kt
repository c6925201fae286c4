package app.home

/**
 * A cookie-set callback (WebView CookieManager.setCookie's ValueCallback): once the cookie is set,
 * flushes the jar to storage and then runs [onFlushed], so what runs next sees the cookie stored.
 */
class CookieFlushCallback(private val cookies: CookieManagerWrapper, private val onFlushed: () -> Any?) : (Boolean) -> Unit {
    override fun invoke(stored: Boolean) {
        cookies.cookieStore.flush()
        onFlushed()
    }
}
