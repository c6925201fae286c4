// Bridge: made-up library type names in package painter joined to the real library.
@file:Suppress("unused")

package painter

/**
 * ResourcePainter below extends the library Painter through this alias.
 */
typealias Painter = androidx.compose.ui.graphics.painter.Painter

/** Room's view schema reader, as Room's generated onValidateSchema calls it. */
object VectorPainterLoader {
    /** androidx.room.util.ViewInfo.read: the view's SQL as the open database stores it. */
    @JvmStatic
    fun readView(connection: androidx.sqlite.SQLiteConnection, viewName: String): androidx.room.util.ViewInfo =
        androidx.room.util.ViewInfo.read(connection, viewName)

    /** Int.sp, packed (TextUnitKt.getSp). */
    @JvmStatic
    fun sp(value: Int): Long = units.VectorPainterLoader.sp(value)

    /** TextUnit(value, type) from the packed unit type (0x1_0000_0000 = Sp), packed. */
    @JvmStatic
    fun textUnit(value: Float, unitType: Long): Long = units.TextUnits.pack(value, unitType)
}

/** Draws an app drawable ([resources.ImageResource]) through Compose's BitmapPainter. */
class ResourcePainter(image: resources.ImageResource) : Painter() {
    /**
     * The BitmapPainter is built once, from the bitmap the image holds at construction, and reused
     * for every draw.
     */
    private val painter = androidx.compose.ui.graphics.painter.BitmapPainter(image.bitmap)

    /**
     * The intrinsic size comes from the bitmap, so a layout that asks for it gets the image's
     * pixel dimensions.
     */
    override val intrinsicSize: androidx.compose.ui.geometry.Size get() = painter.intrinsicSize

    override fun androidx.compose.ui.graphics.drawscope.DrawScope.onDraw() {
        // Delegates drawing to the inner painter at this draw scope's size, so the bitmap is
        // scaled to fill the bounds the caller gives.
        with(painter) { draw(size) }
    }
}
