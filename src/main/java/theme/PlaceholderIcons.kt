/*
 * Builds one vector icon, when PlaceholderIcons is first read, on a 24 by 24 viewport sized 24 dp,
 * so one path unit equals one dp.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Icons the chat theme draws that material-icons-core does not have. */
internal object PlaceholderIcons {
    /** A framed picture (mountain and sun), shown while an image has not loaded. */
    val image: ImageVector = ImageVector.Builder("ImagePlaceholder", 24.dp, 24.dp, 24f, 24f).path(
        fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd
    ) {
        // Frame
        moveTo(19f, 3f); horizontalLineTo(5f)
        // Starting from (5,3), the curve ends at (3,5) and rounds the top-left corner with a
        // 2-unit radius; the next three curves round the other corners the same way.
        curveTo(3.9f, 3f, 3f, 3.9f, 3f, 5f); verticalLineTo(19f)
        curveTo(3f, 20.1f, 3.9f, 21f, 5f, 21f); horizontalLineTo(19f)
        curveTo(20.1f, 21f, 21f, 20.1f, 21f, 19f); verticalLineTo(5f)
        curveTo(21f, 3.9f, 20.1f, 3f, 19f, 3f); close()
        // Mountains
        moveTo(8.5f, 13.5f); lineTo(11f, 16.51f); lineTo(14.5f, 12f); lineTo(19f, 18f)
        // Closing back to (8.5,13.5) ends a second subpath inside the frame; under the even-odd
        // rule the area both subpaths cover is left unfilled, so this shape shows as a cut-out.
        horizontalLineTo(5f); close()
    }.build()
}
