/*
 * Builds one OkHttp Interceptor that sends each request on through the chain. It first copies the
 * request with a JSON Accept header, but only when none is present.
 */
package app.http

import okhttp3.Interceptor

/**
 * The interceptor every chat configuration client adds: asks for JSON (Accept: application/json)
 * unless the request already names what it accepts.
 */
fun defaultInterceptor(): Interceptor = Interceptor { chain ->
    val request = chain.request()
    // An existing Accept value, even an empty one, is kept as it is.
    if (request.header("Accept") != null) {
        chain.proceed(request)
    } else {
        chain.proceed(request.newBuilder().header("Accept", "application/json").build())
    }
}
