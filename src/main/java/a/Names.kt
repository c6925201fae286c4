// Bridge: the minifier's names in package `a` joined to Ktor's io.ktor.http.
package a

import io.ktor.http.URLBuilder

/** a.ApiClient.b(url): Ktor's URLBuilder(urlString). */
object ApiClient {
    /**
     * Static so Java can call ApiClient.b directly; the builder starts from url parsed.
     */
    @JvmStatic
    fun b(url: String): URLBuilder = io.ktor.http.URLBuilder(url)
}
