/*
 * Holds the save icon as a two-argument function. The first argument is cast to Composer, the
 * second is ignored, and Icons.Default.Save is drawn there with no content description.
 */
package savefile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The icon of the save-file button (LambdaDispatcher case 12), as a compiled composable lambda. */
object SaveFileIcons {
    @JvmField
    val content: (Any?, Any?) -> Any? = { composer, _ ->
        (@Composable { Icon(Icons.Default.Save, contentDescription = null) } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
