/*
 * Draws a ResourceImage through Compose's Image: painterResource turns the image's drawable
 * resource into a painter, and the caller's modifier, content description and scale are passed
 * straight to Image.
 */
package ea

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource
import resource.local.ResourceImage

/**
 * The design system's image: draws the image's drawable with the given scale. `flags` is the int
 * PostLoginLambda passes (0); nothing in the tree says what else it selects.
 */
@Composable
fun AppImage(modifier: Modifier, image: ResourceImage, contentDescription: String?, contentScale: ContentScale, flags: Int) {
    // painterResource is itself composable, so the call has to stay inside a composable body.
    Image(painterResource(image.resource), contentDescription, modifier, contentScale = contentScale)
}
