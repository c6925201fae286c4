/*
 * Wraps a packed colour in a Compose Color, asks util.iconTint for the tint against the painter,
 * and returns that tint's packed value as a Long.
 */
package app.di.factories

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The chat's icon tint (util.iconTint) under the name DefinitionFactory's search-bar lambdas call, on packed colours. */
internal object ComposeUtils {
    fun tintFor(color: ULong, painter: Painter): Long = util.iconTint(Color(color), painter).value.toLong()

    /**
     * A signed Long is reinterpreted bit for bit as a ULong, so a negative value keeps all of its
     * colour bits.
     */
    fun tintFor(color: Long, painter: Painter): Long = tintFor(color.toULong(), painter)
}
