/*
 * Builds and sends four HTTP calls against one base URL through Ktorfit's converter helper. Each
 * method makes a request lambda that starts from baseUrl, sets the HTTP method and appends a path.
 * It then passes that lambda, with a TypeInfo for Response<T>, to suspendRequest on the shared
 * httpClient. fetchPair is the one method that attaches a body, which is form-encoded. Every call
 * asserts that the helper's result is non-null, so a null becomes a NullPointerException.
 */
package api

import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import app.dto.ItemResponse
import app.dto.WalletResponse
import app.validation.ValidationRequest
import app.validation.ValidationResponse
import app.validation.ValidationResult
import app.validation.ValidationCheckRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

/**
 * baseUrl is the prefix of every request path, and httpClient and converterHelper are shared by
 * all four calls.
 */
class RemoteService(
    private val baseUrl: String,
    private val httpClient: HttpClient,
    private val converterHelper: KtorfitConverterHelper
) {

    suspend fun fetchItem(name: String): Response<ItemResponse> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            url {
                // takeFrom must run first because it replaces the whole URL, path included, so
                // segments appended before it would be lost.
                takeFrom(baseUrl)
                /* Request method */
                method = HttpMethod.Get
                /* Append path */
                appendPathSegments("items/get_all")
            }
        }
        // typeInfo keeps the full generic type, which the converter uses to decode the body into
        // Response<ItemResponse>.
        val responseTypeInfo = typeInfo<Response<ItemResponse>>()
        return converterHelper.suspendRequest(httpClient, requestBuilder, responseTypeInfo)!!
    }

    suspend fun fetchPair(tag: String,password: String): Response<WalletResponse> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            url {
                takeFrom(baseUrl) // 기본 URL 설정
                method = HttpMethod.Post
                appendPathSegments("users/login") // URL 경로 추가
            }
            // The tag and password go in a form-encoded body.
            setBody(FormDataContent(Parameters.build { append("tag", tag); append("password", password) }))
        }
        val responseTypeInfo = typeInfo<Response<WalletResponse>>()
        return converterHelper.suspendRequest(httpClient, requestBuilder, responseTypeInfo)!!
    }

    suspend fun fetchWithParam(req:ValidationRequest,id:String): Response<ValidationResponse> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            url {
                takeFrom(baseUrl)
                method = HttpMethod.Post
                // appendPathSegments splits on slashes, so an id of 42 yields
                // user/42/verify-password-reset, and a slash inside id adds extra segments.
                appendPathSegments("user/$id/verify-password-reset")
            }
        }
        val responseTypeInfo = typeInfo<Response<ValidationResponse>>()
        return converterHelper.suspendRequest(httpClient, requestBuilder, responseTypeInfo)!!
    }

    suspend fun fetchWithBody(req: ValidationCheckRequest,res:String): Response<ValidationResult> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            url {
                takeFrom(baseUrl)
                method = HttpMethod.Post
                // res fills both trailing segments, so res abc gives check/wallet/abc/abc.
                appendPathSegments("check/wallet/$res/$res")
            }
        }
        val responseTypeInfo = typeInfo<Response<ValidationResult>>()
        return converterHelper.suspendRequest(httpClient, requestBuilder, responseTypeInfo)!!
    }
}
