// Bridge: app.ui.IconKt is material3's IconKt (Icon), whose compiled name Java can't call.
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    /** Icon(imageVector, contentDescription, modifier, tint); tint is a packed Color (default LocalContentColor). */
    @Composable
    @JvmStatic
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        // tint is reread bit for bit as the ULong a Color wraps, so it must be a packed Color
        // value such as the default's value.toLong(), not an ARGB Int.
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
    }
}
