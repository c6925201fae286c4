// Written from ComposeSwitchLambda.kt kinds 13 and 14's calls: the link's label (and text); the uri is
// not drawn.
package preview

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object UriPreviews {
    /**
     * Draws only the label as text, with the modifier; uri goes unread, and 0 replaces changed as
     * the flags.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun preview(modifier: Modifier, label: String, uri: Uri, composer: Composer, changed: Int) =
        (@Composable { Text(label, modifier) } as (Composer, Int) -> Unit).invoke(composer, 0)

    /**
     * Stacks label above text in a Column with no modifier; uri and changed go unread.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun labeledPreview(label: String, text: String, uri: Uri, composer: Composer, changed: Int) =
        (@Composable { Column { Text(label); Text(text) } } as (Composer, Int) -> Unit).invoke(composer, 0)
}
