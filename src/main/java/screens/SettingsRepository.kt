// screens.SettingsRepository, written from ChatComposableLambda kinds 6 and 27 (the restart lambdas of its Screen and
// Section), in compiled form. Nothing says what they show: plain guess, Screen draws nothing and Section only takes
// its modifier's room.
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import content.SessionWatcher
import profile.ProfileHeader
import state.Response2

/**
 * The suppression covers the parameters that Screen and Section take but never read.
 */
@Suppress("UNUSED_PARAMETER")
object SettingsRepository {
    /**
     * Returns without touching the composer, so nothing is written to the composition for it.
     */
    fun Screen(header: ProfileHeader, response: Response2, composer: Composer, changed: Int) {}

    fun Section(manager: SessionWatcher, modifier: Modifier, composer: Composer, changed: Int) =
        (@Composable { Box(modifier) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
