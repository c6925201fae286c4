/*
 * Backs the screen that hosts the web page. It turns messages from the page into native
 * navigation, analytics, push-topic, permission and auth work, and exposes the screen's state as
 * flows. Page actions reach handleUserAction through the handler that observeUserAction registers
 * once. SEND_EVENT actions go on to processCommand, which decodes the command name and its JSON
 * params, then navigates, reports, updates a flow or forwards the message back to the page. The
 * init block launches independent loads and post-login steps in the view model's scope, and plain
 * flags make the token copy and the handler registration happen only once.
 */
package app.main

import android.content.Intent
import android.net.Uri
import androidx.biometric.BiometricManager
import app.analytics.ChannelTag
import app.analytics.LogLevel
import app.analytics2.ReportProvider
import app.analytics.events.CasinoAnalytics
import app.banner.BannerContract
import app.banner.BannerResult
import app.base.BaseViewModel
import app.biometric.BiometricProvider
import app.biometric.BiometricSetupManager
import app.config.FlagKey
import app.config.WebPaths
import app.home.CookieManagerWrapper
import app.coroutines.scope
import app.data.UserAction
import app.flags.FlagSource
import app.flags.RemoteFlags
import app.gamification.GamificationBannerViewModel
import app.gamification.GamificationEvent
import app.host.BannerHost
import app.auth.flow.LogoutManager
import app.navigation4.PageItem
import app.logging.Logger2
import app.metrics.ScreenTimings
import app.model.SectionTarget
import app.model.User
import navigation.AppNavigator
import app.permissions.NotificationPermissionManager
import app.permissions.PermissionChecker
import app.permissions.PermissionResult
import app.modules.PushHelper
import app.modules.TopicSubscriptionListener
import app.repository.FeatureFlags
import app.repository.JackpotRepository
import app.repository.TopicRepository
import app.priratro.component.BannerState
import app.session.UserSession
import app.settings.UserSettings
import app.storage.SettingsStore
import app.navigation4.ActionHandler
import app.tabs.MenuItem
import app.topbar.ViewWithSideButtonsModel
import app.tracking.AuthenticationStatusTracker
import app.ui.ErrorHelper
import app.ui.ErrorLog
import app.webview.BridgeViewModelHolder
import app.webview.LoginSource
import app.events.SendEventToApp
import app.events.WebViewLoadingError
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.contentOrNull
import org.koin.core.component.get

/**
 * ViewModel for the Web Bridge screen, managing WebView interactions.
 *
 * Implements [AppNavigator] for navigation capabilities and [ActionHandler] for web actions.
 * Handles commands sent from the web layer through the JS bridge and user actions from the WebView.
 */
class WebBridgeViewModel(
    val navigator: AppNavigator,
    val jackpotRepository: JackpotRepository,
    val topicRepository: TopicRepository,
    @JvmField val prefs: SettingsStore,
    val webNavigator: ActionHandler,
    val featureFlags: FeatureFlags,
    val authSync: CookieManagerWrapper,
    val permissionChecker: PermissionChecker,
    val biometricProvider: BiometricProvider,
    val settingsStore: UserSettings,
    val gamificationManager: BannerContract,
    val routeRegistry: LogoutManager,
) : BaseViewModel(), AppNavigator by navigator, ActionHandler by webNavigator, BannerHost {
    /**
     * Each holder is resolved from Koin on first access and only once, with SYNCHRONIZED covering
     * concurrent first reads. webViewModelLazy must stay declared above selectedTab, because that
     * initializer calls getWebViewModel() while the object is still being constructed.
     */
    private val webViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<BridgeViewModelHolder>() }
    private val loginTrackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AuthenticationStatusTracker>() }
    private val fullscreenViewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ViewWithSideButtonsModel>() }

    // Internal state
    val jackpotState = MutableStateFlow<List<app.repository.Jackpot>>(emptyList())
    /**
     * The stateIn copies keep collecting their source for 5 000 ms after the last subscriber
     * leaves, so a brief gap in collection does not restart them. Their initial values match those
     * of the mutable sources.
     */
    val jackpots = jackpotState.stateIn(viewModel.scope, SharingStarted.WhileSubscribed(5_000), emptyList())
    /**
     * Raised to true by FCM_TOPICS when notification permission is denied and by
     * OPEN_NOTIFICATION_SETTINGS when it is not yet determined. onPushOverlayClosed lowers it
     * again.
     */
    val permissionState = MutableStateFlow(false)
    val permissionPromptFlow = permissionState.stateIn(viewModel.scope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * Within this class it is only ever cleared, in onPushOverlayClosed.
     */
    val pushOverlayState = MutableStateFlow(false)

    // Public Flows
    val pushOverlayStateFlow = pushOverlayState.stateIn(viewModel.scope, SharingStarted.WhileSubscribed(5_000), false)
    /**
     * Read once at construction. The collector launched in init then keeps it in step with
     * UserSession.user. An account exists whenever the user differs from User.EMPTY.
     */
    var hasAccount = UserSession.user.value != User.EMPTY
    val fullscreenState = MutableStateFlow(false)
    /**
     * Eagerly starts sharing at construction, unlike the WhileSubscribed flows, so its value
     * tracks fullscreenState even with no collector.
     */
    val fullscreenFlow = fullscreenState.stateIn(viewModel.scope, SharingStarted.Eagerly, false)
    /**
     * Maps the first element of the currentRoute pair to the tab whose url equals it exactly. With
     * no match it yields a placeholder tab with command -1 and empty strings, which is also the
     * initial value. Example: the route WebPaths.url("casino") selects the Games tab.
     */
    val selectedTab =
        getWebViewModel().currentRoute
            .map { (route, _) ->
                navigator.tabs.value.firstOrNull { it.url == route } ?: MenuItem("", -1, "", false, false)
            }.stateIn(viewModel.scope, SharingStarted.Eagerly, MenuItem("", -1, "", false, false))
    @JvmField // GamificationBannerViewModel (Java) reads it as a field
    val pendingDestinationState = MutableStateFlow<BannerState?>(null)
    /**
     * Set to ScreenLoading by markHomeVisible and to ScreenError on a WebView error. It is typed
     * Any, so readers must check which object they received.
     */
    val screenState = MutableStateFlow<Any>(ScreenLoading)
    val pendingDestinationFlow =
        pendingDestinationState.stateIn(viewModel.scope, SharingStarted.WhileSubscribed(5_000), null)
    val screenStateFlow = screenState.stateIn(viewModel.scope, SharingStarted.WhileSubscribed(5_000), ScreenLoading)
    /**
     * Sorts tabs by their command number whatever order setTabs received them in, so the list
     * loadHomeTabs builds reads 1, 2, 3, 4, 5, 6, 8. It is started eagerly.
     */
    val visibleTabs =
        navigator.tabs
            .map { tabs -> tabs.sortedBy { it.command } }
            .stateIn(viewModel.scope, SharingStarted.Eagerly, emptyList())

    /**
     * Set to true when OPEN_NOTIFICATION_SETTINGS sends the user to the app's settings page
     * because permission was denied.
     */
    var notificationsDenied = false
    /**
     * Guards the one-time copy of stored tokens in URL_NAVIGATION_FINISHED. It is set before the
     * copy runs, so a failed copy is not retried on later navigations.
     */
    var tokenSynced = false
    /**
     * Makes observeUserAction register the action handler at most once per view model.
     */
    var userActionHandled = false
    /**
     * Written only by setPendingDestination, together with pendingDestinationState.
     */
    var pendingDestination: BannerState? = null

    /**
     * Runs after all property initializers above, so every flow exists before a coroutine launched
     * here writes to it. Each launch is independent, so the jackpot, home-screen, flag-refresh and
     * tab loads may finish in any order. loadHomeTabs reads RemoteFlags and may run before
     * RemoteFlags.refresh completes.
     */
    init {
        // Only with the home feature on does construction stamp the home timing and call
        // onHomeVisible. Otherwise screenState simply keeps its ScreenLoading initial value.
        if (RemoteFlags.isEnabled("enable_home_feature")) {
            markHomeVisible()
        }

        (gamificationManager as GamificationBannerViewModel).stateHolder = this

        // Keeps hasAccount current for as long as the view model scope lives.
        viewModel.scope.launch {
            UserSession.user.collect { user -> hasAccount = user != User.EMPTY }
        }
        viewModel.scope.launch {
            fetchJackpotData()
        }
        // N7: the home screen's server data (HomeScreenRepository) is the pending home state the banner updates.
        viewModel.scope.launch { get<domain.HomeScreenService>().fetchHomeScreen().onSuccess { pendingDestinationState.value = it } }
        // The token comes back through a callback rather than a coroutine and is handed to
        // authSync.registerPushToken.
        PushHelper.fetchToken { token -> authSync.registerPushToken(token) }
        viewModel.scope.launch {
            RemoteFlags.refresh()
        }
        viewModel.scope.launch {
            loadHomeTabs()
        }
        // The post-login steps: a newly signed-in user gets the push step (PostLoginSuspendLambda 5, then 7);
        // 3 forwards free-to-play updates, 4 the app's lifecycle events (push status back to the page).
        viewModel.scope.launch { PostLoginSuspendLambda(this@WebBridgeViewModel, 5).invoke(this) }
        viewModel.scope.launch { PostLoginSuspendLambda(this@WebBridgeViewModel, 3).invoke(this) }
        viewModel.scope.launch { PostLoginSuspendLambda(this@WebBridgeViewModel, 4).invoke(this) }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    fun getWebViewModel(): BridgeViewModelHolder = webViewModelLazy.value

    // ── Jackpot ───────────────────────────────────────────────────────────────

    /**
     * Fetches jackpot pages from the API and updates [jackpotState].
     * Pages that already exist locally with a url keep their local data and only take the fetched amounts.
     */
    private suspend fun fetchJackpotData() {
        // fetchJackpot returns a Result, which is read below separately through getOrNull and
        // exceptionOrNull.
        val result = jackpotRepository.fetchJackpot()

        result.getOrNull()?.let { fetchedPages ->
            Logger2.log(
                message = "Jackpot data fetched successfully: ${fetchedPages.size} items",
            )

            // Only local entries with a non-empty url count as existing, so entries without a url
            // are replaced by the fetched page. The map is keyed by code, so when codes repeat the
            // last entry wins.
            val existing =
                jackpotState.value
                    .filter {
                        !it.url.isNullOrEmpty()
                    }.associateBy { it.code }

            // Example: local A (url set) and B (no url), fetched A 50, B 80 and C 20. A becomes
            // the local copy with amount 50, while B and C are taken as fetched. Sorting then
            // yields B 80, A 50, C 20. Local entries missing from the fetch are dropped.
            val merged =
                fetchedPages.map { page ->
                    val local = existing[page.code]
                    if (local != null) {
                        local.copy(
                            amount = page.amount,
                            max = page.max,
                        )
                    } else {
                        page
                    }
                }

            // Sorts highest amount first. sortedWith is stable, so equal amounts keep their fetch
            // order.
            jackpotState.value = merged.sortedWith(compareByDescending { it.amount })
        }

        // On failure jackpotState keeps its previous list.
        result.exceptionOrNull()?.let { error ->
            ErrorLog.log("Failed to fetch jackpot data: ${error.message}")
        }
    }

    // ── FE command processing ──────────────────────────────────────────────────

    /**
     * Processes commands received from the web layer (JS bridge).
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private suspend fun processCommand(
        eventName: String,
        eventNameParam: String,
        params: String,
    ) {
        // Unrecognised names map to WebBridgeCommand.UNKNOWN. Recognised commands without their
        // own branch fall into the else branch and are forwarded to the page.
        val command = WebBridgeCommand.fromCommand(eventName)
        when (command) {
            // eventNameParam names the screen and is matched case-insensitively, so "MyBets"
            // becomes MY_BETS. Only CASINO and BIOMETRIC_SETTINGS navigate; the other targets,
            // UNKNOWN included, are accepted and ignored.
            WebBridgeCommand.OPEN_NATIVE_SCREEN -> {
                ErrorHelper.debug("JS Bridge: OPEN_NATIVE_SCREEN → $eventNameParam")
                // With the native_screen_routing flag off, no screen opens and nothing is reported
                // back to the page.
                if (!RemoteFlags.isEnabled("native_screen_routing")) {
                    ErrorHelper.debug(
                        "JS Bridge: OPEN_NATIVE_SCREEN suppressed (NativeScreenRouting=false) → $eventNameParam",
                    )
                    return
                }
                val target =
                    when (eventNameParam.lowercase()) {
                        "casino" -> SectionTarget.CASINO
                        "registration" -> SectionTarget.REGISTRATION
                        "mybets" -> SectionTarget.MY_BETS
                        "virtuals" -> SectionTarget.VIRTUALS
                        "biometricsetting" -> SectionTarget.BIOMETRIC_SETTINGS
                        else -> SectionTarget.UNKNOWN
                    }

                when (target) {
                    SectionTarget.CASINO -> {
                        val route = CasinoLobbyRoute
                        route.section = "home"
                        navigateToRoute(route)
                        // Tracks the casino opening with the is_affiliate preference, which reads
                        // as false when the key is absent.
                        CasinoAnalytics.trackOpened(prefs.sharedPreferences.getBoolean("is_affiliate", false))
                    }

                    SectionTarget.BIOMETRIC_SETTINGS -> {
                        navigateToRoute(BiometricSettingsRoute)
                    }

                    else -> {}
                }
            }

            // params is JSON carrying a topics list, and unknown keys are ignored. A denied
            // notification permission is reported and raises the permission prompt, but
            // subscribing or unsubscribing still runs afterwards.
            WebBridgeCommand.FCM_TOPICS -> {
                ErrorHelper.debug("JS Bridge: FCM_TOPICS → $eventNameParam")
                try {
                    Logger2.log(
                        message = "Received name: $eventNameParam, params: $params",
                    )

                    if (permissionChecker.checkPermission() == PermissionResult.DENIED) {
                        reportToAll(eventName = "goal_toggle_notification_enabled", params = LinkedHashMap())
                        reportToAll(eventName = "fa_notification_disable_response", params = LinkedHashMap())
                        permissionState.value = true
                    }

                    // Malformed JSON, or a payload TopicsPayload cannot decode, lands in the catch
                    // and is reported with reportCommandError. No topic is touched in that case.
                    val topics =
                        Json(Json.Default) { ignoreUnknownKeys = true }
                            .decodeFromString(TopicsPayload.serializer(), params)
                            .topics
                    Logger2.log(message = "Successfully parsed topics: $topics")
                    Logger2.log(
                        message = "Calling handleTopicsNotification with name: $eventNameParam and topics: $topics",
                    )
                    // eventNameParam chooses the direction: only "subscribeToTopics" subscribes,
                    // and any other name unsubscribes.
                    handleTopicsNotification(eventNameParam, topics)
                } catch (e: Exception) {
                    ErrorLog.log("FCM topics command error: ${e.message}")
                    reportCommandError(
                        eventName = eventName,
                        eventNameParam = eventNameParam,
                        params = params,
                        error = "Error: ${e.message}",
                    )
                }
            }

            WebBridgeCommand.SET_USER_ID -> {
                ErrorHelper.debug("JS Bridge: SET_USER_ID")
                try {
                    Logger2.log(
                        message = "SET_USER_ID PARAMS: $params",
                    )
                    // A params string that is not a JSON object throws here and is reported, so
                    // neither login nor logout happens.
                    val parsedParams = Json.parseToJsonElement(params).jsonObject
                    // The userId is the content of the "userId" element (a number's digits, a
                    // string without its quotes); a missing, null or empty id logs out. A
                    // non-empty id starts the token sync before the login action.
                    val userId = (parsedParams["userId"] as? JsonPrimitive)?.contentOrNull.orEmpty().trim()

                    // Example: {"userId": 42} gives "42" and logs in. {"userId": "  "} trims to
                    // empty and logs out, as does an object or array value, since neither is a
                    // JsonPrimitive.
                    if (userId.isNotEmpty()) {
                        authSyncStart()
                        // The id travels on the LOG_IN constant's value field, and
                        // handleUserAction reads it back with a String cast.
                        handleUserAction(UserAction.LOG_IN.apply { value = userId })
                    } else {
                        handleUserAction(UserAction.LOG_OUT)
                    }
                } catch (e: Exception) {
                    ErrorLog.log("SET_USER_ID command error: ${e.message}")
                    reportCommandError(
                        eventName = eventName,
                        eventNameParam = eventNameParam,
                        params = params,
                        error = "Error: ${e.message}",
                    )
                }
            }

            // Tracking params come from the nested "params" object when it is a non-empty object,
            // and otherwise from the whole payload. Example: {"params":{"a":1}} gives {a="1"},
            // while {"params":{},"b":"x"} gives {params="{}", b="x"}.
            WebBridgeCommand.LOG_EVENT -> {
                ErrorHelper.debug("JS Bridge: LOG_EVENT → $eventNameParam")
                try {
                    val parsedParams = Json.parseToJsonElement(params).jsonObject
                    val nestedParams = parsedParams["params"]

                    var trackingParams: LinkedHashMap<String, Any?> =
                        if (nestedParams is JsonObject) {
                            LinkedHashMap(nestedParams.jsonObject.toStringMap())
                        } else {
                            LinkedHashMap()
                        }
                    if (trackingParams.isEmpty()) {
                        trackingParams = LinkedHashMap(parsedParams.toStringMap())
                    }

                    trackWebEvent(
                        eventName = eventNameParam,
                        params = trackingParams,
                    )
                } catch (e: Exception) {
                    ErrorLog.log("LOG_EVENT command error: ${e.message}")
                    reportCommandError(
                        eventName = eventName,
                        eventNameParam = eventNameParam,
                        params = params,
                        error = "Error: ${e.message}",
                    )
                }
            }

            WebBridgeCommand.GAMIFICATION_EVENT -> {
                ErrorHelper.debug("JS Bridge: GAMIFICATION_EVENT → $eventNameParam")
                val gamification = gamificationManager as GamificationBannerViewModel
                try {
                    // The type is uppercased, so "interacted" and "Interacted" both finish the
                    // banner as played. "close" finishes it unplayed, and any other type changes
                    // nothing.
                    val eventType =
                        Json(Json.Default) { ignoreUnknownKeys = true }
                            .decodeFromString(GamificationEvent.serializer(), params)
                            .type
                            .uppercase()
                    when (eventType) {
                        "INTERACTED" -> gamification.finish(true)
                        "CLOSE" -> gamification.finish(false)
                    }
                } catch (e: Exception) {
                    // The exception itself is sent as the error value here
                    val trackingParams =
                        mutableMapOf<String, Any?>(
                            "command" to "GAMIFICATION_EVENT",
                            "name" to eventNameParam,
                            "params" to params,
                            "error" to e,
                        )
                    // Each reporter is tried on its own, so one that throws does not stop the rest
                    // or the banner result below.
                    for (reporter in ReportProvider.reporters(listOf(ChannelTag.SEGMENT))) {
                        try {
                            reporter.reportEvent(
                                name = "error_processing_fe_command",
                                props = trackingParams.toMap(),
                            )
                        } catch (reportError: Exception) {
                            println("Error reporting event: ${reportError.message}")
                        }
                    }
                    // Closes the banner even though the page's intent could not be read, so a bad
                    // payload still ends the banner flow.
                    gamification.emitResult(BannerResult.CLOSE_WITHOUT_PLAYING)
                    ErrorLog.log("Gamification event error: ${e.message}")
                }
            }

            // Only DENIED and NOT_DETERMINED act here; GRANTED and any other result do nothing.
            WebBridgeCommand.OPEN_NOTIFICATION_SETTINGS -> {
                ErrorHelper.debug("JS Bridge: OPEN_NOTIFICATION_SETTINGS")
                when (permissionChecker.checkPermission()) {
                    PermissionResult.DENIED -> {
                        notificationsDenied = true
                        // Relies on the checker being a NotificationPermissionManager to obtain a
                        // context.
                        val ctx = (permissionChecker as NotificationPermissionManager).context
                        // A package URI for this app makes the settings screen open on this app's
                        // details page. FLAG_ACTIVITY_NEW_TASK lets startActivity run from a
                        // context that is not an Activity.
                        ctx
                            .startActivity(
                                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                                    data = Uri.fromParts("package", ctx.packageName, null)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                },
                            )
                    }

                    PermissionResult.NOT_DETERMINED -> {
                        permissionState.value = true
                    }

                    else -> {}
                }
            }

            // The chat opens with the session user's id only when a stored access token exists and
            // the id is non-empty. Otherwise it opens with null.
            WebBridgeCommand.OPEN_SALESFORCE_CHAT -> {
                ErrorHelper.debug("JS Bridge: OPEN_SALESFORCE_CHAT")
                val accessToken = authSync.store.getString("accessToken")
                val chatUserId =
                    if (!accessToken.isNullOrEmpty()) {
                        UserSession.user.value
                            .userId
                            .ifEmpty { null }
                    } else {
                        null
                    }
                viewModel.scope.launch {
                    getWebViewModel().openChat(chatUserId)
                }
            }

            // params is the literal flag: only "true", in any letter case, means fullscreen.
            // Values such as "1" or "yes" mean leaving it.
            WebBridgeCommand.VIDEO_FULLSCREEN_CHANGE -> {
                val isFullscreen = params.equals("true", ignoreCase = true)
                ErrorHelper.debug("JS Bridge: VIDEO_FULLSCREEN_CHANGE → fullscreen=$isFullscreen")
                Logger2.log(
                    message =
                        "processCommand() VIDEO_FULLSCREEN_CHANGE " +
                            "isFullscreen=$isFullscreen → hideTopBar=$isFullscreen",
                    tag = "VideoFullscreen",
                )
                val sideButtons = fullscreenViewModelLazy.value
                // Entering fullscreen always hides the top bar. Leaving recomputes it from the
                // current route and the navigator's hidden-route list, so a route that hides the
                // bar keeps it hidden, and an empty route shows it.
                if (isFullscreen) {
                    sideButtons.hideTopBar.value = true
                } else {
                    val route = sideButtons.webViewModel.currentRoute.value.first.orEmpty()
                    sideButtons.hideTopBar.value =
                        route.isNotEmpty() &&
                        ViewWithSideButtonsModel.shouldHideTopBar(
                            route,
                            sideButtons.navigator.topBarHiddenRoutes.value,
                        )
                }
                fullscreenState.value = isFullscreen
            }

            // Reported to the SEGMENT channel with the error "unknown command" and logged; nothing
            // is forwarded to the page.
            WebBridgeCommand.UNKNOWN -> {
                ErrorHelper.debug("JS Bridge: UNKNOWN command=$eventName")
                reportCommandError(
                    eventName = eventName,
                    eventNameParam = eventNameParam,
                    params = params,
                    error = "unknown command",
                )
                Logger2.log(
                    message = "Received unknown command: $eventName with name: $eventNameParam",
                )
            }

            else -> {
                // Any other recognised command is passed back to the page unchanged, keyed by its
                // name.
                ErrorHelper.debug("JS Bridge: $eventNameParam → $params")
                getWebViewModel().forwardToWeb(eventNameParam, params)
            }
        }
    }

    /**
     * Returns before syncTokens runs, so callers such as SET_USER_ID go on to the login action
     * without waiting for it.
     */
    fun authSyncStart() {
        viewModel.scope.launch {
            authSync.syncTokens()
        }
    }

    /** Converts a JSON object into a string map, using the raw content for primitive values. */
    private fun JsonObject.toStringMap(): Map<String, String> =
        mapValues { (_, value) -> if (value is JsonPrimitive) value.content else value.toString() }

    // ── User/auth action handling ─────────────────────────────────────────────

    @Suppress("CyclomaticComplexMethod")
    fun handleUserAction(action: UserAction) {
        when (action) {
            // With a String id, LOG_IN stores it as user_id and tags the login tracker and push
            // helper with it. Without one, only the post-sync tab reload and the login source are
            // set.
            UserAction.LOG_IN -> {
                ErrorHelper.debug("User did Login")
                // A value that is not a String, such as null left on the enum constant, skips all
                // the id steps.
                val userId = action.value as? String
                if (userId != null) {
                    val labels = mutableMapOf<String, String>()
                    // adjust_id is added only when the AdjustAdid preference exists, so labels may
                    // be empty.
                    prefs.getString("AdjustAdid")?.let { adid ->
                        labels["adjust_id"] = adid
                    }
                    Logger2.log(message = "Setting user ID: $userId with map: $labels")
                    prefs.putString("user_id", userId)
                    loginTrackerLazy.value.setUser(userId, labels.toMap())
                    PushHelper.setUserId(userId)
                }
                // Registers loadHomeTabs to run when the page reports the login synced, so the tab
                // list and home title are rebuilt for the signed-in user.
                getWebViewModel().onLoginSynced {
                    loadHomeTabs()
                }
                getWebViewModel().setLoginSource(LoginSource.WEB_LOGIN)
            }

            UserAction.LOG_OUT -> {
                ErrorHelper.debug("User did Logout")
                // Clearing runs in a coroutine, so handleUserAction returns before the tokens are
                // gone.
                viewModel.scope.launch {
                    authSync.clearTokens()
                }
            }

            // Expects value to be a SendEventToApp. An empty name is reported to the FIREBASE
            // channel and dropped before processCommand sees it.
            UserAction.SEND_EVENT -> {
                val prepEvent = action.value as SendEventToApp

                if (prepEvent.name.isEmpty()) {
                    ReportProvider.report(
                        "❌ Failed to log event - Missing eventName",
                        LogLevel.INFO,
                        listOf(ChannelTag.FIREBASE),
                    )
                    return
                }
                // processCommand runs in its own coroutine, so commands from separate events may
                // interleave at suspension points.
                viewModel.scope.launch {
                    processCommand(
                        eventName = prepEvent.command,
                        eventNameParam = prepEvent.name,
                        params = prepEvent.params,
                    )
                }
            }

            UserAction.WEBVIEW_ERROR -> {
                (action.value as? WebViewLoadingError)?.let { error ->
                    Logger2.error(
                        message = "WebView loading failed: $error",
                    )
                    // A redirect-loop error, matched case-insensitively anywhere in the code
                    // string, also sends the user to the native home route. Every error, with or
                    // without a WebViewLoadingError value, still marks the page failed and sets
                    // ScreenError.
                    if (error.errorCode.contains("ERR_TOO_MANY_REDIRECTS", ignoreCase = true)) {
                        viewModel.scope.launch {
                            navigateToDestination(HomeRoute)
                        }
                    }
                }
                getWebViewModel().onPageError()
                screenState.value = ScreenError
            }

            UserAction.CLOSE -> {
                navigator.navigateToRoute(CloseRoute)
            }

            UserAction.URL_NAVIGATION_FINISHED -> {
                val rawUrl = action.value as? String
                ErrorHelper.debug("WebAction: DID_FINISH_URL_NAVIGATION → ${rawUrl ?: "?"}")
                // Only the first finished navigation copies the stored access and refresh tokens
                // into authSync; later ones only forward the URL.
                if (!tokenSynced) {
                    tokenSynced = true
                    authSync.prepare()
                    val tokenStore = authSync.store
                    try {
                        val accessToken = tokenStore.getString("accessToken")
                        val refreshToken = tokenStore.getString("refreshToken")
                        // The refresh token is applied only inside the access-token branch, so a
                        // refresh token on its own is never copied. Each setter has its own try,
                        // so a failing access token still lets the refresh token through.
                        if (!accessToken.isNullOrEmpty()) {
                            try {
                                authSync.setAccessToken(accessToken, null)
                            } catch (e: Exception) {
                                Logger2.error(message = "❌ Failed to sync access token: ${e.message}")
                                reportToAll(
                                    eventName = "sync_access_token_error",
                                    params = mutableMapOf("error" to (e.message ?: "")),
                                )
                            }
                            if (!refreshToken.isNullOrEmpty()) {
                                try {
                                    authSync.setRefreshToken(refreshToken)
                                } catch (e: Exception) {
                                    Logger2.error(message = "❌ Failed to sync refresh token: ${e.message}")
                                    reportToAll(
                                        eventName = "sync_refresh_token_error",
                                        params = mutableMapOf("error" to (e.message ?: "")),
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Catches failures outside the two setters, such as reading the store.
                        // authSync.prepare runs before the try and is not covered by it.
                        ErrorLog.log("❌ Unexpected error during token sync: ${e.message}")
                        reportToAll(
                            eventName = "sync_auth_token_unexpected_error",
                            params =
                                mutableMapOf(
                                    "error" to (e.message ?: ""),
                                    "stacktrace" to e.stackTraceToString(),
                                ),
                        )
                    }
                }
                // Runs whether or not tokens were copied this time, and only after the token copy
                // above, which runs synchronously.
                viewModel.scope.launch {
                    getWebViewModel().onUrlNavigationFinished(rawUrl)
                }
            }

            // Reports true only for GRANTED; DENIED and NOT_DETERMINED both report false.
            UserAction.IS_NOTIFICATION_ENABLED -> {
                ErrorHelper.debug("WebAction IS_NOTIFICATION_ENABLED")
                viewModel.scope.launch {
                    getWebViewModel().reportNotificationStatus(
                        permissionChecker.checkPermission() == PermissionResult.GRANTED,
                    )
                }
            }
        }
    }

    /**
     * Registers handleUserAction with the holder, together with the user id known at this moment.
     * Later calls return at once, so a user change does not re-register it.
     */
    fun observeUserAction() {
        if (userActionHandled) return
        userActionHandled = true
        val user = UserSession.user.value
        getWebViewModel().setActionHandler(::handleUserAction, user.userId)
    }

    // ── Home tabs ─────────────────────────────────────────────────────────────

    fun loadHomeTabs() {
        // The home title depends on the remote config value. Exactly "home-secondary" gives "FOR
        // YOU", while any other value, a missing key or no config gives "HOME".
        val variantKey = FlagKey.HOME_SCREEN_VARIANT.key
        val variantConfig = RemoteFlags.configFor(FlagSource.VWO, variantKey)
        val homeTitle =
            if ((variantConfig?.getString(variantKey, "") ?: "") == "home-secondary") "FOR YOU" else "HOME"

        val homeTab =
            MenuItem(
                title = homeTitle,
                command = 1,
                url = "/home",
                isHost = false,
                isNative = true,
            )

        val sportsTab =
            MenuItem(
                title = "Sports",
                command = 2,
                url = WebPaths.url(""),
                isHost = false,
                isNative = false,
            )

        // isNative for Virtuals and Games comes from flags with a default of false. Command
        // numbers here skip 7, so no tab in this list uses command 7.
        val virtualsTab =
            MenuItem(
                title = "Virtuals",
                command = 3,
                url = WebPaths.url("virtuals"),
                isHost = false,
                isNative = RemoteFlags.getBoolean(FlagKey.NATIVE_VIRTUALS.key, false, FlagSource.VWO),
            )

        val casinoTab =
            MenuItem(
                title = "Games",
                command = 4,
                url = WebPaths.url("casino"),
                isHost = false,
                isNative = RemoteFlags.getBoolean(FlagKey.NATIVE_CASINO.key, false, FlagSource.VWO),
            )

        val promosTab =
            MenuItem(
                title = "Promos",
                command = 5,
                url = WebPaths.url("promotions"),
                isHost = false,
                isNative = false,
            )

        val pick11Tab =
            MenuItem(
                title = "Pick 11",
                command = 6,
                url = WebPaths.url("pick-11/lobby"),
                isHost = false,
                isNative = false,
            )

        val blogTab =
            MenuItem(
                title = "Blog",
                command = 8,
                url = WebPaths.url("blog"),
                isHost = false,
                isNative = false,
            )

        // Build tab list — home tab excluded when feature flag is off
        var tabs = listOf(homeTab, sportsTab, virtualsTab, casinoTab, promosTab, pick11Tab, blogTab)
        // Dropping the first element removes homeTab, which makes sportsTab the first tab.
        if (!RemoteFlags.isEnabled("enable_home_feature")) {
            tabs = tabs.drop(1)
        }

        // Publishing first means navigator.tabs already holds the new list when the first tab
        // opens; selectedTab reads that value on each route change.
        navigator.setTabs(tabs)

        // Open the first tab
        val firstTab = tabs.firstOrNull() ?: return
        val initialUrl = firstTab.url
        // Example: with the home feature on, the first tab is native with command 1 and opens
        // HomeRoute. With it off, Sports comes first; it is not native, so its url opens in the
        // web host.
        if (firstTab.isNative) {
            val route: NativeRoute =
                when (firstTab.command) {
                    1 -> HomeRoute
                    7 -> ExtraTabRoute
                    3 -> VirtualsRoute
                    4 -> CasinoRoute
                    else -> {
                        // Match the last path segment against the native routes, falling back to home
                        when (initialUrl.substringAfterLast('/')) {
                            HomeRoute.path -> HomeRoute
                            ExtraTabRoute.path -> ExtraTabRoute
                            VirtualsRoute.path -> VirtualsRoute
                            CasinoRoute.path -> CasinoRoute
                            // Sports is compared on the last segment of its path, whereas the
                            // other routes are compared on their whole path.
                            SportsRoute.path.substringAfterLast('/') -> SportsRoute
                            else -> HomeRoute
                        }
                    }
                }
            navigator.navigateToRoute(route)
            return
        }
        getWebViewModel().openHost(initialUrl)
    }

    // ── Screen state ──────────────────────────────────────────────────────────

    fun markHomeVisible() {
        // Resets the screen to loading and stamps the home start time in epoch milliseconds,
        // overwriting any earlier stamp, before asking the holder to show home.
        screenState.value = ScreenLoading
        ScreenTimings.startTimes["home"] = Clock.System.now().toEpochMilliseconds()
        viewModel.scope.launch {
            getWebViewModel().onHomeVisible()
        }
    }

    // ── Analytics ─────────────────────────────────────────────────────────────

    /**
     * Routes a web-layer event to the appropriate analytics channels.
     */
    @Suppress("CyclomaticComplexMethod")
    fun trackWebEvent(
        eventName: String,
        params: LinkedHashMap<String, Any?>,
    ) {
        // Lookup order: first the exact name via fromEventName, then the first WebEvent in
        // declaration order whose eventName occurs inside the given name, then UNKNOWN. So a name
        // that merely contains a known event name is treated as that event.
        val event =
            WebEvent.fromEventName(eventName)
                ?: WebEvent.entries.find { eventName.contains(it.eventName) }
                ?: WebEvent.UNKNOWN

        when (event) {
            WebEvent.REGISTRATION -> {
                // Writes into the caller's map, so the caller sees the added source=webview.
                // Registration also starts the token sync before reporting.
                params["source"] = "webview"
                Logger2.log(
                    message = "✅Registration Success Event To Segment & Firebase: $eventName",
                )
                authSyncStart()
                reportToAll(
                    eventName = eventName,
                    params = params,
                )
            }

            // FIREBASE and FIREBASE_AND_SEGMENT make the same reportToAll call and differ only in
            // their log text.
            WebEvent.FIREBASE -> {
                Logger2.log(
                    message = "✅$eventName Event To Firebase map: $params",
                )
                reportToAll(eventName = eventName, params = params)
            }

            WebEvent.FIREBASE_AND_SEGMENT -> {
                Logger2.log(
                    message = "✅$eventName Event From WebView $params",
                )
                reportToAll(eventName = eventName, params = params)
            }

            // Asks the holder for a review only when the flag is on; the event itself is not
            // reported.
            WebEvent.INAPP_REVIEW -> {
                if (RemoteFlags.isEnabled("inapp_review_after_first_bet")) {
                    viewModel.scope.launch { getWebViewModel().requestInAppReview() }
                }
            }

            // Unmatched events are dropped without logging.
            WebEvent.UNKNOWN -> {}
        }
    }

    /**
     * Sends the params to every Firebase analytics client.
     */
    private fun reportToAll(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // Requests only the FIREBASE channel. params is copied with toMap so each reporter gets a
        // snapshot, and a reporter that throws is printed and skipped.
        for (reporter in ReportProvider.reporters(listOf(ChannelTag.FIREBASE))) {
            try {
                reporter.reportEvent(name = eventName, props = params.toMap())
            } catch (e: Exception) {
                println("Error reporting event: ${e.message}")
            }
        }
    }

    // ── Biometric / permissions ───────────────────────────────────────────────

    /** Shows the biometric prompt when biometric login is allowed, available and not requested yet. */
    fun checkBiometricPrompt() {
        // Depends on the provider being a BiometricSetupManager for its context, prefs and
        // navigator.
        val biometric = biometricProvider as BiometricSetupManager
        val context = biometric.contextProvider.context
        // Counts as available only when canAuthenticate returns BIOMETRIC_SUCCESS for weak
        // biometrics. Missing hardware, no enrolment or any other status all count as unavailable.
        val hasHardware =
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                BiometricManager.BIOMETRIC_SUCCESS

        val flagEnabled =
            RemoteFlags.isEnabled("allow_biometric_login") &&
                RemoteFlags.isEnabled("allow_native_login")

        if (flagEnabled && hasHardware) {
            var isBioRequested = false
            try {
                val sharedPrefs = biometric.biometricPrefs.sharedPreferences
                // A missing key or a read error leaves isBioRequested false, which shows the
                // prompt. This method never writes the key itself.
                val stored =
                    if (sharedPrefs.contains("isBioRequested")) sharedPrefs.getBoolean("isBioRequested", false) else null
                if (stored != null) {
                    isBioRequested = stored
                }
            } catch (_: Exception) {
            }

            // Shows the prompt and reports biometric_prompt_shown. The print below runs only when
            // the flags, the hardware or the stored key rule the prompt out.
            if (!isBioRequested) {
                biometric.navigator.navigateToRoute(BiometricPromptRoute)
                reportToAll(eventName = "biometric_prompt_shown", params = LinkedHashMap())
                return
            }
        }

        print("Biometry not allowed, is already enabled or has been requested already")
    }

    // ── Public utility (used by screens) ───────────────────────────────────────

    /** Replaces the deferred navigation destination, if one is currently set. */
    @JvmName("replacePendingDestination") // the var pendingDestination's setter has the JVM name setPendingDestination
    fun setPendingDestination(destination: BannerState) {
        // Does nothing until a first state exists, for example while the home-screen fetch in init
        // has not succeeded. Once it does, the field and the flow receive the same object.
        if (pendingDestinationState.value == null) return
        pendingDestination = destination
        pendingDestinationState.value = destination
    }

    /** Called when the push-permission overlay is dismissed; proceeds to the biometric check. */
    fun onPushOverlayClosed() {
        ErrorHelper.debug("PostLogin: push permission overlay closed")
        // Both prompt flags are cleared before the biometric check, which may navigate to its own
        // prompt.
        pushOverlayState.value = false
        permissionState.value = false // the prompt the page raised closes with it
        checkBiometricPrompt()
    }

    /**
     * Holds the Java-facing wrapper for the private fetchJackpotData, plus two helpers that need
     * no instance state.
     */
    companion object {
        /** fetchJackpotData as the Java continuation (PostLoginContinuation) re-enters it. */
        @JvmStatic
        suspend fun fetchJackpotData(viewModel: WebBridgeViewModel) = viewModel.fetchJackpotData()

        /** Reports an error from the FE command processing to Segment. */
        @JvmStatic
        fun reportCommandError(
            eventName: String?,
            eventNameParam: String?,
            params: String?,
            error: String?,
        ) {
            // Null values are kept in the map. Each SEGMENT reporter receives its own copy via
            // toMap, and a reporter that throws is printed and skipped.
            val trackingParams =
                mutableMapOf<String, Any?>(
                    "command" to eventName,
                    "name" to eventNameParam,
                    "params" to params,
                    "error" to error,
                )

            for (updater in ReportProvider.reporters(listOf(ChannelTag.SEGMENT))) {
                try {
                    updater.reportEvent(
                        name = "error_processing_fe_command",
                        props = trackingParams.toMap(),
                    )
                } catch (e: Exception) {
                    println("Error reporting event: ${e.message}")
                }
            }
        }

        /** Subscribes to the topics for "subscribeToTopics", otherwise unsubscribes from them. */
        @JvmStatic
        fun handleTopicsNotification(
            action: String?,
            topics: List<String>,
        ) {
            // Exact, case-sensitive match: "subscribeToTopics" subscribes each topic, while any
            // other action, null included, unsubscribes each. An empty list does nothing. Results
            // arrive asynchronously through TopicSubscriptionListener, whose second argument is 1
            // for subscribing and 0 for unsubscribing.
            if (action == "subscribeToTopics") {
                for (topic in topics) {
                    Firebase.messaging
                        .subscribeToTopic(topic)
                        .addOnCompleteListener(TopicSubscriptionListener(topic, 1))
                }
            } else {
                for (topic in topics) {
                    Firebase.messaging
                        .unsubscribeFromTopic(topic)
                        .addOnCompleteListener(TopicSubscriptionListener(topic, 0))
                }
            }
        }
    }
}
