// Local stand-in for the feature-flag (VWO FME) service, served on 127.0.0.1 for runs and tests.
package localserver

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The feature-flag service the SDK copy in app/vwo/events, api/ConfigHolder.kt and
 * app/chat/ui/MultiTypeHandler.kt calls, answering from what it holds. Accounts are told apart by
 * the query parameters `a`/`accountId` and `i`/`sdkKey`/`apiKey` (missing ones count as "").
 * - GET server-side/v2-settings: the settings JSON held for the account (see [putSettings], or
 *   a POST/PUT to the same path with the JSON as body); 400 {"message"} when none is held (the
 *   SDK does not retry 400/401 on this path).
 * - POST events/t: one event (query parameters and JSON body) is stored.
 * - POST server-side/batch-events-v2: every element of the body's array (or of its "ev" array)
 *   is stored as an event.
 * - POST user-alias/setUserAlias (userId, aliasId from query or JSON body) stores an alias;
 *   GET user-alias/getAliasUserId?userId= answers {"userId", "aliasId"} from the stored aliases
 *   (the user's own id when none is stored).
 * - GET get-user-details?userId=: the details held for the user ([putUserDetails]) or {}.
 * - GET check-attribute?userId=&attribute=&value=: {"result": true} when the attribute held for
 *   the user ([putAttribute]) has that value.
 * An event's name is the first query value, or else the first JSON "name" value in its body, that
 * starts with "vwo_" (the SDK's event names: vwo_fmeSdkInit, vwo_variationShown, ...).
 * Every request is recorded in [requests]; [failNext] makes the next request answer a given status.
 * Start with [start]; [baseUrl] is the service root to give the SDK (no trailing slash).
 */
class FeatureFlagServer {
    data class Request(val method: String, val path: String, val query: Map<String, String>, val body: String)

    data class Event(val account: String, val name: String?, val query: Map<String, String>, val body: String)

    val requests = CopyOnWriteArrayList<Request>()
    val events = CopyOnWriteArrayList<Event>()
    private val settings = ConcurrentHashMap<String, String>()
    private val aliases = ConcurrentHashMap<String, String>()
    private val userDetails = ConcurrentHashMap<String, String>()
    private val attributes = ConcurrentHashMap<String, MutableMap<String, String>>()
    @Volatile private var failStatus: Int? = null
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}"
    val host: String get() = "127.0.0.1"
    val port: Int get() = server!!.address.port

    fun putSettings(accountId: String, sdkKey: String, json: String) {
        settings[key(accountId, sdkKey)] = json
    }

    fun putUserDetails(userId: String, json: String) {
        userDetails[userId] = json
    }

    /** The next request gets [status] with an empty JSON body instead of its answer. */
    fun failNext(status: Int) {
        failStatus = status
    }

    fun start(): FeatureFlagServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun key(accountId: String, sdkKey: String) = "${accountId}_$sdkKey"

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val name = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            name to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = parseQuery(exchange.requestURI.rawQuery)
        val path = exchange.requestURI.path.trim('/')
        val method = exchange.requestMethod
        requests.add(Request(method, path, query, body))
        val failure = failStatus
        val (status, answer) = if (failure != null) {
            failStatus = null
            failure to "{}"
        } else {
            answer(method, path, query, body)
        }
        val bytes = answer.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    private fun account(query: Map<String, String>): String {
        val accountId = query["a"] ?: query["accountId"] ?: ""
        val sdkKey = query["i"] ?: query["sdkKey"] ?: query["apiKey"] ?: ""
        return key(accountId, sdkKey)
    }

    private fun field(name: String, query: Map<String, String>, body: String): String? =
        query[name] ?: runCatching { JsonParser.parseString(body).asJsonObject.get(name)?.asString }.getOrNull()

    private fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String> {
        val account = account(query)
        return when {
            path.endsWith("server-side/v2-settings") && method == "GET" ->
                settings[account]?.let { 200 to it } ?: (400 to "{\"message\":\"no settings for $account\"}")
            path.endsWith("server-side/v2-settings") -> {
                settings[account] = body
                200 to "{}"
            }
            path.endsWith("events/t") && method == "POST" -> {
                store(account, query, body)
                200 to "{}"
            }
            path.endsWith("server-side/batch-events-v2") && method == "POST" -> {
                val parsed = runCatching { JsonParser.parseString(body) }.getOrNull()
                val array = when {
                    parsed == null -> null
                    parsed.isJsonArray -> parsed.asJsonArray
                    parsed.isJsonObject && parsed.asJsonObject.get("ev")?.isJsonArray == true -> parsed.asJsonObject.getAsJsonArray("ev")
                    else -> null
                }
                if (array == null) {
                    400 to "{\"message\":\"batch body must be an array\"}"
                } else {
                    array.forEach { store(account, query, it.toString()) }
                    200 to "{}"
                }
            }
            path.endsWith("user-alias/setUserAlias") && method == "POST" -> {
                val userId = field("userId", query, body)
                val aliasId = field("aliasId", query, body)
                if (userId == null || aliasId == null) {
                    400 to "{\"message\":\"userId and aliasId are required\"}"
                } else {
                    aliases["$account/$userId"] = aliasId
                    200 to "{\"userId\":\"$userId\",\"aliasId\":\"$aliasId\"}"
                }
            }
            path.endsWith("user-alias/getAliasUserId") -> {
                val userId = query["userId"] ?: return 400 to "{\"message\":\"userId is required\"}"
                200 to "{\"userId\":\"$userId\",\"aliasId\":\"${aliases["$account/$userId"] ?: userId}\"}"
            }
            path.endsWith("get-user-details") -> 200 to (userDetails[query["userId"] ?: ""] ?: "{}")
            path.endsWith("check-attribute") -> {
                val held = attributes["$account/${query["userId"]}"]?.get(query["attribute"] ?: "")
                200 to "{\"result\":${held != null && held == query["value"]}}"
            }
            else -> 404 to "{\"message\":\"unknown path $path\"}"
        }
    }

    fun putAttribute(accountId: String, sdkKey: String, userId: String, attribute: String, value: String) {
        attributes.getOrPut("${key(accountId, sdkKey)}/$userId") { ConcurrentHashMap() }[attribute] = value
    }

    private fun store(account: String, query: Map<String, String>, body: String) {
        val json = runCatching { JsonParser.parseString(body) }.getOrNull()
        val name = query.values.firstOrNull { it.startsWith("vwo_") } ?: json?.let { eventName(it) }
        events.add(Event(account, name, query, body))
    }

    private fun eventName(element: JsonElement): String? = when {
        element.isJsonObject -> element.asJsonObject.entrySet().firstNotNullOfOrNull { (k, v) ->
            if (k == "name" && v.isJsonPrimitive && v.asString.startsWith("vwo_")) v.asString else eventName(v)
        }
        element.isJsonArray -> element.asJsonArray.firstNotNullOfOrNull { eventName(it) }
        else -> null
    }
}
