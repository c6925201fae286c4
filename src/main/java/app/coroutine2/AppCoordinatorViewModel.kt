/*
 * Drives app startup from LOADING to MAIN or ERROR. On creation it fetches two remote config flags
 * at once, waits for both, then runs the start step: check for a stored access token, validate it
 * against the API, refresh it when refused, and load the user. Every outcome is published through
 * the single state flow via navigateTo. Failures in the session steps call logoutOnce before
 * moving to MAIN. StartupInitCoroutine and SessionFetchCoroutine carry the individual steps and
 * call back into the internal methods here, and the companion exposes static forms of three of
 * them.
 */
package app.coroutine2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsProvider
import app.analytics.UserSession
import app.analytics2.Logger2
import app.auth.flow.LogoutManager
import app.state.BalanceStore
import app.wallet.BalanceRepository
import app.base.BaseViewModel
import io.ktor.client.HttpClient
import app.chat.ErrorLogger
import app.chat5.ChatController
import app.chat5.ChatSession
import app.home.CookieManagerWrapper
import app.home.UserService
import app.main.WebBridgeViewModel
import app.modules.PushHelper
import app.network.TokenRefresher
import app.chat.RemoteConfigProvider
import app.settings.SettingsStore
import app.state.AppState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * chatSession, chatController and remoteConfigProvider are plain constructor parameters, not
 * fields; the first two are used only in init.
 */
class AppCoordinatorViewModel(
    private val userService: UserService,
    private val settings: SettingsStore,
    private val tokenStore: CookieManagerWrapper,
    public val sessionWatcher: WebBridgeViewModel,
    private val httpClient: HttpClient,
    private val logoutHandler: LogoutManager,
    chatSession: ChatSession,
    chatController: ChatController,
    remoteConfigProvider: RemoteConfigProvider
) : BaseViewModel() {
    /**
     * Starts at LOADING. Within this class it is written only through navigateTo.
     */
    val state: MutableStateFlow<AppState> = MutableStateFlow(AppState.LOADING)

    init {
        state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), state.value)
        // The initialized flag starts this collector at most once per ChatSession. Each visibility
        // value copies the config with the new emailChatVisible and bumps successFeedbackTicker by
        // one (4 becomes 5), so the copy differs even when visible is unchanged.
        if (!chatSession.initialized) { chatSession.initialized = true; chatSession.scope.launch { chatSession.chatSessionVisibilityFlow.collect { visible: Boolean -> chatSession.config.value = chatSession.config.value.copy(emailChatVisible = visible, successFeedbackTicker = chatSession.config.value.successFeedbackTicker + 1) } } }
        // Uses the same once-only guard through active. showFailureBanner mirrors the negation of
        // each health value: ok false sets it true, ok true clears it.
        if (!chatController.active) { chatController.active = true; chatController.scope.launch { chatController.healthFlow.collect { ok: Boolean -> if (!ok) chatController.state.value = chatController.state.value.copy(showFailureBanner = true) else chatController.state.value = chatController.state.value.copy(showFailureBanner = false) } } }
        // Fetches the remote configs, then starts the app
        viewModelScope.launch {
            // Both fetches start together inside this launch. The first allows 55000ms and the
            // second 10000ms, so the awaits can take up to about 55 s. Each returns false instead
            // of throwing on timeout or error, and the Boolean results are not used here.
            val firebaseFetch = async { StartupInitCoroutine(this@AppCoordinatorViewModel, 1).run(this) }
            val vwoFetch = async { StartupInitCoroutine(this@AppCoordinatorViewModel, 2).run(this) }
            firebaseFetch.await()
            vwoFetch.await()
            // The start step runs only after both awaits, so the token check never begins while a
            // remote config fetch is still pending.
            StartupInitCoroutine(this@AppCoordinatorViewModel, 0).run(this)
        }
    }

    /**
     * Launching rather than assigning directly puts the write on viewModelScope, so it does not
     * run once that scope is cancelled.
     */
    public fun navigateTo(target: AppState) {
        viewModelScope.launch {
            state.value = target
        }
    }

    /**
     * withTimeoutOrNull turns a timeout into null, which is logged and mapped to false; a fetch
     * returning false passes through unchanged. For example, tag "VWO" with 10000ms and a hung
     * fetch logs "VWO remote config fetch timed out after 10000ms" and returns false.
     * CancellationException is rethrown ahead of the Exception catch so that cancelling the caller
     * still propagates.
     */
    internal suspend fun fetchRemoteConfigFlag(timeoutMs: Long, tag: String, fetch: suspend () -> Boolean): Boolean {
        return try {
            val wrapped = withTimeoutOrNull(timeoutMs) { fetch() }
            if (wrapped != null) wrapped else { Logger2.error("$tag remote config fetch timed out after ${timeoutMs}ms", Log.ERROR, null, null); false }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("$tag remote config fetch failed: ${e.message}", Log.ERROR, null, null)
            false
        }
    }

    /**
     * Refreshes using the stored settings. If the response is null or lacks either token, it logs
     * out and goes to MAIN without loading the user. Otherwise it saves the new pair through
     * ErrorLogger and the token store, then fetchUserData finishes the flow.
     */
    internal suspend fun refreshTokenIfNeeded() {
        Logger2.warn(6, "Token validation failed, attempting refresh")
        val refreshData = TokenRefresher.refreshToken(settings, httpClient)
        val accessToken = refreshData?.data?.accessToken
        val refreshToken = refreshData?.data?.refreshToken
        if (accessToken == null || refreshToken == null) {
            Logger2.warn(6, "Token refresh failed, performing silent logout")
            logoutHandler.logoutOnce(true, "AppCoordinatorViewModel.kt:132")
            navigateTo(AppState.MAIN)
            return
        }
        ErrorLogger.saveNewAccessToken(accessToken, refreshToken, httpClient, settings)
        // refreshData cannot be null here, since accessToken was read from it.
        val tokenData = refreshData!!.data
        Logger2.debug(6, "Setting accessToken expiration time in ${tokenData?.expiresIn} seconds", null)
        tokenStore.setAccessToken(accessToken, tokenData?.expiresIn)
        tokenStore.setRefreshToken(refreshToken)
        // A missing expiresIn is reported to the SEGMENT and FIREBASE trackers as an event with no
        // properties, and no expiry is stored in settings. Each tracker's exception is caught so
        // one failing tracker does not stop the rest.
        if (tokenData?.expiresIn == null) {
            val properties = LinkedHashMap<String, Any>()
            for (tracker in UserSession.trackersFor(listOf(AnalyticsProvider.SEGMENT, AnalyticsProvider.FIREBASE))) {
                try {
                    tracker.trackEvent("access_token_expires_in_null", properties.toMap())
                } catch (e: Exception) {
                    println("Error reporting event: ${e.message}")
                }
            }
        } else {
            // Both !! hold: tokenData is non-null because accessToken came from it, and expiresIn
            // was checked just above.
            settings.setTokenExpiresIn(tokenData!!.expiresIn!!)
        }
        fetchUserData()
    }

    /** The start's token check: the API's access-token check, then the user (or, when refused, a refresh first). */
    internal suspend fun validateTokenAndProceed() =
        if (gd.f_2(app.network.AppConfig.getApiUrl().trimEnd('/')).validateAccessToken(httpClient, settings.get("accessToken").orEmpty())) fetchUserData() else refreshTokenIfNeeded()

    /**
     * Caps the whole check, including any refresh and the user load, at 35000ms. On timeout it
     * logs out and goes to MAIN. On completion nothing more is needed, because those steps have
     * already navigated.
     */
    internal suspend fun awaitSessionWithTimeout() {
        // validateTokenAndProceed returns Unit, so a non-null result only means it finished within 35000ms.
        val result = withTimeoutOrNull(35000L) { validateTokenAndProceed() }
        val success: Boolean = result != null
        if (!success) {
            Logger2.error("Session initialization timed out after 35000ms, treating as failure", Log.ERROR, null, null)
            logoutHandler.logoutOnce(true, "AppCoordinatorViewModel.kt:validateTokenAndProceed-timeout")
            navigateTo(AppState.MAIN)
            return
        }
    }

    /**
     * Every path but cancellation ends in MAIN; a failure or exception logs out first, so the app is never left in
     * LOADING here.
     */
    suspend fun fetchUserData() {
        // getUser returns a Result, so request errors arrive in onFailure. The catch below also
        // covers exceptions thrown inside the onSuccess block, such as from the store or push
        // calls.
        try {
            userService.getUser()
                .onSuccess { userResponse ->
                    val params = LinkedHashMap<String, String>()
                    // adjust_id is added only when AdjustAdid is stored; otherwise the user ID is
                    // set with an empty map.
                    val adjustAdid = settings.get("AdjustAdid")
                    if (adjustAdid != null) { params["adjust_id"] = adjustAdid }
                    Logger2.debug(6, "Setting user ID: ${userResponse.userId} with map: $params", null)
                    UserSession.setUserId(userResponse.userId, params.toMap())
                    settings.put("user_id", userResponse.userId)
                    PushHelper.setUserId(userResponse.userId)
                    BalanceStore.setUser(userResponse)
                    // Only the first balance entry is read. An empty list or a null value skips
                    // setBalance, while startHub and the reward load still run.
                    val balanceResponse = userResponse.balances.firstOrNull()
                    val userBalance = balanceResponse?.value
                    if (userBalance != null) { BalanceStore.setBalance(userBalance) }
                    BalanceRepository.startHub()
                    app.gamification.loadRewardOf(userResponse.userId)
                    // MAIN is set last, after the user, balance and hub calls above have run.
                    navigateTo(AppState.MAIN)
                }
                .onFailure { error ->
                    Logger2.error("Failed to fetch user data: ${error.message}", Log.ERROR, null, null)
                    logoutHandler.logoutOnce(true, "AppCoordinatorViewModel.kt:248")
                    navigateTo(AppState.MAIN)
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("Exception while fetching user data: ${e.message}", Log.ERROR, null, null)
            logoutHandler.logoutOnce(true, "AppCoordinatorViewModel.kt:254")
            navigateTo(AppState.MAIN)
        }
    }

    /**
     * An empty string counts as no token, the same as null.
     */
    internal fun hasAccessToken(): Boolean {
        val token = settings.get("accessToken")
        Logger2.debug(6, "The token is in settings: ${!token.isNullOrEmpty()}", null)
        return !token.isNullOrEmpty()
    }

    /** The static forms the coordinator's continuation frames (app/coordinator) re-enter its steps in. */
    companion object {
        @JvmStatic
        suspend fun awaitSessionWithTimeout(viewModel: AppCoordinatorViewModel) = viewModel.awaitSessionWithTimeout()

        @JvmStatic
        suspend fun refreshTokenIfNeeded(viewModel: AppCoordinatorViewModel) = viewModel.refreshTokenIfNeeded()

        /**
         * A null fetch returns false without calling the instance method. A null tag becomes an
         * empty string, so the log text starts directly with the message.
         */
        @JvmStatic
        suspend fun fetchRemoteConfigFlag(viewModel: AppCoordinatorViewModel, timeoutMs: Long, tag: String?, fetch: (suspend () -> Boolean)?): Boolean =
            if (fetch == null) false else viewModel.fetchRemoteConfigFlag(timeoutMs, tag ?: "", fetch)
    }
}
