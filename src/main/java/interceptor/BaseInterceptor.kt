/*
 * Lets an OkHttp interceptor end a request with a 401 built in memory, without calling the server.
 * A subclass passes the failed token load and the request to errorResponse and returns the result
 * from intercept.
 */
package interceptor

import com.salesforce.android.smi.common.api.Result
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.HttpURLConnection

/** OkHttp interceptor base that can answer a request locally when no token could be had. */
abstract class BaseInterceptor : Interceptor {
    /**
     * A 401 response for [request] built without a network call; the message and JSON body carry
     * why the token load failed ([auth] is the failed load result).
     */
    protected fun errorResponse(auth: Result<*>, request: Request): Response {
        // When the exception's message is null, the reason falls back to the class name, for
        // example IOException.
        val reason = when (auth) {
            is Result.Error -> auth.exception.message ?: auth.exception.javaClass.simpleName
            else -> "No authorization token ($auth)"
        }
        // quote escapes the reason and wraps it in quotes, so a reason that contains a double
        // quote still gives valid JSON.
        val body = "{\"message\":${org.json.JSONObject.quote(reason)}}"
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(HttpURLConnection.HTTP_UNAUTHORIZED)
            .message(reason)
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
