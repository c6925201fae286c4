/*
 * Runs the native login and the current-user fetch over Ktor, reading and writing tokens through
 * the settings store. login reports progress through authState and turns HTTP statuses and network
 * errors into a LoginResult. On success it also starts the balance hub and the reward fetch. Each
 * result is emitted on loginResults together with the Job that asked for it. observeLoginResults
 * filters by that Job, so each screen reacts only to its own logins.
 */
package app.home

import app.auth.FlagKey
import app.base.BaseViewModel
import app.login.StateFlows
import app.navigation4.getBrandPrefix
import app.network.ConnectionFailure
import app.network.HttpFailure
import app.network.TimeoutFailure
import app.state.BalanceStore
import app.status.LoginStatus
import app.user.UserInfo
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import settings.SettingsStore
import java.io.IOException
import java.net.SocketTimeoutException

/** The outcome of one native login. */
sealed interface LoginResult {
    data class Success(val user: UserInfo) : LoginResult

    /**
     * [error] is the request's failure, [payloadError] a success answer that could not be read;
     * [redirectToLogin] sends the user to another login screen (native or web) instead of a message.
     */
    data class Failure(val error: Throwable?, val payloadError: Exception?, val redirectToLogin: Boolean) : LoginResult
}

/**
 * The account API's login: POST {api}api/account/v2/auth/login with the identifier (phone number
 * or username) and password. A success stores the access and refresh tokens and the login mode in
 * [settings], marks the user logged in and publishes the user; each outcome goes to the
 * [observeLoginResults] collector of the view model whose scope asked for the login.
 */
class UserService(
    private val client: HttpClient,
    private val settings: SettingsStore,
    private val authState: FlagKey,
) {
    /** Each outcome with the scope (its Job) of the coroutine that asked for it. */
    val loginResults = MutableSharedFlow<Pair<LoginResult, Job?>>(extraBufferCapacity = 8)

    /** The scope a login is asked from: the parent of the coroutine the view model launched. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun askingScope(): Job? = currentCoroutineContext()[Job]?.parent

    /**
     * The base URL is read on every call, and the paths are appended directly, so it has to end
     * with '/'.
     */
    private fun apiRoot(): String = app.network.AppConfig.getApiUrl()

    suspend fun login(username: String, password: String): LoginResult {
        // authState.started() runs before any network work.
        authState.started()
        // Any non-digit makes the identifier a username. "12345" goes as phoneNumber and "+12345"
        // as username. An empty string counts as all digits.
        val byUsername = !username.all { it.isDigit() }
        val result = try {
            val response = client.post(apiRoot() + "api/account/v2/auth/login") {
                contentType(ContentType.Application.Json)
                header("X-BRAND-ID", getBrandPrefix())
                setBody(
                    buildJsonObject {
                        put(if (byUsername) "username" else "phoneNumber", JsonPrimitive(username))
                        put("password", JsonPrimitive(password))
                    }.toString(),
                )
            }
            // The body is read before the status check, so error answers can supply their message.
            val text = response.bodyAsText()
            val status = response.status.value
            // A 5xx, for example 503, gives code "503" and redirectToLogin true. Other non-2xx
            // codes, for example 401, use the server's message, or "Login failed (401)" when there
            // is none, and stay on this screen.
            when {
                response.status.isSuccess() -> readSuccess(text, byUsername)
                // The native service is down: the user logs in on another screen.
                status >= 500 -> LoginResult.Failure(HttpFailure(status.toString(), "Server error $status"), null, true)
                else -> LoginResult.Failure(HttpFailure(status.toString(), messageOf(text) ?: "Login failed ($status)"), null, false)
            }
        } catch (e: HttpRequestTimeoutException) {
            LoginResult.Failure(TimeoutFailure(e.message), null, false)
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so it has to be caught before the
            // IOException branch to count as a timeout.
            LoginResult.Failure(TimeoutFailure(e.message), null, false)
        } catch (e: IOException) {
            // Any other I/O failure becomes ConnectionFailure. Exceptions of other types leave
            // login without reaching authState or loginResults.
            LoginResult.Failure(ConnectionFailure(e.message), null, false)
        }
        // These side effects run before the emit, so collectors already see the profile. A failure
        // reports the request error's message, else the parse error's, else "Login failed".
        when (result) {
            is LoginResult.Success -> {
                authState.profile.value = result.user
                authState.statusReporter.report(LoginStatus.Success)
                app.wallet.BalanceRepository.startHub()
                // loadRewardOf does nothing when Koin has not started.
                app.gamification.loadRewardOf(result.user.userId)
            }
            is LoginResult.Failure -> authState.failed(result.error?.message ?: result.payloadError?.message ?: "Login failed")
        }
        // askingScope is the parent of login's own coroutine Job, and it is compared by identity
        // in observeLoginResults.
        loginResults.emit(result to askingScope())
        return result
    }

    /**
     * GET {api}api/account/v1/users/me with the stored access token: the signed-in user and balances.
     * A non-2xx answer, an unreadable body or a network error comes back as a failed Result; a cancellation is passed on.
     */
    suspend fun getUser(): Result<UserResponse> = runCatching {
        val response = client.get(apiRoot() + "api/account/v1/users/me") {
            header("X-BRAND-ID", getBrandPrefix())
            // With no stored token, the request goes without Authorization and the server's answer
            // decides the outcome.
            settings.getString("accessToken")?.let { bearerAuth(it) }
        }
        val text = response.bodyAsText()
        // Throwing inside runCatching turns a non-2xx status into a failed Result carrying
        // HttpFailure.
        if (!response.status.isSuccess()) {
            throw HttpFailure(response.status.value.toString(), messageOf(text) ?: "User fetch failed (${response.status.value})")
        }
        val root = Json.parseToJsonElement(text).jsonObject
        // Accepts both a body wrapped as {"data": {...}} and a bare object. A data field that is
        // not an object falls back to the root.
        val data = (root["data"] as? JsonObject) ?: root
        // Missing or non-array balances give an empty list, and entries that are not objects are
        // skipped.
        val balances = (data["balances"] as? kotlinx.serialization.json.JsonArray).orEmpty().mapNotNull { item ->
            (item as? JsonObject)?.let { BalanceResponse(it.string("currency"), it.string("value") ?: it.string("amount")) }
        }
        // Each field tries its key spellings in order and ends in "", so missing fields never fail
        // the parse. {"id":7} gives userId "7".
        UserResponse(
            userId = data.string("userId") ?: data.string("user_id") ?: data.string("id") ?: "",
            name = data.string("name") ?: data.string("username") ?: "",
            phone = data.string("phoneNumber") ?: "",
            balances = balances,
        )
    }.onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }

    /**
     * Any exception while parsing or storing becomes a Failure with payloadError set and no
     * redirect. Tokens written before the throw stay stored.
     */
    private fun readSuccess(text: String, byUsername: Boolean): LoginResult = try {
        val root = Json.parseToJsonElement(text).jsonObject
        val data = (root["data"] as? JsonObject) ?: root
        // A missing access token throws into the catch below, while the refresh token is optional.
        val accessToken = data.string("accessToken") ?: data.string("access_token")
            ?: throw IllegalStateException("No access token in the login answer")
        val refreshToken = data.string("refreshToken") ?: data.string("refresh_token")
        settings.putString("accessToken", accessToken)
        if (refreshToken != null) settings.putString("refreshToken", refreshToken)
        // The login mode is saved with apply(), so the write finishes in the background.
        settings.preferences.edit().putBoolean("was_logged_by_username", byUsername).apply()
        val user = UserInfo(
            userId = data.string("userId") ?: data.string("user_id") ?: "",
            name = data.string("name") ?: data.string("username") ?: "",
            phone = data.string("phoneNumber") ?: "",
        )
        // Only the "userId" spelling is stored here, although UserInfo also accepts "user_id".
        data.string("userId")?.let { settings.putString("userId", it) }
        BalanceStore.setData(user)
        data.string("balance")?.let { BalanceStore.setBalance(it) }
        // loggedIn flips after the tokens and the balance data are in place.
        StateFlows.loggedIn.value = true
        LoginResult.Success(user)
    } catch (e: Exception) {
        LoginResult.Failure(null, e, false)
    }

    /**
     * Tries message, then error, then the first entry of errors, taking its message field or the
     * plain string. {"errors":["bad"]} gives "bad", and a body that does not parse gives null.
     */
    private fun messageOf(text: String): String? = try {
        val root = Json.parseToJsonElement(text).jsonObject
        root.string("message") ?: root.string("error") ?: (root["errors"] as? kotlinx.serialization.json.JsonArray)
            ?.firstOrNull()?.let { (it as? JsonObject)?.string("message") ?: (it as? JsonPrimitive)?.contentOrNull }
    } catch (e: Exception) {
        null
    }

    /**
     * Only primitives count: an object or array under the key gives null, and so does JSON null.
     */
    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /**
     * Hands each login outcome that [viewModel]'s scope asked for (this collector runs in that
     * scope) to [viewModel] (the login screen's view model) until cancelled:
     * success goes to its onLoginSucceeded(false), a failure to handleLoginError(error,
     * payloadError, redirectToLogin). The handlers are looked up by name so that this service does
     * not depend on the screen's class.
     */
    suspend fun observeLoginResults(viewModel: BaseViewModel) {
        val type = viewModel.javaClass
        // getMethod finds only public methods. It throws NoSuchMethodException up front when the
        // view model lacks either handler with exactly these parameter types.
        val onSuccess = type.getMethod("onLoginSucceeded", Boolean::class.javaPrimitiveType)
        val onError = type.getMethod(
            "handleLoginError", Throwable::class.java, Exception::class.java, Boolean::class.javaPrimitiveType,
        )
        // A result matches only when login and this collector were launched as direct children of
        // the same Job, for example both through viewModelScope.launch.
        val scope = askingScope()
        // collect never ends on its own; only cancelling this coroutine stops it. Results from
        // other scopes are skipped.
        loginResults.collect { (result, askedBy) ->
            if (askedBy !== scope) return@collect
            when (result) {
                is LoginResult.Success -> onSuccess.invoke(viewModel, false)
                is LoginResult.Failure -> onError.invoke(viewModel, result.error, result.payloadError, result.redirectToLogin)
            }
        }
    }
}
