package api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom

/**
 * Start-up piece standing in for body 15 of app/callbacks/DispatchingLambda.kt (a merged class
 * that can't compile): the request of RemoteUserApi.updateUser, a GET of one screen's data from
 * the worker, [baseUrl] (remote config worker_base_url) with the screen name as the last path
 * segment ("home-secondary" for the home screen).
 */
class WorkerScreenRequest(
    val api: Any?,
    val baseUrl: String,
    val screen: String,
    val kind: Int,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        check(kind == 15) { "WorkerScreenRequest stands in for DispatchingLambda body 15 only, not $kind" }
        request.method = HttpMethod.Get
        request.url {
            takeFrom(baseUrl)
            appendPathSegments(screen)
        }
    }
}
