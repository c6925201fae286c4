// Bridge: minified names in package `l3` joined to Compose UI text fonts
// (androidx.compose.ui.text.font).
// Not joined: the FontWeight/FontFamily companion constants under minified names (which weight
// each letter stands for is not known), and l3's font-matching internals (FontListFontFamily
// resolution, AsyncTypefaceCache entries and keys).
@file:Suppress("unused", "ClassName")

package l3

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * u_2 is FontWeight itself; its weight, read through a, lies between 1 and 1000, e.g. 400 for
 * normal.
 */
typealias u_2 = FontWeight

/** FontWeight.weight */
val FontWeight.a: Int get() = weight

/**
 * l3.j: FontFamily's companion constants; p is Monospace (CheckboxLabel's "[x] "/"[ ] " marks
 * rely on every character having the same width).
 */
object j {
    /**
     * Read once when the object is first used; it is the library's shared family instance, so
     * comparing by identity works.
     */
    @JvmField val p: FontFamily = FontFamily.Monospace
}
