// Written from ComposeCancelAction's call (kind 1, a restart lambda); the body is a plain guess: the number as text.
@file:Suppress("UNCHECKED_CAST")

package lists

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** renderItem(value) in the order its restart lambda calls it: the value as text. */
object Lazies {
    /**
     * The composable lambda is cast to its compiled (Composer, Int) shape and run at once with the
     * caller's composer; changed is dropped and 0 is passed instead.
     */
    @JvmStatic
    fun renderItem(value: Int, changed: Int, composer: Composer) =
        (@Composable { Text(value.toString()) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
