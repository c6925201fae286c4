// Bridge: made-up library names in package image.drawable joined to Coil 3.
package image.drawable

import android.graphics.drawable.Drawable
import coil3.Image
import coil3.asImage

/** DrawableWrapper.wrap(drawable) is Coil 3's Drawable.asImage(). */
object DrawableWrapper {
    /**
     * Adapts a platform Drawable to the image library's Image type through asImage, as a static
     * method Java can call.
     */
    @JvmStatic
    fun wrap(drawable: Drawable): Image = drawable.asImage()
}
