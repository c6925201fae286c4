/*
 * Exposes the participant mapper's current activity, or null, as a FragmentActivity under the
 * holder name.
 */
package host

import androidx.fragment.app.FragmentActivity
import session.ParticipantMapper

/** The activity registry under the name the Koin definitions read. */
typealias MainActivityHolder = ParticipantMapper

val ParticipantMapper.activity: FragmentActivity? get() = currentActivity
