// Stands for the brand's REST API server (the account, token and reward endpoints under the site's
// base URL, app.navigation4.SiteConfig), which can't be reached from here. A small working replacement
// on this machine's loopback: it holds the accounts it is given, checks passwords, issues, checks,
// rotates and revokes tokens, keeps deposits and their states, and answers from what it holds. Only the endpoints and fields that the
// compiled callers use (app.home.UserService, app.network.TokenRefresher, api.ResourceService, repository.DepositRepository).
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * The API, relative to [baseUrl] (errors are `{"message": ...}`, read by UserService.messageOf and
 * app.errors.ErrorBodyParser; 401 for a missing, unknown, expired or revoked token):
 * - POST api/account/v2/auth/login `{"username"|"phoneNumber", "password"}` -> 200 `{"data": {accessToken,
 *   refreshToken, expiresIn, tokenType, userId, name, username, phoneNumber, balance, currency}}`, 401 on a
 *   wrong identifier or password, 400 on an unreadable body.
 * - GET api/account/v1/users/me, `Authorization: Bearer <access>` -> 200 `{"data": {userId, name, username,
 *   phoneNumber, balances: [{currency, value}]}}`.
 * - POST api/account/v1/users/me/refresh-token `{"refresh_token", "brandId", "grant_type": "refresh_token"}`
 *   -> 200 `{"data": {accessToken, expiresIn, refreshToken, tokenType}}`; the old pair stops working.
 * - POST api/account/v2/auth/validate-access-token `{"accessToken"}` -> 200 `{"data": true}` while that token works, else 401.
 * - GET v1/user/{userId}/pets/{userId}/rewards -> 200 `{"data": {rewardId, promotionId, isRewardClaimed,
 *   gameVariant}}` or `{"data": null}`; 404 for an unknown user; a bearer token, when sent, must be the user's.
 * - GET api/kingpay/v1/payment-methods, bearer -> 200 `{"data": [{id, name, isEnabled, limits: {minAmount,
 *   maxAmount}}]}` from [paymentMethods] (repository.DepositRepository; the first commit names no path for it).
 * - GET api/kingpay/v1/status/deposit/{id}, bearer of the deposit's owner -> 200 `{"data": {transactionId,
 *   state}}` with state PENDING, CONFIRMED or REJECTED; 404 for an unknown id. Deposits are made by
 *   [startDeposit] (the payment page's side) and settled by [settleDeposit] (the payment provider's);
 *   a confirmed deposit adds its amount to the account's balance.
 *
 * Use: `val api = ApiServer().start().useForApp()` (sets app.network.AppConfig.apiUrlOverride), then
 * [addAccount]; [stop] at the end. Every request is kept in [requests].
 */
class ApiServer {
    class Account(
        val userId: String,
        val username: String,
        val phoneNumber: String,
        var password: String,
        val name: String,
        @Volatile var balance: BigDecimal,
        val currency: String,
    ) {
        @Volatile var reward: Reward? = null
    }

    data class Reward(val rewardId: Int?, val promotionId: Int?, val isRewardClaimed: Boolean, val gameVariant: Int? = null)

    data class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    data class PaymentMethod(val id: String, val name: String, val isEnabled: Boolean, val minAmount: Int, val maxAmount: Int)

    class Deposit(val id: String, val account: Account, val amount: Int, val paymentMethodId: String) {
        @Volatile var state: String = "PENDING"
    }

    /** The payment methods offered, in order; the app shows the enabled ones. */
    val paymentMethods = CopyOnWriteArrayList(
        listOf(
            PaymentMethod("card", "Card", true, 50, 50000),
            PaymentMethod("eft", "Instant EFT", true, 100, 100000),
            PaymentMethod("voucher", "Voucher", false, 10, 3000),
        )
    )

    /**
     * Deposits, like the accounts and sessions below, live only in this object's memory and are
     * lost when the process ends.
     */
    private val deposits = ConcurrentHashMap<String, Deposit>()

    private class Session(val account: Account, val accessToken: String, val refreshToken: String, val expiresAt: Long)

    val requests = CopyOnWriteArrayList<Request>()

    /** Lifetime of an issued access token, in seconds (sent as expiresIn). */
    @Volatile var accessTokenSeconds: Int = 3600

    private val accounts = CopyOnWriteArrayList<Account>()
    private val byAccess = ConcurrentHashMap<String, Session>()
    private val byRefresh = ConcurrentHashMap<String, Session>()
    @Volatile private var failNext: Pair<Int, String>? = null
    private var http: HttpServer? = null

    /** The API root to give the app, ending with a slash. */
    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(http) { "not started" }.address.port}/"

    fun start(port: Int = 0): ApiServer {
        // Binds to the loopback address only, so, unlike the site's API under its base URL, it
        // answers only on this machine; port 0 takes any free port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "api-server").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try { handle(exchange) } catch (e: Exception) { runCatching { exchange.sendResponseHeaders(500, -1) } } finally { exchange.close() }
        }
        server.start()
        http = server
        return this
    }

    /** Points the app's API setting (app.network.AppConfig.apiUrlOverride) at this server. */
    fun useForApp(): ApiServer = apply { app.network.AppConfig.apiUrlOverride = baseUrl }

    fun stop() {
        if (app.network.AppConfig.apiUrlOverride == http?.let { baseUrl }) app.network.AppConfig.apiUrlOverride = null
        http?.stop(0)
        http = null
    }

    fun addAccount(
        username: String,
        phoneNumber: String,
        password: String,
        balance: String = "0.00",
        name: String = username,
        currency: String = "ZAR",
        userId: String = "u" + (accounts.size + 1),
    ): Account = Account(userId, username, digits(phoneNumber), password, name, BigDecimal(balance), currency).also { accounts.add(it) }

    /** The account with this user id, username (any case) or phone number. */
    fun account(identifier: String): Account? = accounts.firstOrNull {
        it.userId == identifier || it.username.equals(identifier, ignoreCase = true) ||
            (digits(identifier).isNotEmpty() && it.phoneNumber == digits(identifier))
    }

    fun setBalance(identifier: String, amount: String) { requireAccount(identifier).balance = BigDecimal(amount) }

    fun setReward(identifier: String, reward: Reward?) { requireAccount(identifier).reward = reward }

    /** Ends the account's sessions on the server side: its access and refresh tokens stop working. */
    fun revokeTokens(identifier: String) {
        val account = requireAccount(identifier)
        byAccess.values.filter { it.account === account }.forEach { byAccess.remove(it.accessToken); byRefresh.remove(it.refreshToken) }
    }

    /** Makes the account's access tokens expire now; its refresh tokens still work. */
    fun expireAccessTokens(identifier: String) {
        val account = requireAccount(identifier)
        byAccess.values.filter { it.account === account }.forEach { byAccess.remove(it.accessToken) }
    }

    /** Signs the account in (as a login would) and returns its new access token. */
    fun signIn(identifier: String): String = issue(requireAccount(identifier)).accessToken

    /**
     * A deposit the account starts on the payment page: PENDING until [settleDeposit]. Fails for an
     * unknown or disabled method or an amount outside the method's limits.
     */
    fun startDeposit(identifier: String, amount: Int, paymentMethodId: String): Deposit {
        val account = requireAccount(identifier)
        val method = paymentMethods.firstOrNull { it.id == paymentMethodId && it.isEnabled }
            ?: throw IllegalArgumentException("No enabled payment method $paymentMethodId")
        require(amount in method.minAmount..method.maxAmount) { "Amount $amount outside ${method.minAmount}..${method.maxAmount}" }
        return Deposit("dep-" + UUID.randomUUID().toString().substring(0, 8), account, amount, method.id).also { deposits[it.id] = it }
    }

    /** Settles a pending deposit: [confirmed] credits its amount to the account, else it is rejected. */
    fun settleDeposit(id: String, confirmed: Boolean): Deposit {
        val deposit = deposits[id] ?: throw IllegalArgumentException("No deposit $id")
        synchronized(deposit) {
            check(deposit.state == "PENDING") { "Deposit $id is already ${deposit.state}" }
            deposit.state = if (confirmed) "CONFIRMED" else "REJECTED"
            if (confirmed) deposit.account.balance = deposit.account.balance + BigDecimal(deposit.amount)
        }
        return deposit
    }

    /** The access tokens that currently work. */
    fun validAccessTokens(): Set<String> = byAccess.filterValues { it.expiresAt > System.currentTimeMillis() }.keys

    /** The next request gets [status] with `{"message": message}` instead of its answer. */
    fun failNext(status: Int, message: String = "Server error") { failNext = status to message }

    private fun requireAccount(identifier: String) = account(identifier) ?: throw IllegalArgumentException("No account $identifier")

    private fun digits(text: String) = text.filter { it.isDigit() }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val path = exchange.requestURI.path.split('/').filter { it.isNotEmpty() }.joinToString("/")
        val method = exchange.requestMethod
        requests.add(Request(method, path, headers, body))
        val bearer = headers["authorization"]?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
        val rewards = Regex("v1/user/([^/]+)/pets/([^/]+)/rewards").matchEntire(path)
        val depositStatus = Regex("api/kingpay/v1/status/deposit/([^/]+)").matchEntire(path)
        val (status, answer) = failNext?.also { failNext = null }?.let { it.first to message(it.second) } ?: when {
            path == "api/account/v2/auth/login" -> if (method == "POST") login(body) else notAllowed()
            path == "api/account/v1/users/me" -> if (method == "GET") me(bearer) else notAllowed()
            path == "api/account/v1/users/me/refresh-token" -> if (method == "POST") refresh(body) else notAllowed()
            path == "api/account/v2/auth/validate-access-token" -> if (method == "POST") (session(parse(body)?.string("accessToken"))?.let { 200 to data(JsonPrimitive(true)) } ?: (401 to message("Unauthorized"))) else notAllowed()
            rewards != null -> if (method == "GET") rewards(rewards.groupValues[1], bearer) else notAllowed()
            path == "api/kingpay/v1/payment-methods" -> if (method == "GET") paymentMethods(bearer) else notAllowed()
            depositStatus != null -> if (method == "GET") depositStatus(depositStatus.groupValues[1], bearer) else notAllowed()
            else -> 404 to message("Not found: $method /$path")
        }
        val bytes = answer.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun login(body: String): Pair<Int, JsonElement> {
        val request = parse(body) ?: return 400 to message("The request body is not a JSON object")
        val identifier = request.string("username") ?: request.string("phoneNumber")
        val password = request.string("password")
        if (identifier.isNullOrBlank() || password.isNullOrEmpty()) return 400 to message("Username or phone number and password are required")
        val account = account(identifier)?.takeIf { it.password == password } ?: return 401 to message("Invalid username or password")
        val session = issue(account)
        return 200 to data(buildJsonObject {
            tokens(session)
            user(account)
            put("balance", JsonPrimitive(account.balance))
            put("currency", account.currency)
        })
    }

    private fun me(bearer: String?): Pair<Int, JsonElement> {
        val account = session(bearer)?.account ?: return 401 to message("Unauthorized")
        return 200 to data(buildJsonObject {
            user(account)
            put("balances", buildJsonArray {
                add(buildJsonObject { put("currency", account.currency); put("value", JsonPrimitive(account.balance)) })
            })
        })
    }

    private fun refresh(body: String): Pair<Int, JsonElement> {
        val request = parse(body) ?: return 400 to message("The request body is not a JSON object")
        if (request.string("grant_type") != "refresh_token") return 400 to message("grant_type must be refresh_token")
        val old = request.string("refresh_token")?.let { byRefresh.remove(it) } ?: return 401 to message("Invalid refresh token")
        byAccess.remove(old.accessToken)
        return 200 to data(buildJsonObject { tokens(issue(old.account)) })
    }

    private fun rewards(userId: String, bearer: String?): Pair<Int, JsonElement> {
        val account = accounts.firstOrNull { it.userId == userId } ?: return 404 to message("No user $userId")
        if (bearer != null && session(bearer)?.account !== account) return 401 to message("Unauthorized")
        val reward = account.reward ?: return 200 to data(JsonNull)
        return 200 to data(buildJsonObject {
            put("rewardId", reward.rewardId)
            put("promotionId", reward.promotionId)
            put("isRewardClaimed", reward.isRewardClaimed)
            put("gameVariant", reward.gameVariant)
        })
    }

    private fun paymentMethods(bearer: String?): Pair<Int, JsonElement> {
        session(bearer) ?: return 401 to message("Unauthorized")
        return 200 to data(buildJsonArray {
            paymentMethods.forEach { m ->
                add(buildJsonObject {
                    put("id", m.id)
                    put("name", m.name)
                    put("isEnabled", m.isEnabled)
                    put("limits", buildJsonObject { put("minAmount", m.minAmount); put("maxAmount", m.maxAmount) })
                })
            }
        })
    }

    private fun depositStatus(id: String, bearer: String?): Pair<Int, JsonElement> {
        val account = session(bearer)?.account ?: return 401 to message("Unauthorized")
        val deposit = deposits[id]?.takeIf { it.account === account } ?: return 404 to message("No deposit $id")
        return 200 to data(buildJsonObject {
            put("transactionId", deposit.id)
            put("state", deposit.state)
        })
    }

    private fun issue(account: Account): Session {
        val session = Session(account, UUID.randomUUID().toString(), UUID.randomUUID().toString(), System.currentTimeMillis() + accessTokenSeconds * 1000L)
        byAccess[session.accessToken] = session
        byRefresh[session.refreshToken] = session
        return session
    }

    private fun session(accessToken: String?): Session? =
        accessToken?.let { byAccess[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }

    private fun kotlinx.serialization.json.JsonObjectBuilder.tokens(session: Session) {
        put("accessToken", session.accessToken)
        put("expiresIn", accessTokenSeconds)
        put("refreshToken", session.refreshToken)
        put("tokenType", "Bearer")
    }

    private fun kotlinx.serialization.json.JsonObjectBuilder.user(account: Account) {
        put("userId", account.userId)
        put("name", account.name)
        put("username", account.username)
        put("phoneNumber", account.phoneNumber)
    }

    private fun parse(body: String): JsonObject? = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun data(value: JsonElement) = buildJsonObject { put("data", value) }

    private fun message(text: String) = buildJsonObject { put("message", text) }

    private fun notAllowed() = 405 to message("Method not allowed")

    companion object {
        /**
         * Starts a server with the accounts in [spec] (`username:phone:password[:balance]`, comma-separated),
         * e.g. from a -D property of the start command, and points the app at it.
         */
        @JvmStatic
        fun startWith(spec: String): ApiServer = ApiServer().start().useForApp().addAccounts(spec)

        /** Runs the server on its own (args: accounts spec as for [startWith], port); prints the base URL and waits. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer().start(args.getOrNull(1)?.toInt() ?: 0).addAccounts(args.getOrElse(0) { "" })
            println(server.baseUrl)
            Thread.currentThread().join()
        }
    }

    private fun addAccounts(spec: String) = apply {
        spec.split(',').map { it.trim().split(':') }.filter { it.size >= 3 }
            .forEach { addAccount(it[0], it[1], it[2], it.getOrElse(3) { "0.00" }) }
    }
}
