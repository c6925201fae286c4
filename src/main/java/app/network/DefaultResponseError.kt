/*
 * Turns a failed response into a Throwable through StatusResolver, passing the body as a lambda
 * rather than reading it first.
 */
package app.network

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

/**
 * The error an unsuccessful response stands for, as StatusResolver maps its status (and, for
 * statuses other than 401 and 5xx, its body).
 */
suspend fun defaultResponseError(response: HttpResponse): Throwable =
    StatusResolver.resolveStatus(response.status.value) {
        // A failed read and an empty body both give null.
        runCatching { response.bodyAsText() }.getOrNull()?.ifEmpty { null }
    } as Throwable
