/*
 * A coroutine body whose branch is picked by switchId, each branch doing one step of the
 * post-login and push-notification work on the shared WebBridgeViewModel. Branches 0 and 2 read
 * the push permission and write it into the web page through the JS bridge. Branches 3, 4 and 5
 * collect flows into ViewModelCollector instances. Branches 6 and 7 drive the permission prompt
 * and then hand off to finishPushStep or proceedToBiometrics. An instance holds only its two
 * constructor values, and the state it changes lives in the view model and the objects it calls.
 */
package app.main

import appevents.AppEvents
import background.BackgroundTasks
import collectors.ForwardingCollector
import config.AppConfig
import eu.lepicekmichal.signalrkore.UUID
import fallback.FallbackScreen
import featureflags.FeatureFlags
import freetoplay.Eligibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import logging.LogTarget
import permissions.PermissionResult
import primary.PrimaryScreen
import session.SessionStore
import tracking.Trackers

class PostLoginSuspendLambda(
    private val viewModel: WebBridgeViewModel,
    private val switchId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                val enabled = viewModel.permissionChecker.check() == PermissionResult.GRANTED
                // The Boolean is interpolated as the literal true or false, so the page's callback
                // receives a JS boolean.
                viewModel.jsBridge().evaluate("\n            window.pushNotificationStatusCallback($enabled);\n        ")
                // pushStatusRequested is cleared only after the callback has been evaluated.
                viewModel.pushStatusRequested = false
            }
            1 -> {
                val manager = viewModel.gamificationManager
                manager.hasInteracted = false
                manager.preferences.remove("free_to_play_last_interaction_date")
                // The eligibility reset runs only when this flag check passes; the interaction
                // flag and stored date above are cleared either way.
                if (FeatureFlags.isEnabled(4, "allow_free_to_play")) {
                    // The pair carries a fresh random UUID, so each update is a new value even
                    // when eligibility was already NOT_ELIGIBLE.
                    manager.eligibility.update { Pair(Eligibility.NOT_ELIGIBLE, UUID.randomUUID()) }
                    val owner = manager.viewModel
                    if (owner != null) {
                        // The free-to-play state is rewritten only when an owner view model exists
                        // and already holds a state; otherwise nothing is pushed.
                        val state = owner.freeToPlayState.value
                        if (state != null) {
                            val updated = manager.stateMapper.withEligibility(Eligibility.NOT_ELIGIBLE, state)
                            manager.viewModel?.setFreeToPlayState(updated)
                        }
                    }
                }
                // Any pending destination is cleared before the user refresh starts.
                viewModel.pendingDestination = null
                viewModel.userRefresher.refresh(false, "MainContainerViewModel:436")
            }
            2 -> {
                val result = viewModel.permissionChecker.check()
                val enabled = result == PermissionResult.GRANTED
                // Unlike branch 0, this sets a page variable instead of calling a callback, and it
                // leaves pushStatusRequested untouched.
                viewModel.jsBridge().evaluate("\n            window.isPushNotificationEnabled = $enabled;\n        ")
            }
            3 -> {
                // collect suspends while the flow runs, so this branch lasts until the flow
                // completes or the scope is cancelled.
                viewModel.gamificationManager.freeToPlayUpdates.collect(
                    ForwardingCollector(ViewModelCollector(viewModel, 0), 3)
                )
            }
            4 -> {
                AppEvents.events.collect(ViewModelCollector(viewModel, 1))
            }
            5 -> {
                // combine emits a new pair whenever either the session state or the page state
                // changes, once both have produced a value.
                combine(SessionStore.state, viewModel.pageState) { first, second -> Pair(first, second) }
                    .collect(ViewModelCollector(viewModel, 2))
            }
            6 -> {
                // request() suspends until the result is known, and the result picks which
                // analytics event goes to each Firebase tracker.
                val enabled = viewModel.permissionChecker.request()
                viewModel.logPostLogin("PostLogin: push permission result \u2192 enabled=$enabled")
                if (enabled) {
                    val params = LinkedHashMap<String, Any>()
                    val trackers = Trackers.iteratorFor(LogTarget.FIREBASE)
                    while (trackers.hasNext()) {
                        val tracker = trackers.next()
                        // A throwing tracker is printed and skipped, so the remaining trackers and
                        // the steps below still run.
                        try {
                            tracker.track("fa_notification_enable_response", params.toMap())
                        } catch (e: Exception) {
                            println("Error reporting event: ${e.message}")
                        }
                    }
                    // The prompt flag is cleared only on grant; on denial pushPromptVisible keeps
                    // its value.
                    viewModel.pushPromptVisible.value = false
                } else {
                    val params = LinkedHashMap<String, Any>()
                    val trackers = Trackers.iteratorFor(LogTarget.FIREBASE)
                    while (trackers.hasNext()) {
                        val tracker = trackers.next()
                        try {
                            tracker.track("fa_notification_disable_response", params.toMap())
                        } catch (e: Exception) {
                            println("Error reporting event: ${e.message}")
                        }
                    }
                }
                if (enabled) {
                    viewModel.logPostLogin("PostLogin: refreshing FCM token after permission granted")
                    val pushTokenManager = viewModel.pushTokenManager
                    BackgroundTasks.run { pushTokenManager.refreshToken() }
                }
                // finishPushStep runs on both outcomes, after the events are sent and any token
                // refresh has been handed off.
                viewModel.finishPushStep()
            }
            7 -> {
                // Any result other than GRANTED shows the overlay; only a granted permission skips
                // straight to biometrics.
                if (viewModel.permissionChecker.check() != PermissionResult.GRANTED) {
                    viewModel.logPostLogin("PostLogin: showing push permission overlay")
                    viewModel.showPushPermissionOverlay.value = true
                } else {
                    viewModel.logPostLogin("PostLogin: push already granted, skipping to biometrics")
                    viewModel.proceedToBiometrics()
                }
            }
            8 -> {
                viewModel.startupTask.run()
            }
            else -> {
                // The default branch waits 3.5 seconds, then goes to PrimaryScreen when
                // AppConfig.isPrimaryEnabled is true, else to FallbackScreen.
                delay(3500L)
                viewModel.navigate(if (AppConfig.isPrimaryEnabled) PrimaryScreen else FallbackScreen)
            }
        }

    }

}
