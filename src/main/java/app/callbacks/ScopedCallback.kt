/*
 * Carries an owner, three path strings and a kind for one request. Applying it to a request
 * builder always throws UnsupportedOperationException, whose message names the kind, so whatever
 * builds the request gets that exception instead of a configured builder.
 */
package app.callbacks

import io.ktor.client.request.HttpRequestBuilder

/**
 * The request builder of RemoteTrackApi.fetchTrack (body [kind] 2, with the api [owner] and its
 * three path values). The first commit holds no body for it, so the request fails when built
 * (the repositories' NetworkExecutor returns that as a failed Result); no job calls it.
 */
class ScopedCallback(
    val owner: Any?,
    val first: String,
    val second: String,
    val third: String,
    val kind: Int,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) =
        throw UnsupportedOperationException("ScopedCallback body $kind is not in the first commit")
}
