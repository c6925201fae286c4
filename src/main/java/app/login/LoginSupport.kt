/*
 * Extension helpers that let the login screen reach app-wide singletons. They cover a pending
 * destination shared through any AppNavigator, renamed navigator calls, field views on
 * BalanceStore and SettingsStore, and forwarding into the analytics registry and Koin.
 * PendingDestination is the only state kept here.
 */
package app.login

import android.content.SharedPreferences
import app.chat.RemoteConfigService
import app.state.BalanceStore
import navigation.AppNavigator
import navigation.Route
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The destination to open after the next successful login (e.g. "deposit"), one for the app:
 * set when a screen sends the user to log in first, cleared once used or dropped.
 */
object PendingDestination {
    @Volatile
    var value: String? = null
}

/**
 * The receiver is ignored, so every navigator shares the same value.
 */
fun AppNavigator.pendingDestination(): String? = PendingDestination.value

fun AppNavigator.setPendingDestination(destination: String?) {
    PendingDestination.value = destination
}

/** Leaves the current screen. */
fun AppNavigator.popBackStack() = navigateUp()

/** Back to the first screen, dropping everything above it. */
fun AppNavigator.clearBackStack() = popToRoot()

fun AppNavigator.navigateToPath(route: Route) = navigateToRoute(route)

/**
 * Whether the remote config lets the native screen [key] names replace the web page (called on
 * the login screen's ServiceResolver, a `() -> Any`).
 */
fun (() -> Any).allowNative(key: String): Boolean = RemoteConfigService.getFirebaseBoolean(key)

val BalanceStore.balance: MutableStateFlow<String> get() = balanceState

val BalanceStore.userDataState: MutableStateFlow<app.user.UserInfo> get() = dataState

val settings.SettingsStore.sharedPreferences: SharedPreferences get() = preferences

/** Sends [event] to the registered listeners of [providers]. */
fun app.analytics2.ListenerRegistry.report(event: app.analytics.AnalyticsEvent, providers: List<app.analytics2.ReportProvider>) {
    // Calls trackEvent once per listener, in the order listenersFor returns them, with the event's
    // name and params.
    for (listener in listenersFor(providers)) listener.trackEvent(event.name, event.params)
}

/** The registered listeners of [provider], in registration order. */
fun app.analytics2.ListenerRegistry.listeners(provider: app.analytics2.ReportProvider): List<app.analytics2.EventListener2> =
    listenersFor(provider).filterIsInstance<app.analytics2.EventListener2>()

/** The login screen's JOIN sender, resolved lazily from the app's Koin container. */
fun eventSenderOf(@Suppress("UNUSED_PARAMETER") owner: Any?): Lazy<events.EventSender> =
    lazy { org.koin.core.context.GlobalContext.get().get<events.EventSender>() }
