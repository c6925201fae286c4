// Stands for the feature-flag service (the VWO server the SDK in app.vwo.events talks to), which
// can't be reached from here. A small working replacement on this machine's loopback: it holds the
// accounts, features, campaigns and user aliases it is given, serves each account's settings, and
// keeps every event and batch it is sent. Only the endpoints the SDK's compiled callers use.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * The service, relative to [baseUrl]; calls for an unknown account or SDK key answer 401:
 * - GET /server-side/v2-settings?i=<sdkKey>&a=<accountId> -> 200 the account's settings: `{accountId,
 *   sdkKey, version, features: [{id, key, rules: [{campaignId, type}]}], campaigns: [{id, key, name, type,
 *   percentTraffic, segments: {country}, variations: [{id, name, weight, variables: [{id, key, type, value}]}]}]}`.
 * - POST /events/t?en=<event>&a=<accountId>&env=<sdkKey>, body `{"d": {..., "event": {"name", "props"}}}`
 *   -> 200; the event is kept in [events].
 * - POST /server-side/batch-events-v2?a=<accountId>&env=<sdkKey>, `Authorization: <sdkKey>`, body
 *   `{"ev": [event bodies]}` -> 200; each event is kept, the batch in [batches]; 400 without "ev".
 * - GET /get-user-details?userId=<id>&accountId&sdkKey -> 200 `{"location": {"country"}}` from [countries].
 * - GET /user-alias/getAliasUserId?userId=<id>&accountId&sdkKey -> 200 `{"userId": <the id it is an alias of, or itself>}`.
 * - POST /user-alias/setUserAlias `{"userId", "aliasId"}` -> 200.
 *
 * Use: `FlagServer().start().useForApp()` (points app.vwo.events.SdkStart at it with its account),
 * then [addFeature]; [failNext] makes the next calls of a path fail. Every request is in [requests].
 */
class FlagServer(val accountId: Int = 1001, val sdkKey: String = "sdk-key-1") {
    data class Variation(val id: Int, val name: String, val weight: Double, val variables: Map<String, Any> = emptyMap())
    data class Campaign(val id: Int, val key: String, val type: String, val percentTraffic: Int, val variations: List<Variation>,
                        val segments: Map<String, String> = emptyMap())
    data class Feature(val id: Int, val key: String, val campaigns: List<Campaign>)
    data class Event(val name: String, val body: JsonObject, val batched: Boolean) {
        val props: JsonObject? get() = body["d"]?.jsonObject?.get("event")?.jsonObject?.get("props")?.jsonObject
    }
    data class Request(val method: String, val path: String, val status: Int)

    val features = CopyOnWriteArrayList<Feature>()
    val events = CopyOnWriteArrayList<Event>()
    /** The event names of each batch, in arrival order. */
    val batches = CopyOnWriteArrayList<List<String>>()
    val requests = CopyOnWriteArrayList<Request>()
    /** The country each user is seen from ([defaultCountry] for others). */
    val countries = ConcurrentHashMap<String, String>()
    var defaultCountry = "ZA"
    /** Alias to user id. */
    val aliases = ConcurrentHashMap<String, String>()
    private val failures = ConcurrentHashMap<String, Pair<Int, Int>>()
    private var http: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${http!!.address.port}"

    fun start(): FlagServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "flag-server").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try { handle(exchange) } catch (e: Exception) { runCatching { exchange.sendResponseHeaders(500, -1) } } finally { exchange.close() }
        }
        server.start()
        http = server
        return this
    }

    /** Points the SDK's settings (app.vwo.events.SdkStart: URL, account, SDK key) at this server. */
    fun useForApp(): FlagServer = apply {
        app.vwo.events.SdkStart.baseUrl = baseUrl
        app.vwo.events.SdkStart.accountId = accountId
        app.vwo.events.SdkStart.sdkKey = sdkKey
    }

    fun stop() {
        http?.stop(0)
    }

    fun addFeature(key: String, vararg campaigns: Campaign): FlagServer = apply { features += Feature(features.size + 1, key, campaigns.toList()) }

    /** The next [times] calls of [path] answer [status]. */
    fun failNext(path: String, times: Int, status: Int = 503) {
        failures[path] = times to status
    }

    fun count(path: String) = requests.count { it.path == path }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        val failure = failures[path]
        val (status, answer) = if (failure != null && failure.first > 0) {
            failures[path] = failure.first - 1 to failure.second
            failure.second to null
        } else answer(exchange.requestMethod, path, query, body, exchange.requestHeaders.getFirst("Authorization"))
        requests += Request(exchange.requestMethod, path, status)
        val bytes = (answer ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    private fun known(account: String?, key: String?) = account == accountId.toString() && key == sdkKey

    private fun answer(method: String, path: String, query: Map<String, String>, body: String, auth: String?): Pair<Int, String?> =
        when {
            method == "GET" && path == "/server-side/v2-settings" ->
                if (known(query["a"], query["i"])) 200 to settings().toString() else 401 to null
            method == "POST" && path == "/events/t" -> {
                if (!known(query["a"], query["env"])) 401 to null
                else { events += Event(query["en"] ?: "", Json.parseToJsonElement(body).jsonObject, false); 200 to "{}" }
            }
            method == "POST" && path == "/server-side/batch-events-v2" -> {
                val list = runCatching { Json.parseToJsonElement(body).jsonObject["ev"]?.jsonArray }.getOrNull()
                when {
                    !known(query["a"], query["env"]) || auth != sdkKey -> 401 to null
                    list == null -> 400 to null
                    else -> {
                        val received = list.map { Event(nameOf(it.jsonObject), it.jsonObject, true) }
                        events += received
                        batches += received.map { it.name }
                        200 to "{}"
                    }
                }
            }
            method == "GET" && path == "/get-user-details" -> {
                if (!known(query["accountId"], query["sdkKey"])) 401 to null
                else 200 to buildJsonObject { put("location", buildJsonObject { put("country", countries[query["userId"]] ?: defaultCountry) }) }.toString()
            }
            method == "GET" && path == "/user-alias/getAliasUserId" -> {
                if (!known(query["accountId"], query["sdkKey"])) 401 to null
                else { val id = query["userId"] ?: ""; 200 to buildJsonObject { put("userId", aliases[id] ?: id) }.toString() }
            }
            method == "POST" && path == "/user-alias/setUserAlias" -> {
                val json = Json.parseToJsonElement(body).jsonObject
                val userId = json["userId"]?.jsonPrimitive?.contentOrNull
                val aliasId = json["aliasId"]?.jsonPrimitive?.contentOrNull
                if (userId == null || aliasId == null) 400 to null else { aliases[aliasId] = userId; 200 to "{}" }
            }
            else -> 404 to null
        }

    private fun nameOf(event: JsonObject): String =
        event["d"]?.jsonObject?.get("event")?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull ?: ""

    private fun settings(): JsonObject = buildJsonObject {
        put("accountId", accountId)
        put("sdkKey", sdkKey)
        put("version", 1)
        put("features", buildJsonArray {
            for (feature in features) add(buildJsonObject {
                put("id", feature.id)
                put("key", feature.key)
                put("rules", JsonArray(feature.campaigns.map { buildJsonObject { put("campaignId", it.id); put("type", it.type) } }))
            })
        })
        put("campaigns", JsonArray(features.flatMap { it.campaigns }.distinctBy { it.id }.map { campaign ->
            buildJsonObject {
                put("id", campaign.id)
                put("key", campaign.key)
                put("name", campaign.key)
                put("type", campaign.type)
                put("percentTraffic", campaign.percentTraffic)
                // Segments go out as a flat map of key to value, such as country to a code, while
                // the real settings describe segments as nested and, or and not conditions.
                if (campaign.segments.isNotEmpty()) put("segments", buildJsonObject { campaign.segments.forEach { (k, v) -> put(k, v) } })
                put("variations", JsonArray(campaign.variations.map { variation ->
                    buildJsonObject {
                        put("id", variation.id)
                        put("name", variation.name)
                        put("weight", variation.weight)
                        put("variables", JsonArray(variation.variables.entries.mapIndexed { i, (key, value) ->
                            buildJsonObject {
                                put("id", i + 1)
                                put("key", key)
                                put("type", if (value is Boolean) "boolean" else if (value is Number) "number" else "string")
                                put("value", if (value is Boolean) JsonPrimitive(value) else if (value is Number) JsonPrimitive(value) else JsonPrimitive(value.toString()))
                            }
                        }))
                    }
                }))
            }
        }))
    }
}
