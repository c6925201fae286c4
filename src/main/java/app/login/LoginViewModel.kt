/*
 * Runs the login screen. Typed credentials sit in mutable flows, and the login type in
 * loginTypeFlag decides whether the phone or the email field identifies the user. A submit is
 * validated, the phone number is normalised and the login call is started on viewModelScope. The
 * auth repository receives this view model while the screen lives, and onLoginSucceeded and
 * handleLoginError turn results into navigation, analytics and error text. All error text goes
 * through showError, which writes errorList and errorMessage together. Web pages are opened
 * through navigateTo. Navigation calls that are not qualified go to the delegated navigator.
 */
package app.login

import app.analytics.AnalyticsEvent
import app.analytics2.ListenerRegistry
import app.analytics.LogLevel
import app.analytics2.ReportProvider
import app.auth.AuthStatus
import app.auth.FlagKey
import app.base.BaseViewModel
import app.core.DepositRoute
import app.core.NativeLoginRoute
import app.core.WebViewRoute
import app.events.EventQueue
import app.home.CookieManagerWrapper
import app.home.UserService
import app.navigation4.ActionHandler
import app.navigation4.SiteConfig
import app.logging.AppLog
import app.navigation.ServiceResolver
import app.network.ClientException
import app.network.CodedException
import app.network.ConnectionFailure
import app.network.HttpFailure
import app.network.StatusFailure
import app.network.TimeoutFailure
import app.phone.PhoneFormat
import app.profile.UserInfo
import app.session.SessionWatcherAlias
import app.settings.SettingsStore
import app.state.BalanceStore
import app.status.LoginStatus
import app.tracking.LoginTracking
import app.urls.LoginRedirect
import app.urls.WebUrls
import app.web.WebPageManager
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.AppNavigator
import org.koin.core.component.inject

/**
 * Because of "AppNavigator by navigator", the unqualified calls setPendingDestination and
 * clearBackStack run on the same navigator that the explicit navigator calls use.
 */
class LoginViewModel(
    private val authRepository: UserService,
    private val loginConfig: CookieManagerWrapper,
    private val featureFlags: ServiceResolver,
    private val externalNavigator: ActionHandler,
    private val preferences: SettingsStore,
    private val loginRepository: FlagKey,
    private val navigator: AppNavigator,
    private val sessionManager: SessionWatcherAlias,
) : BaseViewModel(), AppNavigator by navigator {

    /**
     * Used only by navigateTo, which preloads every web page URL here before its route is shown.
     */
    private val error: WebPageManager by inject()

    /**
     * All three inputs start empty. Only the field chosen by loginTypeFlag is sent as the
     * identifier, while passwordInput is always sent.
     */
    val emailInput = MutableStateFlow("")
    val phoneInput = MutableStateFlow("")
    val passwordInput = MutableStateFlow("")

    /** 0 = phone, 1 = username */
    val loginTypeFlag = MutableStateFlow(
        if (preferences.sharedPreferences.getBoolean("was_logged_by_username", false)) 1 else 0
    )

    /**
     * Starts as UserInfo.EMPTY; nothing in this class replaces it.
     */
    val phonePrefix = MutableStateFlow(UserInfo.EMPTY)
    /**
     * Holds the whole screen state, not only errors: Idle at start, Loading once a valid submit
     * starts, and Error after showError.
     */
    val errorList = MutableStateFlow<LoginUiState>(LoginUiState.Idle)
    val errorMessage = MutableStateFlow("")
    /**
     * Set to true only when a failed login restarts the native login route; every other path that
     * sets it makes it false.
     */
    val isLoading = MutableStateFlow(false)

    /**
     * A read-only view of loginTypeFlag, seeded with the saved login type read at construction.
     */
    val loginType: StateFlow<Int> = loginTypeFlag.stateIn(
        viewModelScope.coroutineScope,
        SharingStarted.WhileSubscribed(5_000),
        loginTypeFlag.value
    )

    init {
        StateFlows.loggedIn.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )
        BalanceStore.balance.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            BalanceStore.balance.value
        )
        phonePrefix.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            UserInfo.EMPTY
        ).map { it != UserInfo.EMPTY }.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )
    }

    /**
     * A read-only view of errorList. While it is collected it follows errorList, and collection
     * continues for 5 seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<LoginUiState> = errorList.stateIn(
        viewModelScope.coroutineScope,
        SharingStarted.WhileSubscribed(5_000),
        LoginUiState.Idle
    )

    init {
        errorMessage.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            ""
        )
        loginRepository.authState.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            AuthStatus.Idle
        )
        loginRepository.isAuthenticating.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )
        loginRepository.authError.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )
        loginRepository.profile.stateIn(
            viewModelScope.coroutineScope,
            SharingStarted.WhileSubscribed(5_000),
            loginRepository.profile.value
        )
        // Reacts to login outcomes for this screen.
        viewModelScope.coroutineScope.launch {
            // Runs in viewModelScope, so the observation ends when the view model's scope is
            // cancelled.
            authRepository.observeLoginResults(this@LoginViewModel)
        }
    }

    /**
     * Only value 0 means phone mode; 1, or any other value, falls to the email/username field.
     */
    val isPhoneMode: Boolean get() = loginTypeFlag.value == 0

    /**
     * During a submit, the second call comes after any country prefix has been stripped, so login
     * receives the shortened number.
     */
    fun loginIdentifier(): String =
        if (isPhoneMode) phoneInput.value else emailInput.value

    /**
     * On the silent path only the login prompt is hidden and Success is reported. isLoading, the
     * back stack and the pending destination are left as they are.
     */
    fun onLoginSucceeded(silent: Boolean) {
        if (silent) {
            StateFlows.loginPromptVisible.value = false
            loginRepository.statusReporter.report(LoginStatus.Success)
            return
        }
        // The redirect is read before anything else because the pending destination is cleared as
        // the last step.
        val redirect = navigator.pendingDestination()?.let { LoginRedirect.fromValue(it) }
        isLoading.value = false
        navigator.popBackStack()
        // Only a DEPOSIT redirect moves on after the pop; any other redirect, or none, just
        // returns to the previous screen.
        if (redirect == LoginRedirect.DEPOSIT) {
            navigator.navigateToPath(DepositRoute)
        }
        setPendingDestination(null)
    }

    /**
     * Analytics run only when error is non-null, and payloadError is only logged. After that,
     * redirectToLogin decides between showing a message and restarting login.
     */
    fun handleLoginError(error: Throwable?, payloadError: Exception?, redirectToLogin: Boolean) {
        if (error != null) {
            // Turns the failure into an error type. An HttpFailure with code 500 gives "500", and
            // a ClientException is always "401". A CodedException without errorCode gives
            // "NETWORK_UNKNOWN", and any other class gives its simple name.
            val errorType = when (error) {
                is HttpFailure -> error.code.toString()
                is StatusFailure -> error.code.toString()
                is ClientException -> "401"
                is TimeoutFailure -> "NETWORK_TIMEOUT"
                is ConnectionFailure -> "NETWORK_NO_CONNECTION"
                is CodedException -> error.errorCode ?: "NETWORK_UNKNOWN"
                else -> error::class.simpleName ?: "UNKNOWN"
            }
            // When the throwable has no message, the error type doubles as the message.
            val message = error.message ?: errorType
            val params = mutableMapOf("error_message" to message, "error_type" to errorType)
            val event = AnalyticsEvent("login_error", params)
            ListenerRegistry.report(event, listOf(ReportProvider.SEGMENT))
            // Gets its own copy of params, so the two events do not share one map.
            val firebaseEvent = AnalyticsEvent("fa_login_error_response", params.toMutableMap())
            ListenerRegistry.report(firebaseEvent, listOf(ReportProvider.FIREBASE))
            // Each event is reported straight away above and is also placed on EventQueue.
            EventQueue.enqueue(event)
            EventQueue.enqueue(firebaseEvent)
            AppLog.log("LoginViewModel.handleLoginError -> debug: $error", 4, "LoginViewModel", null)
        }
        if (payloadError != null) {
            AppLog.log("LoginViewModel.handleLoginError -> payloadError: $payloadError", 4, "LoginViewModel", null)
        }
        if (!redirectToLogin) {
            // The first matching branch wins. A TimeoutFailure shows the timeout text even when
            // payloadError is set, and payloadError beats the throwable's own message.
            val text = when {
                error is TimeoutFailure ->
                    "We\u2019re having trouble connecting right now. Please check your internet connection and try again.."
                error is ConnectionFailure ->
                    "Looks like we've run into some connection troubles. Please check your connection."
                payloadError != null -> "Sorry something went wrong. Please try again later."
                error != null -> error.message ?: "Unknown Error"
                else -> "Unknown Error"
            }
            // Passed with isError false, so the message is stored as a non-error Error state.
            showError(text, false)
            return
        }
        StateFlows.loginPromptVisible.value = false
        // The native route restores the saved login type, as construction does, so the screen
        // reopens on the field used last time.
        if (featureFlags.allowNative("allow_native_login")) {
            loginTypeFlag.value =
                if (preferences.sharedPreferences.getBoolean("was_logged_by_username", false)) 1 else 0
            isLoading.value = true
            navigator.navigateToPath(NativeLoginRoute)
            return
        }
        // When native login is off, the web login page opens and returns to the site's home page
        // after login.
        navigateTo("my-accounts/login?urlAfterLogin=" + SiteConfig.getSiteBaseUrl() + "home")
    }

    /**
     * Clears the session watcher first, then builds the full URL, preloads it and sends it through
     * WebViewRoute.
     */
    fun navigateTo(path: String) {
        sessionManager.clear()
        val url = WebUrls.build(path)
        error.preload(url)
        // WebViewRoute is referenced without construction, so the URL is written onto that single
        // shared value, and the latest navigateTo call decides what it holds.
        val route = WebViewRoute
        route.url = url
        navigator.navigateToPath(route)
    }

    fun onAction(action: Action) {
        when (action) {
            // ── Submit ───────────────────────────────────────────────
            Action.SUBMIT -> {
                // Any failure while logging is swallowed, so a logging problem never stops the
                // submit.
                try {
                    ListenerRegistry.log(
                        "\uD83E\uDDED " + "Login: submit tapped",
                        LogLevel.DEBUG,
                        listOf(ReportProvider.FIREBASE)
                    )
                } catch (_: Throwable) {}

                // An empty identifier or an empty password stops the submit before the
                // phone-format check or any state change.
                if (loginIdentifier().isEmpty() || passwordInput.value.isEmpty()) {
                    showError("Enter your credentials before login")
                    return
                }

                if (isPhoneMode) {
                    val phone = loginIdentifier()
                    // && binds tighter than ||, so the number is accepted when it is all digits
                    // and its length equals localLength, or when it has the country code's length
                    // added and starts with that code. With a two-digit code and localLength 10,
                    // that accepts 10 digits, or 12 digits that begin with the code.
                    val isValid = phone.all { it.isDigit() } && PhoneFormat.current().let { format ->
                        phone.length == format.localLength ||
                            phone.length == format.countryCode.length + format.localLength &&
                            phone.startsWith(format.countryCode)
                    }
                    if (!isValid) {
                        showError("Enter a valid phone number.")
                        return
                    }
                }

                // A full-length number that starts with the prefix is written back without it, so
                // the field itself changes. For example, 12 digits with the code become the 10
                // local digits.
                val prefix = PhoneFormat.current().countryCode
                val fullLength = prefix.length + PhoneFormat.current().localLength
                if (isPhoneMode) {
                    val raw = phoneInput.value
                    if (raw.length == fullLength && raw.startsWith(prefix)) {
                        phoneInput.value = raw.substring(prefix.length)
                    }
                }

                // Loading is set before the login call starts, so the screen is busy until a
                // result arrives.
                errorList.value = LoginUiState.Loading
                login(loginIdentifier(), passwordInput.value)
            }

            // ── Register ─────────────────────────────────────────────
            Action.REGISTER -> {
                try {
                    ListenerRegistry.log(
                        "\uD83E\uDDED " + "Login: register tapped",
                        LogLevel.DEBUG,
                        listOf(ReportProvider.FIREBASE)
                    )
                } catch (_: Throwable) {}
                // Registration drops any pending redirect and the back stack before leaving.
                setPendingDestination(null)
                clearBackStack()
                // On the native path, registration opens through externalNavigator and login
                // tracking is turned off. The web path pops this screen and then opens the
                // registration page with a redirect to home.
                if (featureFlags.allowNative("allow_native_registration")) {
                    externalNavigator.navigate("registration")
                    isLoading.value = false
                    LoginTracking.setActive(false)
                } else {
                    // The pop comes before the web registration page is opened, so it is the page
                    // that stays on screen.
                    navigator.popBackStack()
                    navigateTo(
                        "my-accounts/registration" +
                        "?redirect=${SiteConfig.getSiteBaseUrl()}home&ic_medium=productswitcher&ic_campaign=sports"
                    )
                    isLoading.value = false
                }
            }

            // ── Forgot Password ──────────────────────────────────────
            Action.FORGET_PASSWORD -> {
                try {
                    ListenerRegistry.log(
                        "\uD83E\uDDED " + "Login: forgot password tapped",
                        LogLevel.DEBUG,
                        listOf(ReportProvider.FIREBASE)
                    )
                } catch (_: Throwable) {}
                // The property map is empty. Each SEGMENT listener is tracked in its own try
                // block, so one listener that throws does not keep the others from receiving the
                // event.
                val props = LinkedHashMap<String, Any?>()
                for (listener in ListenerRegistry.listeners(ReportProvider.SEGMENT)) {
                    try {
                        listener.track("forgot_password_clicked", props.toMap())
                    } catch (e: Exception) {
                        println("Error reporting event: " + e.message)
                    }
                }
                AppLog.write(
                    6,
                    "\n    \uD83D\uDE80 LoginAnalytics report triggered!\n    \uD83C\uDF89 Event: forgot_password_clicked \n    \uD83E\uDDE9 Params: " +
                        props + " \n            ",
                    null
                )
                // Any pending redirect is dropped before the forgot-password web page opens.
                setPendingDestination(null)
                isLoading.value = false
                navigateTo("my-accounts/forgot-password")
            }

            // ── Close / Cancel ───────────────────────────────────────
            Action.CLOSE -> {
                try {
                    ListenerRegistry.log(
                        "\uD83E\uDDED " + "Login: cancel tapped",
                        LogLevel.DEBUG,
                        listOf(ReportProvider.FIREBASE)
                    )
                } catch (_: Throwable) {}
                // Cancelling clears the pending redirect and the back stack, stops loading, then
                // pops this screen.
                setPendingDestination(null)
                clearBackStack()
                isLoading.value = false
                navigator.popBackStack()
            }

            // ── Deposit ──────────────────────────────────────────────
            Action.DEPOSIT -> {
                // Unlike the other actions, deposit leaves the pending destination and isLoading
                // untouched.
                if (featureFlags.allowNative("allow_native_deposit")) {
                    externalNavigator.navigate("/deposit")
                } else {
                    navigateTo("account/payments/deposit")
                }
            }
        }
    }

    /**
     * Only starts the repository call; nothing is returned or handled here.
     */
    private fun login(username: String, password: String) {
        viewModelScope.coroutineScope.launch {
            authRepository.login(username, password)
        }
    }

    /**
     * Both flows are written together, so uiState and the plain message text stay in step. isError
     * defaults to true.
     */
    fun showError(message: String, isError: Boolean = true) {
        errorList.value = LoginUiState.Error(message, isError)
        errorMessage.value = message
    }

    // The same state under the names the login screen's composables and handlers use
    // (AuthComponents, TextFieldUpdater, StateUpdateCoroutine).
    val emailState: MutableStateFlow<String> get() = emailInput
    val phoneState: MutableStateFlow<String> get() = phoneInput
    val passwordState: MutableStateFlow<String> get() = passwordInput
    val loginMethodState: MutableStateFlow<Int> get() = loginTypeFlag
    val errorTextState: MutableStateFlow<String> get() = errorMessage
    val loginErrorState: MutableStateFlow<LoginUiState> get() = errorList
    val stateFlow: StateFlow<LoginUiState> get() = uiState
    val phoneFlow: StateFlow<Int> get() = loginType

    /**
     * Run when the login screen opens: a user who is already logged in and was sent here on the
     * way to the chat goes straight on to it.
     */
    fun autoNavigateToChat() {
        // The check "== true" also covers a null login state. Only a logged-in user whose pending
        // redirect is CHAT is forwarded, after the redirect is cleared and this screen is popped.
        if (StateFlows.loggedIn.value == true && navigator.pendingDestination()?.let { LoginRedirect.fromValue(it) } == LoginRedirect.CHAT) {
            setPendingDestination(null)
            navigator.popBackStack()
            externalNavigator.navigate("chat")
        }
    }
}
