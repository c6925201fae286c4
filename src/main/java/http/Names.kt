// Bridge: names in package `http` joined to Ktor's io.ktor.http and Retrofit.
// Not joined: http.ApiClient, http.CallbackExecutorHolder, http.HttpClientWrapper,
// http.HeaderValues, http.TrailerValues (Java-only types: body.Body names io.ktor.http.Headers and
// io.ktor.http.HttpStatusCode directly).
@file:Suppress("unused")

package http

typealias HttpMethod = io.ktor.http.HttpMethod
typealias ContentType = io.ktor.http.ContentType
/**
 * The call, response and callback aliases fix the body type to Any?, so typed bodies need a cast
 * at use.
 */
typealias RemoteCall = retrofit2.Call<Any?>
typealias HttpResponse = retrofit2.Response<Any?>
typealias ResponseCallback = retrofit2.Callback<Any?>

/** http.HeaderDefaults.EMPTY: Headers.Empty (the empty header set an OutgoingContent reports by default). */
object HeaderDefaults {
    // A shared empty Headers instance; reading it allocates nothing.
    @JvmField val EMPTY: io.ktor.http.Headers = io.ktor.http.Headers.Empty
}

/**
 * http.ApiClient.parse(url): android.net.Uri.parse (the page tracer names a span after the URL's
 * path); normalized() is Uri.normalizeScheme(), path() its path (null, for a URI without one, fails
 * like a parse error).
 */
object ApiClient {
    /**
     * Uri.parse does not validate its input, so a malformed string yields a Uri rather than an
     * exception.
     */
    @JvmStatic fun parse(url: String): android.net.Uri = android.net.Uri.parse(url)
}
fun android.net.Uri.normalized(): android.net.Uri = normalizeScheme()
/**
 * An opaque URI such as "mailto:a@b" has a null path, so checkNotNull throws IllegalStateException
 * with the message "URI has no path".
 */
fun android.net.Uri.path(): String = checkNotNull(path) { "URI has no path" }
