package app.auth.flow

import analytics.AnalyticsProvider
import app.analytics2.EventListener2
import app.dispatch2.DispatchHolder
import app.state.BalanceStore
import app.user.UserInfo
import io.ktor.client.plugins.auth.providers.BearerAuthProvider

/** The listener's key: "segment_analytics" for Segment listeners (EventListener2.key) and the Segment provider (DispatchHolder). */
fun AnalyticsProvider.key(): String? = (this as? EventListener2)?.key() ?: (this as? DispatchHolder)?.key()

/** The listener's backend (EventListener2.kind: 0 Firebase, other Segment); -1 for other providers. */
val AnalyticsProvider.kind: Int get() = (this as? EventListener2)?.kind ?: (this as? DispatchHolder)?.kind ?: -1

/** The listener's analytics client (Segment Analytics or FirebaseAnalytics), if any. */
val AnalyticsProvider.client: Any? get() = (this as? EventListener2)?.client ?: (this as? DispatchHolder)?.client

/** Replaces the stored user data (logout stores UserInfo.LOGGED_OUT). */
fun BalanceStore.updateData(data: UserInfo) = setData(data)

/** The provider's token holder: Ktor keeps it private, so the provider stands for it (TokenHolders.clear). */
val BearerAuthProvider.tokenHolder: BearerAuthProvider get() = this
