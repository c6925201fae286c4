/*
 * Keeps one process-wide reference to the current activity for callers to set and read.
 */
package session

import androidx.fragment.app.FragmentActivity

/** The activity on screen now, registered by MainActivity while it lives. */
object ParticipantMapper {
    /**
     * Starts null and changes only when a caller assigns it, and activity reads this same field.
     */
    @JvmStatic
    var currentActivity: FragmentActivity? = null

    /** The activity on screen now, or null (the name SalesforceChatManager reads). */
    val activity: FragmentActivity? get() = currentActivity
}
