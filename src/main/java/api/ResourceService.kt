/*
 * Fetches a user's rewards with one GET that starts from baseUrl and is decoded through Ktorfit's
 * converter helper into Response<UserRewardResponseDTO>.
 */
package api

import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

class ResourceService(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val converterHelper: KtorfitConverterHelper
) {

    suspend fun fetchResource(name: String): Response<app.dto.UserRewardResponseDTO> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            url {
                takeFrom(baseUrl)
                /* Request method */
                method = HttpMethod.Get
                /* Append path */
                appendPathSegments("v1/user/$name/pets/$name/rewards")
            }
        }
        val responseTypeInfo = typeInfo<Response<app.dto.UserRewardResponseDTO>>()
        // The !! turns a null result from suspendRequest into a NullPointerException instead of
        // returning it.
        return converterHelper.suspendRequest(httpClient, requestBuilder, responseTypeInfo)!!
    }
}
