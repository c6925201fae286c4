// Stand-in for the Optimove SDK (optimove-android), which no registry serves here: keeps the
// signed-in user id, the push tokens stored per push service, the token provider the app sets,
// and each device-token request it was asked for, so a test can read them back. Written from the
// app's callers (PushHelper, SuperSportsBetApp, NotificationsService, HmsNotificationsService,
// push.PushEventReporter), including the events reported through it.
package com.optimove.android

import com.optimove.android.optimobile.PushTokenType

class Optimove private constructor() {

    /** One pushRequestDeviceToken() call: when it came and the token the provider gave then, if any. */
    class TokenRequest(val atMillis: Long, val providedToken: String?)

    @Volatile
    private var currentUserId: String? = null

    @Volatile
    private var currentTokenProvider: (() -> String?)? = null

    /** The signed-in user id, null after signOutUser(). */
    val userId: String?
        get() = currentUserId

    /** The token provider last set, or null. */
    val tokenProvider: (() -> String?)?
        get() = currentTokenProvider

    private val tokens = LinkedHashMap<PushTokenType, String>()
    private val requests = ArrayList<TokenRequest>()

    fun setUserId(userId: String) {
        require(userId.isNotBlank()) { "userId must not be blank" }
        currentUserId = userId
    }

    fun signOutUser() {
        currentUserId = null
    }

    fun setTokenProvider(provider: (() -> String?)?) {
        currentTokenProvider = provider
    }

    /** Records a request for the device push token, with what the token provider gives now. */
    fun pushRequestDeviceToken() {
        val provided = runCatching { currentTokenProvider?.invoke() }.getOrNull()?.takeIf { it.isNotEmpty() }
        synchronized(requests) { requests.add(TokenRequest(System.currentTimeMillis(), provided)) }
    }

    fun pushTokenStore(type: PushTokenType, token: String) {
        require(token.isNotEmpty()) { "Push token must not be empty" }
        synchronized(tokens) { tokens[type] = token }
    }

    /** The token stored for [type], or null. */
    fun pushToken(type: PushTokenType): String? = synchronized(tokens) { tokens[type] }

    /** One reportEvent() call. */
    class ReportedEvent(val name: String, val params: Map<String, Any>)

    private val events = ArrayList<ReportedEvent>()

    fun reportEvent(name: String, params: Map<String, Any>) {
        synchronized(events) { events.add(ReportedEvent(name, params.toMap())) }
    }

    /** The events reported so far, oldest first. */
    val reportedEvents: List<ReportedEvent>
        get() = synchronized(events) { events.toList() }

    /** The device-token requests made so far, oldest first. */
    val tokenRequests: List<TokenRequest>
        get() = synchronized(requests) { requests.toList() }

    companion object {
        private val instance = Optimove()

        /**
         * Gives a ready instance with no setup, unlike the real getInstance, which throws until
         * Optimove.initialize has run.
         */
        @JvmStatic
        fun getInstance(): Optimove = instance
    }
}
