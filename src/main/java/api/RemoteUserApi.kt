/*
 * Sends user requests through the Ktorfit converter helper, and each returns a typed Response.
 * fetchUser passes its one argument to a ConnectionAction tagged 9. updateUser passes both strings
 * to a DispatchingLambda tagged 15. Both assert the helper's result with !!, so a null result
 * throws NullPointerException.
 */
package api

import app.callbacks.DispatchingLambda
import app.data.dao.ConnectionAction
import io.ktor.client.HttpClient
import app.model.UserDto
import app.priratro.component.BannerState
import app.types.TypeDescriptor
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import kotlin.reflect.typeOf

class RemoteUserApi(val _baseUrl: String, val _httpClient: HttpClient, val converterHelper: KtorfitConverterHelper) {
    // The response type is optional: a failed type lookup leaves it null.
    suspend fun fetchUser(createdAt: String): Response<UserDto> = converterHelper.suspendRequest(_httpClient, ConnectionAction(9, this, createdAt), TypeDescriptor(Response::class, try { typeOf<Response<UserDto>>() } catch (e: Throwable) { null }))!!
    
    /**
     * The arguments reach DispatchingLambda in the order bodyString, then method, so swapping them
     * at a call site changes the request.
     */
    suspend fun updateUser(bodyString: String, method: String): Response<BannerState> = converterHelper.suspendRequest(_httpClient, DispatchingLambda(this, bodyString, method, 15), TypeDescriptor(Response::class, try { typeOf<Response<BannerState>>() } catch (e: Throwable) { null }))!!
}
