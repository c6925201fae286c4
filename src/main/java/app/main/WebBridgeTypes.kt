/*
 * Declares the vocabulary the web bridge works in: page-load markers, the commands and analytics
 * events a page sends by name, the FCM topics payload, and the native routes the app opens.
 * Commands and events are looked up from their strings through the companion finders. Routes are
 * singleton objects whose route string is their path, so several objects can share one
 * destination. The extensions at the end give navigator and tab members the names the bridge code
 * calls.
 */
package app.main

import androidx.lifecycle.ViewModel
import app.navigation4.PageItem
import kotlinx.serialization.Serializable
import navigation.AppNavigator

/** The web screen is loading its page. */
data object ScreenLoading

/** The web screen's page failed to load. */
data object ScreenError

/** The commands the web page sends through sendEventToApp; [command] is the name it uses. */
enum class WebBridgeCommand(val command: String) {
    OPEN_NATIVE_SCREEN("openNativeScreen"),
    FCM_TOPICS("fcmTopics"),
    SET_USER_ID("setUserId"),
    LOG_EVENT("logEvent"),
    GAMIFICATION_EVENT("gamificationEvent"),
    OPEN_NOTIFICATION_SETTINGS("openNotificationSettings"),
    OPEN_SALESFORCE_CHAT("openSalesforceChat"),
    VIDEO_FULLSCREEN_CHANGE("videoFullscreenChange"),
    /**
     * UNKNOWN never matches in the search; it is only the fallback for names that match nothing.
     */
    UNKNOWN("");

    /**
     * Matching ignores case, so "fcmtopics" and "FCMTOPICS" both give FCM_TOPICS, while
     * "fcm_topics" gives UNKNOWN.
     */
    companion object {
        /** Matches [command] ignoring case; any other name is UNKNOWN. */
        fun fromCommand(command: String): WebBridgeCommand =
            entries.firstOrNull { it != UNKNOWN && it.command.equals(command, ignoreCase = true) } ?: UNKNOWN
    }
}

/** The analytics events the web page logs, grouped by where they are sent. */
enum class WebEvent(val eventName: String) {
    REGISTRATION("registration"),
    FIREBASE("firebase_event"),
    FIREBASE_AND_SEGMENT("segment_event"),
    INAPP_REVIEW("bet_placed"),
    /**
     * Unlike WebBridgeCommand, UNKNOWN here is matched by its own name. "unknown" returns UNKNOWN,
     * while "Registration" returns null because matching is case-sensitive.
     */
    UNKNOWN("unknown");

    companion object {
        /** The event whose name is exactly [eventName], or null. */
        fun fromEventName(eventName: String): WebEvent? = entries.firstOrNull { it.eventName == eventName }
    }
}

/** The FCM_TOPICS payload: the topics to subscribe to or unsubscribe from. */
@Serializable
data class TopicsPayload(val topics: List<String> = emptyList())

/** A screen the app shows natively, named by [path]; [argument] is handed to the screen. */
sealed class NativeRoute(val path: String) : navigation.Route {
    /**
     * Held on singleton objects, so the value is shared by every user of a route and stays until
     * it is overwritten.
     */
    var argument: String? = null
    /**
     * The navigation route is the path unchanged, with no argument appended.
     */
    override val route: String get() = path
}

data object HomeRoute : NativeRoute("home")
data object ExtraTabRoute : NativeRoute("extra")
data object VirtualsRoute : NativeRoute("virtuals")
data object CasinoRoute : NativeRoute("casino")
data object SportsRoute : NativeRoute("web/sports")
data object BiometricSettingsRoute : NativeRoute("biometric_settings")
data object BiometricPromptRoute : NativeRoute("biometric_prompt")
data object CloseRoute : NativeRoute("close")

// The routes of the web's native targets (MultiCollector kind 17), each a route of the nav graph:
// registration opens the native login, deposit the native deposit screen, my bets the home tabs,
// biometric settings the biometric prompt.
data object AuthRoute : NativeRoute("login")
data object AccountRoute : NativeRoute("deposit")
/**
 * Several objects share a path (home for HomeRoute, TabsRoute, LandingRoute and FallbackRoute;
 * biometric_prompt and casino_lobby for two each). Navigating by route string cannot tell them
 * apart, although the objects are not equal to each other.
 */
data object TabsRoute : NativeRoute("home")
data object StandaloneRoute : NativeRoute("biometric_prompt")
data object LandingRoute : NativeRoute("home")
/**
 * The braces are part of the route string as written; no url is filled in here.
 */
data object WebRoute : NativeRoute("webview/{url}")
data object SecondaryRoute : NativeRoute("casino_lobby")

/** The casino lobby; [section] picks the lobby section shown first. */
data object CasinoLobbyRoute : NativeRoute("casino_lobby") {
    /**
     * Singleton state that starts as "home" and keeps whatever section was last assigned.
     */
    var section: String = "home"
}

/** The view model itself, for the `viewModel.scope` reads of the web bridge view model. */
val ViewModel.viewModel: ViewModel get() = this

/** A tab's number (PageItem.id), which orders the tabs and picks a native tab's route. */
val PageItem.command: Int get() = id

/** Publishes the home tabs to the navigator. */
fun AppNavigator.setTabs(tabs: List<PageItem>) = setAvailableTabs(tabs)

/** Opens [destination]: the navigator's navigateToRoute. */
fun AppNavigator.navigateToDestination(destination: navigation.Route) = navigateToRoute(destination)
