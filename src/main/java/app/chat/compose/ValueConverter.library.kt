// The bodies of ValueConverter (ValueConverter.kt) that can't compile, moved here unchanged: kind 1 sets
// ContentTransform.sizeTransform, whose setter is internal to compose-animation (the inlined `using`), and kinds 11 to
// the last are Compose ui-text's savers' restore lambdas (AnnotationRangeListSaver, AnnotationRangeSaver, OffsetSaver and
// TextUnitSaver are private, SpanStyleSaver, TextLinkStylesSaver and NonNullValueClassSaver internal, the constructors of
// AnnotatedString(annotations, text), TextDecoration, TextAlign, TextDirection and FontSynthesis internal, Hyphens' private).
// Left out of the build (left-out.txt).
package app.chat.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.ui.text.AnnotationRangeListSaver
import androidx.compose.ui.text.AnnotationRangeSaver
import androidx.compose.ui.text.OffsetSaver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.TextUnitSaver
import androidx.compose.ui.text.TextUnitTypeSaver
import app.chat.animation.enterTransition
import app.chat.animation.exitTransition

/**
 * Turns a saved value back into an object, with [kind] choosing the decoding: kind 1 builds an
 * animated content transition, and kinds 11 to 28 read [parent] as what a text saver stored,
 * mostly a List whose positions hold the fields in a fixed order. A parent of the wrong shape
 * throws ClassCastException, and a missing required entry throws.
 */
private fun ValueConverter.invokeLibrary(parent: Any?): Any? {
        return when (kind) {
            // The enter transition gets 1000 and 2000 and the exit transition gets 2000;
            // togetherWith joins them into one spec that is returned.
            1 -> {
                // A parent of any other type throws ClassCastException here, before any transition
                // is built.
                parent as AnimatedContentTransitionScope<*>
                (enterTransition(1000, 2000) togetherWith exitTransition(2000)).apply {
                    // A null sizeTransform means the container size is not animated between
                    // states.
                    sizeTransform = null
                }
            }

            11 -> {
                (parent as List<Any?>).run {
                    // One saver restores all four states, so each position must hold a value
                    // SpanStyleSaver accepts.
                    val saver = SpanStyleSaver
                    val first = this[0]
                    // A stored false or null means no style, so the field stays null instead of
                    // being restored.
                    val style = if (first == false || first == null) null else saver.restore(first)
                    val second = this[1]
                    val focusedStyle = if (second == false || second == null) null else saver.restore(second)
                    val third = this[2]
                    val hoveredStyle = if (third == false || third == null) null else saver.restore(third)
                    val fourth = this[3]
                    val pressedStyle = if (fourth == false || fourth == null) null else saver.restore(fourth)
                    // Positions 0 to 3 map to style, focused, hovered and pressed in that order,
                    // so a list shorter than four throws IndexOutOfBoundsException before this
                    // point.
                    TextLinkStyles(
                        style,
                        focusedStyle,
                        hoveredStyle,
                        pressedStyle
                    )
                }
            }

            12 -> {
                (parent as List<Any?>).run {
                    // Annotations come from position 1 and the text from position 0; a stored
                    // false or null leaves the annotations null.
                    val second = this[1]
                    val annotations =
                        if (second == false || second == null) null else AnnotationRangeListSaver.restore(second)
                    // The text is required; a null here throws, while null annotations are
                    // allowed.
                    val text = (this[0] as String?)!!
                    // For example, a list of ["Hi", false] restores as the text Hi with no
                    // annotations.
                    AnnotatedString(annotations, text)
                }
            }

            // Single-value types are stored as their raw Int and rebuilt straight from it; a
            // non-Int parent throws ClassCastException.
            13 -> TextDecoration(parent as Int)

            // The two Floats sit in constructor order at positions 0 and 1; a null entry fails the
            // cast.
            14 -> {
                (parent as List<Any?>).run { TextGeometricTransform(this[0] as Float, this[1] as Float) }
            }

            15 -> {
                (parent as List<Any?>).run {
                    // Both indents are required. A null entry throws NullPointerException instead
                    // of falling back to a default.
                    val firstLine = this[0]?.let { TextUnitSaver.restore(it) }!!
                    // The rest-line indent at position 1 goes through TextUnitSaver just like the
                    // first-line one.
                    val restLine = this[1]?.let { TextUnitSaver.restore(it) }!!
                    TextIndent(firstLine, restLine)
                }
            }

            16 -> FontWeight(parent as Int)

            // Stored as a bare Float instead of an Int.
            17 -> BaselineShift(parent as Float)

            18 -> {
                (parent as List<Any?>).run {
                    // Start at position 0 and end at position 1, both required; for example [2, 5]
                    // restores as the range from 2 to 5.
                    TextRange((this[0] as Int?)!!, (this[1] as Int?)!!)
                }
            }

            // A shadow is stored as colour, offset and blur radius at positions 0 to 2, and none
            // of them may be null.
            19 -> {
                (parent as List<Any?>).run {
                    val color = this[0]?.let {
                        // A stored false restores as Color.Unspecified; any other value must be an
                        // Int colour.
                        if (it == false) Color.Unspecified else Color(it as Int)
                    }!!
                    val offset = this[1]?.let { OffsetSaver.restore(it) }!!
                    val blurRadius = (this[2] as Float?)!!
                    Shadow(color, offset, blurRadius)
                }
            }

            20 -> TextAlign(parent as Int)

            21 -> {
                (parent as List<Any?>).run {
                    // The URL at position 0 is required; styles at position 1 may be false or
                    // null.
                    val url = (this[0] as String?)!!
                    val second = this[1]
                    val styles =
                        if (second == false || second == null) null else TextLinkStylesSaver.restore(second)
                    // The third argument, the interaction listener, is always null here, so no
                    // listener is restored with the link.
                    LinkAnnotation.Url(url, styles, null)
                }
            }

            22 -> TextDirection(parent as Int)

            23 -> Hyphens(parent as Int)

            24 -> {
                val list = parent as List<Any?>
                // Sized to the input up front, since every element adds exactly one range.
                val ranges = ArrayList<AnnotatedString.Range<*>>(list.size)
                // Elements are restored one by one in order, so the result lines up index for
                // index with the stored list; an empty list gives an empty result.
                for (i in 0 until list.size) {
                    val element = list[i]
                    val range = if (element == false || element == null) {
                        null
                    } else {
                        AnnotationRangeSaver.restore(element)
                    }
                    // A false or null element becomes null and then fails this check, so every
                    // saved range must be present.
                    ranges.add(range!!)
                }
                ranges
            }

            // Like the other Int-backed kinds, any non-Int parent throws ClassCastException.
            25 -> FontStyle(parent as Int)

            26 -> FontSynthesis(parent as Int)

            27 -> {
                // A bare false stands for TextUnit.Unspecified rather than a [value, type] list.
                if (parent == false) {
                    TextUnit.Unspecified
                } else {
                    (parent as List<Any?>).run {
                        // The number at position 0 and its unit at position 1 are both required; a
                        // null in either throws.
                        val value = (this[0] as Float?)!!
                        val type = this[1]?.let { TextUnitTypeSaver.restore(it) }!!
                        TextUnit(value, type)
                    }
                }
            }

            28 -> {
                // Only 0 and 1 map to a concrete unit. Every other value, including null, gives
                // Unspecified.
                when (parent) {
                    // For example, 0 restores as Em, 1 as Sp and 2 as Unspecified.
                    0 -> TextUnitType.Em
                    1 -> TextUnitType.Sp
                    else -> TextUnitType.Unspecified
                }
            }

            else -> {
                // Any kind not matched above lands here, so out-of-range kinds are read as
                // offsets; false gives Offset.Unspecified.
                if (parent == false) {
                    Offset.Unspecified
                } else {
                    (parent as List<Any?>).run {
                        val x = (this[0] as Float?)!!
                        val y = (this[1] as Float?)!!
                        Offset(x, y)
                    }
                }
            }
        }
}
