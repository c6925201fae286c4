/*
 * Keeps at most one SessionStore at a time and replaces it whenever a different profile asks.
 */
package session

import store.SessionStore

/** Holds the active chat session; the chat screen shows the session held here. */
object SessionRegistry {
    @Volatile
    var active: SessionStore? = null
        private set

    /**
     * The active session when it is for [profile]; otherwise a new session for [profile] replaces
     * it. Callers on several threads see one session per profile.
     */
    @Synchronized
    fun refreshIfNeeded(profile: UserProfile): Any {
        val current = active
        // UserProfile is a data class, so an equal config and identifier count as the same profile
        // and keep the current session.
        if (current != null && current.profile == profile) return current
        return SessionStore(profile).also { active = it }
    }
}
