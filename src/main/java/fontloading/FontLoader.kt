// Bridge: fontloading.FontLoader.load is Compose Multiplatform resources' composable
// Font(resource, weight), which loads the resource's font file from the app's assets.
package fontloading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.FontResource

object FontLoader {
    @JvmStatic
    fun load(resource: FontResource, weight: FontWeight, composer: Composer): Font =
        (@Composable { org.jetbrains.compose.resources.Font(resource, weight) } as (Composer, Int) -> Font).invoke(composer, 0)
}
