/*
 * Maps the names the post-login steps use onto WebBridgeViewModel's own members and the
 * gamification banner, mostly through one-line extensions that delegate. ViewModelCollector is
 * where control enters: the view model feeds it the flows it collects. By kind, it republishes
 * banner eligibility onto the pending destination, relaunches PostLoginSuspendLambda with 0 when
 * the app resumes while a push status is awaited, or launches it with 7 when a new user id
 * appears. PushTokenManager and StartupTask are built fresh on each property read and hold only
 * what they wrap.
 */
package app.main

import androidx.lifecycle.Lifecycle
import app.auth.flow.LogoutManager
import app.coroutines.scope
import app.flags.RemoteFlags
import app.gamification.GamificationBannerViewModel
import app.model.User
import app.modules.PushHelper
import app.priratro.component.BannerState
import app.ui.ErrorHelper
import app.webview.BridgeViewModelHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ln.FlagKey
import navigation.Route
import settings.SettingsStore
import td.BannerContract
import td.BannerResult

// The web bridge view model's post-login steps (PostLoginSuspendLambda, PostLoginAction) under the
// names those steps use, joined to the view model's own members and the gamification banner.

/** The page's script bridge: the web view model, which runs scripts in the app's WebView. */
fun WebBridgeViewModel.jsBridge(): BridgeViewModelHolder = getWebViewModel()

/** Set while the page waits to hear the push status back (the user was sent to the system settings). */
var WebBridgeViewModel.pushStatusRequested: Boolean
    get() = notificationsDenied
    set(value) { notificationsDenied = value }

/** The in-app push prompt the page raises (FCM_TOPICS or OPEN_NOTIFICATION_SETTINGS while undecided). */
val WebBridgeViewModel.pushPromptVisible: MutableStateFlow<Boolean> get() = permissionState

/** The post-login push-permission overlay (Later / Enable). */
val WebBridgeViewModel.showPushPermissionOverlay: MutableStateFlow<Boolean> get() = pushOverlayState

/** The page state the post-login start waits on (ScreenLoading, ScreenError). */
val WebBridgeViewModel.pageState: StateFlow<Any> get() = screenState

/** The free-to-play state the home shows: the pending destination. */
val WebBridgeViewModel.freeToPlayState: MutableStateFlow<BannerState?> get() = pendingDestinationState

/**
 * Publishes through setPendingDestination rather than assigning freeToPlayState's value directly.
 */
fun WebBridgeViewModel.setFreeToPlayState(state: BannerState) = setPendingDestination(state)

/** The session's log-out handler (the view model's LogoutManager). */
val WebBridgeViewModel.userRefresher: LogoutManager get() = routeRegistry

/** Log-out once, tagged with where it was asked for. */
suspend fun LogoutManager.refresh(forceCrossBrowserRefresh: Boolean, source: String?) = logoutOnce(forceCrossBrowserRefresh, source)

/**
 * Only forwards the message to ErrorHelper.debug; the view model's own state is not read.
 */
fun WebBridgeViewModel.logPostLogin(message: String) = ErrorHelper.debug(message)

/** The push step is done (granted or not): the overlay closes and the biometric check follows. */
fun WebBridgeViewModel.finishPushStep() = onPushOverlayClosed()

/**
 * Runs checkBiometricPrompt directly, without closing the push overlay the way finishPushStep
 * does.
 */
fun WebBridgeViewModel.proceedToBiometrics() = checkBiometricPrompt()

/** Opens a native screen. */
fun WebBridgeViewModel.navigate(route: Route) = navigateToRoute(route)

/**
 * Each read builds a new PushTokenManager around the view model's authSync, so nothing is cached
 * between reads.
 */
val WebBridgeViewModel.pushTokenManager: PushTokenManager get() = PushTokenManager(authSync)

/** Fetches the push token again and hands it to the web pages as the push-token cookie. */
class PushTokenManager(private val authSync: app.home.CookieManagerWrapper) {
    // PushHelper.fetchToken hands the token to the callback, which registers it with authSync.
    // When the callback runs is up to PushHelper.
    fun refreshToken() = PushHelper.fetchToken { token -> authSync.registerPushToken(token) }
}

/**
 * Each read builds a new StartupTask bound to this view model.
 */
val WebBridgeViewModel.startupTask: StartupTask get() = StartupTask(this)

/** The view model's start work again: remote flags refreshed, then the home tabs loaded and the first opened. */
class StartupTask(private val viewModel: WebBridgeViewModel) {
    // Suspends through both steps in order. loadHomeTabs starts only after RemoteFlags.refresh has
    // returned, and an exception from the refresh skips the tab load.
    suspend fun run() {
        RemoteFlags.refresh()
        viewModel.loadHomeTabs()
    }
}

// The gamification banner (free to play) as the post-login steps use it.

private val BannerContract.banner: GamificationBannerViewModel get() = this as GamificationBannerViewModel

/** The banner's eligibility with the id that makes each update distinct. */
@Suppress("UNCHECKED_CAST")
val BannerContract.eligibility: MutableStateFlow<Pair<BannerResult, String>>
    get() = banner.eligibility as MutableStateFlow<Pair<BannerResult, String>>

/**
 * Read-only view of the banner's uiState, widened to Any? so callers need no knowledge of its
 * element type.
 */
val BannerContract.freeToPlayUpdates: StateFlow<Any?> get() = banner.uiState as StateFlow<Any?>

val BannerContract.preferences: SettingsStore get() = banner.settingsStore

/**
 * Nullable: the banner may hold no state holder, and callers must handle the null.
 */
val BannerContract.viewModel: WebBridgeViewModel? get() = banner.stateHolder

val BannerContract.stateMapper: FlagKey get() = banner.mapper

/**
 * The receiver is not used; the result comes entirely from FlagKey.p applied to the result and the
 * current state.
 */
fun FlagKey.withEligibility(result: BannerResult, state: BannerState): BannerState = FlagKey.p(result, state)

/** Whether the user has played free to play: the stored date of the last interaction. */
var BannerContract.hasInteracted: Boolean
    get() = preferences.getString(LAST_INTERACTION) != null
    set(value) {
        // True stores LocalDate.toString (ISO year-month-day) under LAST_INTERACTION, and false
        // removes the key. The getter treats any stored string as interacted, whether or not it
        // parses as a date.
        if (value) preferences.putString(LAST_INTERACTION, java.time.LocalDate.now().toString()) else preferences.remove(LAST_INTERACTION)
    }

/**
 * The preferences key shared by the hasInteracted getter and setter.
 */
private const val LAST_INTERACTION = "free_to_play_last_interaction_date"

/**
 * What the view model does with the flows its post-login steps collect: [kind] 0 the free-to-play
 * eligibility (published on the pending destination), 1 the app's lifecycle events (back in the
 * foreground after the system settings: the push status goes back to the page), 2 the session and
 * page state (a newly signed-in user starts the post-login push step).
 */
class ViewModelCollector(private val viewModel: WebBridgeViewModel, private val kind: Int) : FlowCollector<Any?> {
    /**
     * The user id seen on the previous kind-2 emission, null when signed out. It is kept per
     * collector, so each collector instance tracks its own user.
     */
    private var lastUserId: String? = null

    /**
     * Values that don't match the kind's expected type are dropped silently through the early
     * returns; nothing is thrown.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Non-BannerResult values are ignored. Nothing is published while no pending
                // destination is set, since there is no state to combine the result with.
                val result = value as? BannerResult ?: return
                val state = viewModel.freeToPlayState.value ?: return
                viewModel.setFreeToPlayState(viewModel.gamificationManager.stateMapper.withEligibility(result, state))
            }
            // Only ON_RESUME counts, and only while pushStatusRequested is set. Other lifecycle
            // events, or a resume with the flag clear, do nothing.
            1 -> if (value == Lifecycle.Event.ON_RESUME && viewModel.pushStatusRequested) {
                viewModel.scope.launch { PostLoginSuspendLambda(viewModel, 0).invoke(this) }
            }
            else -> {
                // Every kind other than 0 and 1 lands here. The value must be a Pair whose first
                // element is a User, otherwise it is ignored.
                val user = (value as? Pair<*, *>)?.first as? User ?: return
                // User.EMPTY is read as signed out and maps to a null id, the same as a missing
                // one.
                val userId = user.takeIf { it != User.EMPTY }?.userId
                if (userId != null && userId != lastUserId) {
                    // Trace: ids null then u1 launch once; u1 again launches nothing; EMPTY resets
                    // to null; a later u1 launches again.
                    viewModel.scope.launch { PostLoginSuspendLambda(viewModel, 7).invoke(this) }
                }
                // Updated on every user emission, including sign-out, so the same user signing
                // back in counts as new.
                lastUserId = userId
            }
        }
    }
}
