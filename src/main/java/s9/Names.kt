// Bridge: s9.f_2 is the minifier's merged class of top-level library functions; W is Ktor's
// HttpMethod.parse (the Ktorfit-generated request code turns the method name into an HttpMethod).
@file:Suppress("unused", "ClassName")

package s9

import io.ktor.http.HttpMethod

object f_2 {
    /** HttpMethod.parse(method) */
    @JvmStatic
    fun W(method: String): HttpMethod = HttpMethod.parse(method)
}
