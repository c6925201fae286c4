// Stands for the brand's app worker and jackpot API (remote config worker_base_url and
// jackpot_base_url) and for the Firebase Remote Config backend that names them, none of which can be
// reached from here. A small working replacement on this machine's loopback: it holds the jackpots,
// the screens' data and the remote config values it is given and answers from them. Only the
// endpoints the compiled callers use (api.RemoteTrackApi, api.RemoteUserApi through
// app.home.JackpotRepository and app.home.HomeScreenRepository; the Remote Config stand-in's fetch).
package server

import app.repository.Jackpot
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Relative to [baseUrl] (errors are `{"message": ...}`):
 * - GET jackpots -> 200, the [jackpots] as `[{code, amount, max, url}]`; GET jackpots/{code} -> 200 one
 *   of them, 404 for an unknown code (RemoteTrackApi.fetchWorkerData / fetchJackpot; the first commit
 *   names no path for them).
 * - GET jackpot-data -> 200 `{"jackpots": [...]}` (the jackpot API at jackpot_base_url, RemoteUserApi.fetchUser).
 * - GET {screen} -> 200, the JSON last published for that screen with [publishScreen] ("home-secondary"
 *   for the home screen), 404 for a screen never published.
 * - GET remote-config -> 200, a JSON object of the [remoteConfig] values: worker_base_url and
 *   jackpot_base_url point at this server, plus whatever a test puts there.
 *
 * Use: `val worker = WorkerServer().start().useForApp()` (sets the Remote Config stand-in's
 * `firebase.remoteconfig.url` to this server), then [stop]; [failNext] makes the next call of a path
 * fail. Every request path is kept in [requests].
 */
class WorkerServer {
    val jackpots = CopyOnWriteArrayList<Jackpot>()
    val remoteConfig = ConcurrentHashMap<String, String>()
    val requests = CopyOnWriteArrayList<String>()
    val screens = ConcurrentHashMap<String, String>()
    private val failures = ConcurrentHashMap<String, Pair<Int, String>>()
    private var http: HttpServer? = null

    /** The worker's root, ending with a slash. */
    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(http) { "not started" }.address.port}/"

    fun start(): WorkerServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "worker-server").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try { handle(exchange) } catch (e: Exception) { runCatching { exchange.sendResponseHeaders(500, -1) } } finally { exchange.close() }
        }
        server.start()
        http = server
        remoteConfig["worker_base_url"] = baseUrl
        remoteConfig["jackpot_base_url"] = baseUrl + "jackpot-data"
        return this
    }

    /** Points the Remote Config stand-in's fetch at this server's remote-config answer. */
    fun useForApp(): WorkerServer = apply { System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, baseUrl + "remote-config") }

    fun stop() {
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        http?.stop(0)
        http = null
    }

    /** The data [screen] answers with from now on (the JSON a content editor publishes). */
    fun publishScreen(screen: String, json: String) { screens[screen] = json }

    /** The next call of [path] answers [status] with [body] as it is (an outage, a gateway's answer). */
    fun failNext(path: String, status: Int, body: String = "") { failures[path] = status to body }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        requests.add(path)
        val jackpotJson = Json.encodeToString(ListSerializer(Jackpot.serializer()), jackpots.toList())
        val (status, answer) = failures.remove(path) ?: when {
            exchange.requestMethod != "GET" -> 405 to message("Method not allowed")
            path == "remote-config" -> 200 to JsonObject(remoteConfig.mapValues { JsonPrimitive(it.value) }).toString()
            path == "jackpots" -> 200 to jackpotJson
            path.startsWith("jackpots/") -> jackpots.firstOrNull { it.code == path.removePrefix("jackpots/") }
                ?.let { 200 to Json.encodeToString(Jackpot.serializer(), it) } ?: (404 to message("No jackpot $path"))
            path == "jackpot-data" -> 200 to """{"jackpots":$jackpotJson}"""
            else -> screens[path]?.let { 200 to it } ?: (404 to message("No screen /$path"))
        }
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun message(text: String) = JsonObject(mapOf("message" to JsonPrimitive(text))).toString()
}
