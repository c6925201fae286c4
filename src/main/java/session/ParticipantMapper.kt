package session

import androidx.fragment.app.FragmentActivity

/** The activity on screen now, registered by MainActivity while it lives. */
object ParticipantMapper {
    @JvmStatic
    var currentActivity: FragmentActivity? = null
}
