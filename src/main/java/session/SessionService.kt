/*
 * Stamps each session object with a random id and its creation time.
 */
package session

import java.util.UUID

/**
 * The app's current session: a new one (with its own id) is created for each signed-out or
 * signed-in period; logout makes sure one exists for the anonymous period that follows.
 */
class SessionService {
    val sessionId: String = UUID.randomUUID().toString()
    /**
     * Wall-clock epoch milliseconds, fixed when the instance is made.
     */
    val startedAt: Long = System.currentTimeMillis()
}
