// Bridge: minified names in package `a2` joined to Compose UI's draw modifiers (androidx.compose.ui.draw).
@file:Suppress("unused", "ClassName")

package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** ClipKt: c = Modifier.clipToBounds(), for Java callers. */
object i_2 {
    /**
     * Static for Java; clipping limits drawing of the element to its bounds and returns the
     * chained modifier.
     */
    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.clipToBounds()
}
