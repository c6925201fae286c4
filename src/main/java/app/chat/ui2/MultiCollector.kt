/*
 * Routes values from several flows to different receivers, one emit branch per kind. Each branch
 * casts both the value and target to the types it expects, so a wrong pairing fails with a
 * ClassCastException on the first emission. The branches update a top-bar icon, forward UI events,
 * track active interactions, react to sync states, sign out on an unauthorized signal, turn
 * web-side native targets into navigation, clear a status after a delay, and validate deposit
 * amounts. Kinds 1, 4, 5, 7 to 13 and 15 throw on every emission.
 */
package app.chat.ui2

import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dispatch.e0_2
import app.network.UnauthorizedSignal
import app.main.NativeRoute
import g1.f2_2
import g1.y0_2
import app.navigation4.KnownTarget
import app.navigation4.NativeTarget
import app.navigation4.UnknownTarget
import app.navigation4.name
import app.navigation4.screen
import app.chat5.navigator
import app.chat5.signOut
import app.chat5.storage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ne.Logger
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import vt.b
import vt.m

/**
 * Flow collector whose behaviour is selected by [kind]; collected values are applied to [target].
 */
class MultiCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; any value not listed, such as 18 or a negative number, falls
     * into the amount-validation else branch.
     */
    val kind: Int
    /**
     * Untyped so each kind can carry its own receiver; emit casts it per branch.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(channel: vt.y_2) {
        this.kind = 8
        this.target = channel
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val event = value as navigation.GlobalEvent
                // Other GlobalEvent types are ignored; a TopBarEvent replaces the held value with
                // a new TopBarIcon built from its destination and type.
                if (event is navigation.TopBarEvent) {
                    val icon = TopBarIcon(event.destination, event.type)
                    (this.target as y0_2).value = icon
                }
            }
            2 -> {
                val event = value as od.UiEvent
                val coordinator = this.target as app.login.EventViewModel
                coordinator.events.value = event
            }
            3 -> {
                val event2 = value as Interaction
                val items = this.target as SnapshotStateList<Interaction>
                // Start interactions are added, and each end interaction removes the start it
                // references, so the list keeps only interactions still in progress; a Cancel
                // removes its Press just as a Release does, and other Interaction types are
                // ignored.
                when (event2) {
                    is HoverInteraction.Enter -> items.add(event2)
                    is HoverInteraction.Exit -> items.remove(event2.enter)
                    is FocusInteraction.Focus -> items.add(event2)
                    is FocusInteraction.Unfocus -> items.remove(event2.focus)
                    is PressInteraction.Press -> items.add(event2)
                    is PressInteraction.Release -> items.remove(event2.press)
                    is PressInteraction.Cancel -> items.remove(event2.press)
                }
            }
            6 -> {
                val state = value as td.SyncState
                val controller = this.target as app.navigation3.ScreenController
                // Branches on enum position: ordinal 1 resets the session, clears controller state
                // and launches ControllerTask on a scope from owner, ordinals 3 and 5 both go to
                // FallbackRoute, and any other ordinal does nothing.
                when (state.ordinal) {
                    1 -> {
                        (controller.sessionManager as app.main.SessionManager).reset()
                        controller.clearState()
                        val owner = controller.owner
                        val task = app.background.ControllerTask(controller, null, 7)
                        // The task is launched and not awaited, so emit returns while it may still
                        // be running.
                        aw.c_2.F(owner).launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, task)
                    }
                    3 -> controller.navigate(app.main.FallbackRoute)
                    5 -> controller.navigate(app.main.FallbackRoute)
                }
            }
            // emit does not return until the 2 s delay inside scheduleDelayedReset ends, which
            // holds back the next emission.
            14 -> scheduleDelayedReset(value as fe.StatusEvent)
            16 -> {
                // Only the type is checked; nothing from the signal is used, and signOut gets
                // false and a fixed source tag.
                value as UnauthorizedSignal
                val session = this.target as app.chat5.SessionCoordinator
                session.authManager.signOut(false, "SessionCoordinator.Unauthorized")
            }
            17 -> {
                val event3 = value as NativeTarget
                val bridge = this.target as app.chat5.WebNavCoordinator
                when (event3) {
                    is KnownTarget -> {
                        val route3 = event3.screen
                        val navigator = bridge.navigator
                        // With the flag off, every KnownTarget is only logged and no navigation
                        // happens.
                        if (!app.chat.FeatureFlags.isEnabled(4, "native_screen_routing")) {
                            Logger.log(
                                4,
                                "WebNavCoordinator: native routing suppressed (NativeScreenRouting=false) \u2192 $route3",
                                "WebNavCoordinator",
                            )
                        } else {
                            val details = event3.params
                            // The screen's ordinal picks the action; an ordinal outside 0 to 7
                            // throws NoWhenBranchMatchedException.
                            when (route3.ordinal) {
                                0 -> {
                                    val path = details["path"] as String?
                                    if (path != null) {
                                        val locale = Locale.ROOT
                                        // Only the incoming path is lowercased with Locale.ROOT;
                                        // route paths other than SecondaryRoute's and
                                        // StandaloneRoute's are compared as stored, so an incoming
                                        // 'Tabs' becomes 'tabs' and matches TabsRoute only if its
                                        // path is stored exactly as 'tabs'.
                                        val path2 = path.lowercase(locale)
                                        // Typed routes are matched in this order; two of them compare case-insensitively.
                                        val typedRoute: NativeRoute? = when {
                                            path2 == app.main.LandingRoute.path -> app.main.LandingRoute
                                            path2 == app.main.HomeRoute.path -> app.main.HomeRoute
                                            path2 == app.main.AuthRoute.path -> app.main.AuthRoute
                                            path2 == app.main.WebRoute.path -> app.main.WebRoute
                                            path2 == app.main.AccountRoute.path -> app.main.AccountRoute
                                            path2 == app.main.SecondaryRoute.path.lowercase(locale) -> app.main.SecondaryRoute
                                            path2 == app.main.StandaloneRoute.path.lowercase(locale) -> app.main.StandaloneRoute
                                            path2 == app.main.TabsRoute.path -> app.main.TabsRoute
                                            else -> null
                                        }
                                        // An unmatched path is not navigated to; it is logged and
                                        // reported at ERROR level to the Firebase channel.
                                        if (typedRoute != null) {
                                            navigator.navigate(typedRoute)
                                        } else {
                                            val logMsg =
                                                "WebNavCoordinator: unresolved NATIVE_SCREEN path '$path' \u2014 no typed route; skipping"
                                            Logger.write(logMsg, 4, "WebNavCoordinator", null)
                                            app.analytics2.Reporter.report(
                                                logMsg,
                                                app.analytics2.LogLevel.ERROR,
                                                listOf(app.analytics2.ReportChannel.FIREBASE),
                                            )
                                        }
                                    }
                                }
                                1 -> {
                                    val method = details["path"] as String?
                                    if (method != null) {
                                        // A null path skips the call; otherwise openPath gets it
                                        // with an empty second argument.
                                        navigator.openPath(method, "")
                                    }
                                }
                                2 -> {
                                    // The argument is set on the shared AuthRoute instance, so a
                                    // missing redirect stores null over any earlier value;
                                    // navigation happens either way.
                                    val listingId = details["redirect"] as String?
                                    val authRoute = app.main.AuthRoute
                                    authRoute.argument = listingId
                                    navigator.navigate(authRoute)
                                }
                                3 -> {
                                    val url = details["url"] as String?
                                    if (url != null) {
                                        val current = navigator.currentRoute()
                                        val matchRoute = app.main.WebRoute
                                        // Navigation is skipped when the current route already
                                        // equals WebRoute's path, leaving argument untouched, so a
                                        // url arriving while on that route is dropped.
                                        if (current != matchRoute.path) {
                                            matchRoute.argument = url
                                            navigator.navigate(matchRoute)
                                        }
                                    }
                                }
                                4 -> {
                                    val callbackUrl = details["location"] as String?
                                    var schedule = callbackUrl
                                    // A missing location defaults to 'account' and is stored on
                                    // the navigator before AccountRoute is opened.
                                    if (schedule == null) schedule = "account"
                                    navigator.setLocation(schedule)
                                    navigator.navigate(app.main.AccountRoute)
                                }
                                5 -> {
                                    // HomeRoute is opened with argument 'home' first, then the
                                    // is_affiliate preference, false when absent, is pushed to
                                    // AffiliateState.
                                    val homeRoute = app.main.HomeRoute
                                    homeRoute.argument = "home"
                                    navigator.navigate(homeRoute)
                                    bd.AffiliateState.update(
                                        bridge.storage.preferences.getBoolean("is_affiliate", false)
                                    )
                                }
                                6 -> navigator.navigate(app.main.StandaloneRoute)
                                7 -> {
                                    val current = navigator.currentRoute()
                                    val bottomRoute = app.main.TabsRoute
                                    // Same guard as for WebRoute; the tab entry is passed uncast
                                    // and may be null.
                                    if (current != bottomRoute.path) {
                                        val tab = details["tab"]
                                        bottomRoute.argument = tab
                                        navigator.navigate(bottomRoute)
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    is UnknownTarget -> {
                        // Unknown targets are only logged, with no error report sent.
                        val logMsg2 = "WebNavCoordinator received unknown native target: '${event3.name}'"
                        Logger.write(logMsg2, 4, "WebNavCoordinator", null)
                    }
                }
            }
            // Kinds 1, 4, 5 and 7 to 13 are library code (Navigation, material3, Coil, coroutines,
            // paging, foundation) and 15 the chat SDK's: moved to MultiCollector.library.kt.
            1, 4, 5, 7, 8, 9, 10, 11, 12, 13, 15 -> throw UnsupportedOperationException("MultiCollector kind $kind: library code, left out")
            else -> {
                // Reached by every kind not listed above; it validates the entered deposit amount
                // text.
                val input = value as String
                val coordinator2 = this.target as app.deposit.AmountViewModel
                if (input.length == 0) {
                    val format = "Min. amount is ${coordinator2.minAmount}"
                } else {
                    // Input that is no whole number in Long's range (a decimal point, a letter)
                    // leaves the validation state unchanged, as empty input does.
                    val amount = input.toLongOrNull() ?: return
                    val state = coordinator2.validation
                    val limit = coordinator2.minAmount
                    var candidate: app.deposit.AmountError? = null
                    // Bounds are inclusive and max is checked only after min passes: with
                    // minAmount 10 and maxAmount 500, '10' and '500' store null, '9' stores the
                    // min error and '501' the max error.
                    if (amount < limit) {
                        candidate = app.deposit.AmountError("Min. amount is $limit")
                    } else {
                        val limit2 = coordinator2.maxAmount
                        if (amount > limit2) {
                            candidate = app.deposit.AmountError("Max. amount is $limit2")
                        }
                    }
                    // Storing null clears any earlier error, so each valid entry resets the state.
                    state.value = candidate
                }
            }
        }
    }

    /**
     * Only a StatusShown event schedules anything; after 2000 ms the holder's state becomes
     * StatusCleared whatever it was changed to during the wait.
     */
    suspend fun scheduleDelayedReset(event: fe.StatusEvent) {
        if (event is fe.StatusShown) {
            delay(2000L)
            val outer = this.target as app.flow2.StatusController
            val orchestrator = outer.holder
            orchestrator.state.value = fe.StatusCleared
        }
    }
}
