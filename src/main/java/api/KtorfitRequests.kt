/*
 * Runs a request on a Ktor HttpClient, with the caller's block filling in the builder, and decodes
 * the result according to the TypeInfo asked for. Plain types are decoded straight from the body.
 * For a Response type, the body is decoded as its type argument only on a 2xx status, and any
 * other status keeps the raw text.
 */
package api

import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

/**
 * The request form the services call (client, request builder block or merged lambda, response type): sends the request
 * through [client] and decodes the answer as [typeInfo]. A Response<T> type gets the body decoded as
 * T on a 2xx status and the body text otherwise; any other type is decoded from the body as is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> KtorfitConverterHelper.suspendRequest(
    client: HttpClient,
    requestBuilder: (HttpRequestBuilder) -> Any?,
    typeInfo: TypeInfo,
): T? {
    val response = client.request { requestBuilder(this) }
    if (typeInfo.type != Response::class) return response.body(typeInfo)
    // For Response<User>, inner is User. A TypeInfo without a Kotlin type or a type argument
    // throws instead.
    val inner = typeInfo.kotlinType?.arguments?.firstOrNull()?.type
        ?: throw IllegalArgumentException("Response type without a body type: $typeInfo")
    return if (response.status.isSuccess()) {
        Response(response, response.body<Any?>(TypeInfo(inner.classifier as KClass<*>, inner)), null)
    } else {
        Response<Any?>(response, null, response.bodyAsText())
    } as T
}
