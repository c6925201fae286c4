package api

import app.callbacks.ScopedCallback
import app.data.dao.ConnectionAction
import app.dto.TrackBody
import app.dto.TrackDto
import io.ktor.client.HttpClient
import app.chat.RemoteConfigService
import app.repository.Jackpot
import app.types.TypeDescriptor
import de.jensklingenberg.ktorfit.Response
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import kotlin.reflect.typeOf

/**
 * Each call passes the shared client, a request object and the expected response type to the
 * converter helper. The result is asserted non-null, so a null result throws instead of being
 * returned.
 */
class RemoteTrackApi(val _baseUrl: String, val _httpClient: HttpClient, val converterHelper: KtorfitConverterHelper) {
    // The response type is optional: a failed type lookup leaves it null.
    suspend fun fetchTrack(action: String, targetRoute: String, sessionId: String): Response<TrackDto> = converterHelper.suspendRequest(_httpClient, ScopedCallback(this, action, targetRoute, sessionId, 2), TypeDescriptor(Response::class, try { typeOf<Response<TrackDto>>() } catch (e: Throwable) { null }))!!
    
    /**
     * This request is built only from the url. The descriptor still names Response as its class
     * when the type argument is null.
     */
    suspend fun fetchTrackBody(url: String): Response<TrackBody> = converterHelper.suspendRequest(_httpClient, ConnectionAction(8, this, url), TypeDescriptor(Response::class, try { typeOf<Response<TrackBody>>() } catch (e: Throwable) { null }))!!

    /** GET {worker}/jackpots: every jackpot the worker holds. */
    suspend fun fetchWorkerData(): Response<List<Jackpot>> = converterHelper.suspendRequest(_httpClient, ConnectionAction(8, this, workerUrl("jackpots")), TypeDescriptor(Response::class, typeOf<Response<List<Jackpot>>>()))!!

    /** GET {worker}/jackpots/{id}: one jackpot. */
    suspend fun fetchJackpot(id: String): Response<Jackpot> = converterHelper.suspendRequest(_httpClient, ConnectionAction(8, this, workerUrl("jackpots/$id")), TypeDescriptor(Response::class, typeOf<Response<Jackpot>>()))!!

    /** The worker's base URL is read from remote config at each call, as HomeScreenRepository reads it. */
    private fun workerUrl(path: String): String =
        RemoteConfigService.getFirebaseString("worker_base_url", "https://app-worker.example").trimEnd('/') + "/" + path
}
