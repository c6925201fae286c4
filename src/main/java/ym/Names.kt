// Bridge: minified names in package `ym` joined to Ktor's io.ktor.http.
// Not joined: ym.a_2.a / a_2.e / a_2.h (Codecs.kt private alphabets and percent-encoding),
// ym.k_2.a (HeaderValueWithParameters' private needQuotes), ym.o_2, ym.Banner,
// ym.RequestBuilder (not identified).
@file:Suppress("unused", "ClassName", "FunctionName")

package ym

import io.ktor.http.HeaderValueParam
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodeURLPath
import io.ktor.http.quote
import io.ktor.http.takeFrom

/**
 * Mutable URL builder; d0_2.b fills it from a string with takeFrom and returns the same builder,
 * so calls can be chained.
 */
typealias c0_2 = URLBuilder
/**
 * The immutable URL that a builder produces.
 */
typealias h0_2 = Url
/**
 * Its extension a yields the method name, for example GET.
 */
typealias t_2 = HttpMethod
/**
 * Read-only headers; n_2 is their builder, and its l0 appends a value under a name without
 * removing values already there.
 */
typealias m_2 = Headers
typealias n_2 = HeadersBuilder
/**
 * One parameter of a header value, read through extensions a (name) and b (value).
 */
typealias j = HeaderValueParam
/**
 * Common type of requests and responses that carry headers.
 */
typealias r_2 = HttpMessage

/** HttpMethod.value */
val HttpMethod.a: String get() = value

/** HeaderValueParam.name */
val HeaderValueParam.a: String get() = name

/** HeaderValueParam.value */
val HeaderValueParam.b: String get() = value

/** URLParserKt */
object d0_2 {
    /** URLBuilder.takeFrom(urlString) */
    @JvmStatic
    fun b(builder: URLBuilder, urlString: String): URLBuilder = builder.takeFrom(urlString)
}

/** io.ktor.http.HttpHeaders */
object q_2 {
    /**
     * HttpHeaders is a single object; reading a gives access to standard header-name constants
     * such as ContentType.
     */
    @JvmField
    val a: HttpHeaders = HttpHeaders
}

/** CodecsKt */
object a_2 {
    /** String.encodeURLPath() with its default mask (both flags left at their defaults) */
    @JvmStatic
    fun f(defaults: Int, text: String): String = text.encodeURLPath()
}

/** HeaderValueWithParametersKt */
object k_2 {
    /** String.quote() */
    @JvmStatic
    fun b(text: String): String = text.quote()
}

/** ContentType.Application */
typealias e_2 = io.ktor.http.ContentType.Application

/** ContentType.Application.Json */
val io.ktor.http.ContentType.Application.s: io.ktor.http.ContentType get() = Json

/** HeadersBuilder.append(name, value) */
fun HeadersBuilder.l0(name: String, value: String) = append(name, value)
