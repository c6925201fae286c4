package painters

import androidx.compose.ui.graphics.vector.ImageVector

/** The image an Image draws (images.ChatMenuKt.image): a vector image as it is. */
fun ImageSource(image: ImageVector): ImageVector = image
