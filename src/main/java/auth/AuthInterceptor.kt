/*
 * Attaches a bearer token from tokenStore to each outgoing request, retries once with a newly
 * loaded token when the server answers 401 or 423, and saves the store after any successful
 * response. When no token can be loaded, errorResponse is returned and the network is never
 * called. Every tokenStore call runs inside runBlocking under this instance's monitor, so
 * concurrent requests through one interceptor take turns and block their OkHttp thread meanwhile.
 */
package auth

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.auth.Auth

import interceptor.BaseInterceptor

import java.io.IOException
import java.net.HttpURLConnection
import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Suppress("RedundantConstructorKeyword")
internal class AuthInterceptor constructor(
    private val tokenStore: DbHolder,
) : BaseInterceptor() {
    private val logger = Logger.getLogger("mj.e")

    private fun renewToken(chain: Interceptor.Chain, request: Request, auth: Result<*>): Response {
        // Passes true, where intercept's first load passes false; a non-Success result here still
        // builds errorResponse from the original auth result, not this one.
        val refreshed = synchronized(this) { runBlocking { tokenStore.load(true) } }
        (refreshed as? Result.Success<Auth>)?.data?.let {
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer ${it.rawJwt}").build())
        }

        return errorResponse(auth, request)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request()
        val auth = synchronized(this) { runBlocking { tokenStore.load(false) } }
        val headerValue = (auth as? Result.Success<Auth>)?.data?.let {
            "Bearer ${it.rawJwt}"
        } ?: return errorResponse(auth, requestBuilder)

        var response = chain.proceed(requestBuilder.newBuilder().header("Authorization", headerValue).build())
        when (response.code) {
            HttpURLConnection.HTTP_UNAUTHORIZED,
            423,
            -> {
                // The first response is closed before the retry so its body is released; its code
                // is still read afterwards for the log line.
                response.close()
                logger.log(Level.INFO, "Re-authorization: statusCode ${response.code}")
                response = renewToken(chain, requestBuilder, auth)
            }
        }

        if (response.isSuccessful) {
            synchronized(this) {
                runBlocking { tokenStore.save() }
            }
        }

        return response
    }
}
