/*
 * Sends a playlist request through the Ktorfit converter helper and returns its typed response.
 * fetchPlaylist passes itself, both string arguments and the number 14 to a DispatchingLambda,
 * then asserts the helper's result with !!, so a null result throws.
 */
package api

import app.callbacks.DispatchingLambda
import io.ktor.client.HttpClient
import app.dto.RegistrationUserSettingsResponse
import app.types.TypeDescriptor
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import kotlin.reflect.typeOf

class RemotePlaylistApi(val _baseUrl: String, val _httpClient: HttpClient, val converterHelper: KtorfitConverterHelper) {
    // The response type is optional: a failed type lookup leaves it null.
    suspend fun fetchPlaylist(actionId: String, payload: String): Response<RegistrationUserSettingsResponse> = converterHelper.suspendRequest(_httpClient, DispatchingLambda(this, actionId, payload, 14), TypeDescriptor(Response::class, try { typeOf<Response<RegistrationUserSettingsResponse>>() } catch (e: Throwable) { null }))!!
}
