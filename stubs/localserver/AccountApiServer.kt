// Local stand-in for the brand's account REST API (login, token refresh, token check), served on 127.0.0.1 for runs and tests.
package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The account API the app's login and token code call, answering from what it holds:
 * - POST api/account/v2/auth/login, JSON {"username"|"phoneNumber", "password"}: a known
 *   identifier with its password gets 200 {"data": {accessToken, refreshToken, expiresIn,
 *   tokenType, userId, name, phoneNumber}} and the tokens are kept; otherwise 401 {"message"}.
 * - POST api/account/v1/users/me/refresh-token, JSON {"refresh_token", ...}: a kept refresh token
 *   is exchanged for new tokens (RefreshTokenResponse); otherwise 401.
 * - POST api/account/v2/auth/validate-access-token: 200 {"valid": true} when the bearer header or
 *   the body's accessToken/token is a kept access token; otherwise 401.
 * Every request is recorded in [requests]; [failNext] makes the next request answer a given status.
 * Start with [start]; [baseUrl] is the API root to give the app (ends with a slash).
 */
class AccountApiServer {
    data class Account(val userId: String, val name: String, val phoneNumber: String, val username: String, val password: String)

    data class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    private data class Session(val userId: String, val accessToken: String, val refreshToken: String)

    val requests = CopyOnWriteArrayList<Request>()
    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessionsByAccess = ConcurrentHashMap<String, Session>()
    private val sessionsByRefresh = ConcurrentHashMap<String, Session>()
    @Volatile private var failStatus: Int? = null
    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun addAccount(account: Account) {
        accounts[account.username.lowercase()] = account
        accounts[account.phoneNumber] = account
    }

    /** The next request gets [status] with an empty JSON body instead of its answer. */
    fun failNext(status: Int) {
        failStatus = status
    }

    /** The access tokens handed out and still valid. */
    fun validAccessTokens(): Set<String> = sessionsByAccess.keys.toSet()

    fun start(): AccountApiServer {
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

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val path = exchange.requestURI.path.trimStart('/')
        requests.add(Request(exchange.requestMethod, path, headers, body))
        val failure = failStatus
        val (status, answer) = if (failure != null) {
            failStatus = null
            failure to "{}"
        } else if (exchange.requestMethod != "POST") {
            405 to message("Method not allowed")
        } else when {
            path.endsWith("api/account/v2/auth/login") -> login(body)
            path.endsWith("api/account/v1/users/me/refresh-token") -> refresh(body)
            path.endsWith("api/account/v2/auth/validate-access-token") -> validate(headers, body)
            else -> 404 to message("Not found")
        }
        val bytes = answer.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun json(body: String): JsonObject? = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun message(text: String) = buildJsonObject { put("message", JsonPrimitive(text)) }.toString()

    private fun login(body: String): Pair<Int, String> {
        val request = json(body) ?: return 400 to message("Bad request")
        val identifier = request.string("username")?.lowercase() ?: request.string("phoneNumber")
        val account = identifier?.let { accounts[it] }
        if (account == null || account.password != request.string("password")) {
            return 401 to message("Invalid username or password")
        }
        return 200 to tokens(account.userId, account)
    }

    private fun refresh(body: String): Pair<Int, String> {
        val token = json(body)?.string("refresh_token") ?: return 400 to message("Bad request")
        val session = sessionsByRefresh.remove(token) ?: return 401 to message("Invalid refresh token")
        sessionsByAccess.remove(session.accessToken)
        return 200 to tokens(session.userId, null)
    }

    private fun validate(headers: Map<String, String>, body: String): Pair<Int, String> {
        val bearer = headers["authorization"]?.removePrefix("Bearer ")?.trim()
        val request = json(body)
        val token = bearer ?: request?.string("accessToken") ?: request?.string("token")
        return if (token != null && sessionsByAccess.containsKey(token)) {
            200 to buildJsonObject { put("valid", JsonPrimitive(true)) }.toString()
        } else {
            401 to message("Invalid access token")
        }
    }

    private fun tokens(userId: String, account: Account?): String {
        val session = Session(userId, UUID.randomUUID().toString(), UUID.randomUUID().toString())
        sessionsByAccess[session.accessToken] = session
        sessionsByRefresh[session.refreshToken] = session
        val data = buildJsonObject {
            put("accessToken", JsonPrimitive(session.accessToken))
            put("refreshToken", JsonPrimitive(session.refreshToken))
            put("expiresIn", JsonPrimitive(3600))
            put("tokenType", JsonPrimitive("Bearer"))
            if (account != null) {
                put("userId", JsonPrimitive(account.userId))
                put("name", JsonPrimitive(account.name))
                put("phoneNumber", JsonPrimitive(account.phoneNumber))
            }
        }
        return buildJsonObject { put("data", data) }.toString()
    }
}
