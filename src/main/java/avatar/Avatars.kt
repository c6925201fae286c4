// Written from ComposeSwitchLambda.kt kind 12's call: a circle of the given size with the name's first
// letter (a plain guess; role, flag and colours are not used).
package avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Avatars {
    /**
     * changed and mask are not read; the wrapped lambda is always invoked with 0 for its flags.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun avatar(name: String, role: Any?, flag: Boolean, size: Float, modifier: Any?, color: Long, textColor: Long, composer: Composer, changed: Int, mask: Int) =
        (@Composable {
            // A modifier that is not a Modifier, null included, falls back to the plain Modifier;
            // size 40f gives a 40 dp circle, and an empty name shows no letter, since take(1) then
            // returns an empty string.
            Box(
                (modifier as? Modifier ?: Modifier).size(size.dp).background(MaterialTheme.colorScheme.secondary, CircleShape),
                contentAlignment = Alignment.Center,
            ) { Text(name.take(1), color = MaterialTheme.colorScheme.onSecondary) }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
