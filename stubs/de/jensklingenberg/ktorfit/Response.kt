// Stand-in for Ktorfit's Response (artifact ktorfit-converters-response, not served by any registry).
package de.jensklingenberg.ktorfit

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * A typed HTTP answer: the raw response, the decoded body when the status is 2xx, and the body
 * text otherwise.
 */
class Response<T>(val raw: HttpResponse, val body: T?, val errorBody: String?) {
    /**
     * Ktorfit's Response also exposes the status, headers and message, which this stub leaves out.
     */
    val code: Int get() = raw.status.value
    val isSuccessful: Boolean get() = raw.status.isSuccess()
}
