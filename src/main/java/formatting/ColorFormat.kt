package formatting

import graphics.ColorSpecs

/**
 * The data classes' toString helper for packed colours: appends the colour as Compose's
 * Color.toString() gives it ("Color(r, g, b, a, space)"), then the next field's label.
 */
object ColorFormat {
    @JvmStatic
    fun appendColor(color: Long, nextLabel: String, builder: StringBuilder) {
        builder.append(ColorSpecs.colorToString(color))
        builder.append(nextLabel)
    }
}
