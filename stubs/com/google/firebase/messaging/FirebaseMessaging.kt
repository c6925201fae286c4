// Stand-in for the Firebase Cloud Messaging SDK (firebase-messaging), which no registry serves
// here: keeps the auto-init flag, the registration token (set by a test or by the push
// stand-in through setToken) and the topics subscribed to. Written from the app's callers
// (SuperSportsBetApp, PushHelper, WebBridgeViewModel).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseMessaging private constructor() {

    /**
     * Starts false here, while the real flag defaults to true unless the app's manifest turns
     * auto-init off.
     */
    @Volatile
    var isAutoInitEnabled: Boolean = false

    @Volatile
    private var currentToken: String? = null

    private val topicSet = LinkedHashSet<String>()

    /** The registration token; the task fails with IllegalStateException while none is set. */
    val token: Task<String>
        get() = currentToken?.let { Tasks.forResult(it) }
            ?: Tasks.forException(IllegalStateException("No FCM registration token has been set"))

    /** Sets (or with null clears) the registration token that [token] hands out. */
    fun setToken(token: String?) {
        currentToken = token
    }

    fun subscribeToTopic(topic: String): Task<Void> {
        require(topic.isNotBlank()) { "Topic must not be blank" }
        synchronized(topicSet) { topicSet.add(topic) }
        return Tasks.forResult<Void>(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        require(topic.isNotBlank()) { "Topic must not be blank" }
        synchronized(topicSet) { topicSet.remove(topic) }
        return Tasks.forResult<Void>(null)
    }

    /** The topics currently subscribed to, in subscription order. */
    val topics: List<String>
        get() = synchronized(topicSet) { topicSet.toList() }

    companion object {
        private val instance = FirebaseMessaging()

        /**
         * Works here without an initialised FirebaseApp, unlike the real getInstance, which throws
         * IllegalStateException when the default app is missing.
         */
        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}

/** `Firebase.messaging`, as the app imports it (com.google.firebase.messaging.messaging). */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
