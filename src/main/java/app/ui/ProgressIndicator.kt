// Written from app.ui.ModifierContentLambda's call (its restart lambda; no file holds the composable): the request an
// ExclusiveRunner publishes, drawn as a material3 Snackbar of its message in the shape and colours passed (container,
// content, action, action content, dismiss action content, material3 Snackbar's order); the request has no action label.
package app.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A stateless holder, so Java callers reach show as a static method.
 */
object ProgressIndicator {
    /**
     * Each packed colour becomes a Color through toULong, which keeps all 64 bits, including the
     * sign bit an opaque sRGB colour's alpha sets, so negative Longs are ordinary colours. The
     * snackbar's text is request.owner.name, read again whenever show recomposes.
     */
    @JvmStatic
    @Composable
    fun show(
        request: SessionKey, modifier: Modifier, shape: Shape, containerColor: Long, contentColor: Long, actionColor: Long,
        actionContentColor: Long, dismissActionContentColor: Long,
    ) = Snackbar(
        modifier, shape = shape, containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
        actionContentColor = Color(actionContentColor.toULong()), dismissActionContentColor = Color(dismissActionContentColor.toULong()),
    ) { Text(request.owner.name) }
}
