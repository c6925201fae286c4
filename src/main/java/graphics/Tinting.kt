// Written from app/ui/ScreenContent.kt kind 7: the tint of an icon is the given colour (a plain pass-through).
package graphics

/**
 * tintFor returns color unchanged, whatever painter is.
 */
object Tinting {
    @JvmStatic
    fun tintFor(color: Long, painter: Any?): Long = color
}
