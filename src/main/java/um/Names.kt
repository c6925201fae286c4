// Bridge: minified names in package `um` joined to Ktor client requests (io.ktor.client.request).
// um.c_2 (constructed as `new c_2(10)`, a switch-numbered lambda) is the app's own merged lambda
// class, not Ktor's: written in c_2.kt.
@file:Suppress("unused", "ClassName")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package um

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.util.AttributeKey
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.Attributes
import io.ktor.util.reflect.TypeInfo

/**
 * d_2 is HttpRequestBuilder itself, so the extensions below read and write the builder's own url,
 * method, body and attributes. The receiver type tells the two a_3 properties apart: for a builder
 * r, r.a_3 is its URLBuilder and r.a_3.a_3 is the host string. In the same way, b names both the
 * method property and the function that sets bodyType, and the call syntax tells them apart.
 */
typealias d_2 = HttpRequestBuilder

/** HttpRequestBuilder.url */
val HttpRequestBuilder.a_3: URLBuilder get() = url

/** HttpRequestBuilder.method */
var HttpRequestBuilder.b: HttpMethod
    get() = method
    set(value) { method = value }

/** HttpRequestBuilder.body */
var HttpRequestBuilder.d: Any
    get() = body
    set(value) { body = value }

/** HttpRequestBuilder.attributes */
val HttpRequestBuilder.f: Attributes get() = attributes

/** HttpRequestBuilder.headers */
fun HttpRequestBuilder.a(): HeadersBuilder = headers

/** HttpRequestBuilder.bodyType = typeInfo */
fun HttpRequestBuilder.b(typeInfo: TypeInfo?) { bodyType = typeInfo }

/** URLBuilder.host, under the name the callers of HttpRequestBuilder.a_3 import with it */
val URLBuilder.a_3: String get() = host

/** io.ktor.client.request.UtilsKt in static form: header(builder, key, value) */
object RequestUtils {
    /**
     * Takes the general HttpMessageBuilder, so a request builder can be passed. Ktor's header
     * appends value's toString under key and adds nothing when value is null.
     */
    @JvmStatic
    fun header(builder: io.ktor.http.HttpMessageBuilder, key: String, value: Any?) =
        builder.header(key, value)
}
/** Attributes.put(key, value) */
fun <T : Any> Attributes.f(key: AttributeKey<T>, value: T) = put(key, value)
