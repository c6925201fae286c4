// Written from app/ui/ScreenContent.kt kind 5: LabelView.render(label) draws the label (material3 Text).
@file:Suppress("UNCHECKED_CAST")

package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Lets callers that hold only a Composer draw the text, by invoking a composable lambda directly
 * with that Composer and changed mask.
 */
object LabelView {
    @JvmStatic
    fun render(label: String, composer: Composer, changed: Int) =
        (@Composable { Text(label) } as (Composer, Int) -> Unit).invoke(composer, changed)
}
