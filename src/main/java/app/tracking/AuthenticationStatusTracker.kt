package app.tracking

import app.analytics.UserSession

/** Tells the analytics providers who is signed in. */
class AuthenticationStatusTracker {
    /** Makes [userId] (with [labels] such as adjust_id) the user of later events. */
    fun setUser(userId: String, labels: Map<String, String>) = UserSession.setUserId(userId, labels)
}
