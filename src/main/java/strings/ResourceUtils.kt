/*
 * Callers outside composable Kotlin can read a string resource during composition by passing their
 * own Composer.
 */
@file:Suppress("UNCHECKED_CAST")

package strings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Bridge: strings.ResourceUtils.stringResource is Compose UI's stringResource(id), in compiled form. */
object ResourceUtils {
    /**
     * The composable lambda is cast to its (Composer, Int) form and invoked directly with changed
     * 0.
     */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String =
        (@Composable { androidx.compose.ui.res.stringResource(id) } as (Composer, Int) -> String).invoke(composer, 0)
}
