/*
 * Builds one request URL in place on the second URLBuilder.
 */
package e1

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom

/**
 * The URL of the worker's screen request (app.callbacks.DispatchingLambda kind 15, the request of
 * RemoteUserApi.updateUser): the base URL given as [path] (remote config worker_base_url) with the
 * screen name [screen] ("home-secondary") as its last path segment. The class is not in the tree
 * (the path is our reading); [kind] 2 is the only one called.
 */
class u0_2(val api: Any?, val path: String, val screen: String, val request: Any?, val kind: Int) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        // takeFrom parses path into url, replacing what it held; appendPathSegments then adds
        // screen after the base's last segment, so "home-secondary" ends the path.
        url.takeFrom(path)
        url.appendPathSegments(screen)
    }
}
