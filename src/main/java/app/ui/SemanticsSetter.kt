/*
 * Writes the box's text into a semantics receiver: as the label in mode 0, and as the text value
 * in any other mode. The box must hold a String.
 */
package app.ui

import core.Box
import semantics.PropertyReceiver
import semantics.SemanticsProperties

class SemanticsSetter(
    val text: Box,
    val mode: Int // selects which semantics property receives the text
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val interceptor = p1 as PropertyReceiver

        when (mode) {
            0 -> {
                SemanticsProperties.setLabel(interceptor, this.text.value as String)
            }

            else -> {
                SemanticsProperties.setTextValue(interceptor, this.text.value as String)
            }
        }

        return Unit
    }
}
