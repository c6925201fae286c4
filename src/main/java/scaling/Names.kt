// Bridge: names in package `scaling` joined to Compose UI's ContentScale.
package scaling

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion's scales. */
object ContentScales {
    /** ContentScale.Crop */
    @JvmStatic
    val crop: ContentScale get() = ContentScale.Crop
}
