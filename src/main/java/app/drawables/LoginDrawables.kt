package app.drawables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path

/**
 * Start-up piece standing for the login screen's drawables of app.drawables.DrawableRegistry
 * (which can't compile: its loaders are missing): the three region flags (Nigeria, Zambia, South
 * Africa, in Region order) and the feedback card's success and error icons. The art is missing:
 * each is a plain placeholder, one solid shape in its own colour.
 */
object LoginDrawables {
    @JvmField val primaryFlag: Lazy<ImageVector> = lazy { solid("flag_ng", 0xFF008751, circle = true) }
    @JvmField val secondaryFlag: Lazy<ImageVector> = lazy { solid("flag_zm", 0xFF198A00, circle = true) }
    @JvmField val tertiaryFlag: Lazy<ImageVector> = lazy { solid("flag_za", 0xFF007A4D, circle = true) }
    @JvmField val successIcon: Lazy<ImageVector> = lazy { solid("success", 0xFF2E7D32, circle = true) }
    @JvmField val errorIcon: Lazy<ImageVector> = lazy { solid("error", 0xFFD32F2F, circle = false) }

    private fun solid(name: String, argb: Long, circle: Boolean): ImageVector =
        ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f).path(fill = SolidColor(Color(argb.toInt()))) {
            if (circle) {
                moveTo(12f, 2f); arcTo(10f, 10f, 0f, true, true, 11.99f, 2f); close()
            } else {
                moveTo(2f, 2f); lineTo(22f, 2f); lineTo(22f, 22f); lineTo(2f, 22f); close()
            }
        }.build()

    private val Float.dp get() = androidx.compose.ui.unit.Dp(this)
}
