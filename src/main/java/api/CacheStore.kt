/*
 * Sends settings requests over OkHttp. createUrl turns a SettingsRequest into a URL. request picks
 * either that URL or a given string, runs the blocking call through ConfigHolder.executeWithRetry,
 * passes the Response2 to the callback and then returns it. call builds the OkHttp request with a
 * per-call timeout and turns HTTP failures and I/O errors into Response2 values rather than
 * exceptions.
 */
package api

import app.vwo.events.RequestCallback
import app.vwo.events.Response2
import app.vwo.events.GsonHolder
import app.vwo.events.ServiceContainer
import app.vwo.events.SettingsRequest
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The feature-flag SDK's network layer (a missing class; [kind] 11 is EventRequests' cache, 12 the
 * settings holder's). Its companion sends one [SettingsRequest] over OkHttp with the SDK's retry
 * rule (ConfigHolder's companion) and hands the answer to the request's callback.
 */
class CacheStore(@JvmField val kind: Int) {
    companion object {
        /**
         * One client serves every call. newBuilder per call shares this client's connection pool
         * and changes only the timeout.
         */
        private val client = OkHttpClient()

        /** [payload] as a plain map (a JSON round trip). */
        @JvmStatic
        fun toMap(payload: Any): Map<*, *> = GsonHolder.gson.fromJson(GsonHolder.gson.toJson(payload), Map::class.java)

        /**
         * The request's URL: its base URL (a host, to which protocol and port are added, or a URL
         * root), the path and the query parameters.
         */
        @JvmStatic
        fun createUrl(request: SettingsRequest, extra: Any?): String {
            val root = if (request.baseUrl.contains("://")) request.baseUrl.trimEnd('/')
            else "${request.protocol ?: "https"}://${request.baseUrl.trimEnd('/')}" + (if (request.port != 0) ":${request.port}" else "")
            // Keys and values are form-encoded as UTF-8, so a space becomes "+". A null or empty
            // map yields no query string and no "?".
            val query = request.queryParams.orEmpty().entries.joinToString("&") {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
            }
            return root + request.path + (if (query.isEmpty()) "" else "?$query")
        }

        /** Sends [request] to [target] (a URL, or anything else for the request's own URL), retrying as ConfigHolder says. */
        @JvmStatic
        fun request(request: SettingsRequest, target: Any?, container: ServiceContainer?, callback: RequestCallback): Response2 {
            // A target that is not a String, null included, falls back to the URL built from the
            // request itself.
            val url = target as? String ?: createUrl(request, null)
            // The retried block ignores both of its arguments and repeats the same call to the
            // same URL on every attempt.
            val response = ConfigHolder.executeWithRetry(request, 4, container) { _, _ -> call(request, url) }
            // The callback runs on the calling thread once retrying is over, and the same response
            // is returned as well.
            callback.onResponse(response)
            return response
        }

        private fun call(request: SettingsRequest, url: String): Response2 = try {
            val builder = Request.Builder().url(url)
            // header replaces any earlier value under the same name, so a duplicate name keeps the
            // last value.
            request.headers?.forEach { (name, value) -> builder.header(name, value) }
            // Only POST carries a body. Every other method is sent as the builder's default GET.
            if (request.method == "POST") {
                // A String body is sent unchanged, and anything else is serialized to JSON by
                // Gson.
                val body = request.body as? String ?: GsonHolder.gson.toJson(request.body)
                builder.post(body.toRequestBody(request.contentType.toMediaType()))
            }
            // A timeout of zero or less means 3000 ms, and the limit covers the whole call, body
            // reading included.
            val timeout = if (request.timeout > 0) request.timeout.toLong() else 3000L
            // use closes the response, releasing the connection, even when reading the body
            // throws.
            client.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build().newCall(builder.build()).execute().use {
                val text = it.body?.string()
                // A non-2xx status keeps the body text and carries "HTTP <code>" as the error. A
                // 2xx status has a null error.
                Response2(it.code, text, if (it.isSuccessful) null else "HTTP ${it.code}")
            }
        } catch (e: IOException) {
            // Connection failures and timeouts become code 0 with the exception as the error, so
            // they reach the retry loop and the callback as a result instead of a throw.
            Response2(0, null, e)
        }
    }
}
