/*
 * Signs the user out. It gives each Segment analytics listener a new random anonymous identity,
 * marks the balance store logged out, removes token and user keys from secure storage, and clears
 * the tokens of the HTTP client's single bearer provider. It then resets the push user id, runs a
 * fragment-manager task, resets the intent guard unless a cross-browser refresh is forced, and
 * runs a task on the IO dispatcher. logoutOnce wraps all of this in a non-waiting mutex, so an
 * overlapping request is dropped rather than queued. Two lazies built from LazyProvider kinds 3
 * and 2 supply the session service and the HTTP client.
 */
package app.auth.flow

import app.analytics2.ListenerRegistry
import bearer.BearerProvider
import bearer.TokenHolders
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.b
import com.segment.analytics.kotlin.core.dispatcher
import com.segment.analytics.kotlin.core.r
import com.segment.analytics.kotlin.core.scope
import guard.SafeIntentGuard
import identity.UserIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import logging.Logger
import network.ApiHttpClient
import providers.LazyProvider
import app.modules.PushHelper
import session.SessionService
import app.state.BalanceStore
import storage.SecureStorageBackend
import tasks.AnalyticsResetTask
import app.chat.SignalRLifecycleTask
import user.UserInfo
import web.FocusManagerStub
import web.FragmentManager
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class LogoutManager(
    val storage: SecureStorageBackend,
    val safeIntentGuard: SafeIntentGuard,
    val fragmentManager: FragmentManager,
) {
    /**
     * Built once per manager with synchronized initialization, so the value created by the first
     * logout is reused by later ones.
     */
    val lazyClient =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            LazyProvider(
                this,
                3,
            ),
        )
    /**
     * Used only through tryLock, so no caller ever suspends waiting for it.
     */
    val logoutMutex = Mutex()

    suspend fun performLogout(forceCrossBrowserRefresh: Boolean, bookmakerDomain: String?) {
        // For example, "bet.example" gives "Performing logout from: bet.example", and null gives
        // "Performing logout".
        val domain = bookmakerDomain?.let { "Performing logout from: $it" } ?: "Performing logout"
        Logger.log(6, domain, null)
        // This lazy is local, so the HTTP client is requested again on every call; its first read
        // comes after the analytics reset.
        val analyticsProviderLazy =
            lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                LazyProvider(
                    this,
                    2,
                ),
            )

        // Give every Segment analytics client a new anonymous identity
        ListenerRegistry.listeners.filter {
            it.key() == "segment_analytics"
        }.forEach { listener ->
            if (listener.kind != 0) {
                (listener.client as Analytics?)?.let { segmentAnalytics ->
                    val anonymousId = UUID.randomUUID().toString()
                    segmentAnalytics.r = UserIdentity(anonymousId, null, null)
                    val settings = segmentAnalytics.b
                    // launch returns at once, so the analytics reset runs later on the analytics
                    // scope and this logout does not wait for it.
                    settings.scope.launch(
                        settings.dispatcher,
                        block = AnalyticsResetTask(segmentAnalytics, anonymousId, null, 23),
                    )
                }
            }
        }

        BalanceStore.updateData(UserInfo.LOGGED_OUT)
        // Throws ClassCastException if the kind 2 provider returns something other than
        // ApiHttpClient.
        val httpClient = analyticsProviderLazy.value as ApiHttpClient
        // Clear data from secure storage
        storage.remove("accessToken")
        storage.remove("refreshToken")
        storage.remove("user_balance")
        storage.remove("userId")

        // Clear the tokens held by the bearer auth provider
        val providers = httpClient.attributes.getOrNull(io.ktor.client.plugins.auth.h_2.d) as List<*>?
        val bearerProvider = (providers ?: emptyList<Any>())
            .filterIsInstance<BearerProvider>()
            .singleOrNull()
        if (bearerProvider != null) {
            TokenHolders.clear(bearerProvider.tokenHolder)
        }

        PushHelper.setOptimoveUserId("")

        fragmentManager.execute(FocusManagerStub(fragmentManager, 1))

        // When a forced refresh is requested, the guard keeps its state.
        if (!forceCrossBrowserRefresh) {
            safeIntentGuard.reset()
        }

        // Suspends until the task finishes on IO, and any exception it throws propagates out of
        // the logout.
        withContext(
            Dispatchers.IO,
            SignalRLifecycleTask(
                2,
                null,
                4,
            ),
        )

        // Creates the lazily held session service if it does not exist yet
        lazyClient.value as SessionService
    }

    suspend fun logoutOnce(forceCrossBrowserRefresh: Boolean, bookmakerDomain: String?) {
        // If another logout holds the lock, this request returns at once and its arguments are
        // discarded.
        if (!logoutMutex.tryLock()) {
            Logger.log(6, "Logout already in flight, ignoring duplicate request from: ${bookmakerDomain ?: "unknown"}", null)
            return
        }
        try {
            performLogout(forceCrossBrowserRefresh, bookmakerDomain)
        } finally {
            logoutMutex.unlock()
        }
    }
}
