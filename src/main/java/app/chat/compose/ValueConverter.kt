/*
 * Packs several small conversion lambdas into one function class, and the integer kind fixed at
 * construction chooses the behaviour. Each call casts its argument to the type that kind expects,
 * then returns a derived value, changes that receiver, or returns 0, null or Unit. A wrong
 * argument type throws ClassCastException; kind 1 and kinds outside 0 to 10 throw
 * UnsupportedOperationException.
 */
package app.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.chat.model.ItemInfo
import app.chat.text.IndexRange
import app.chat.ui.ListItemScope
import kotlinx.serialization.json.JsonBuilder

internal class ValueConverter(private val kind: Int) : (Any?) -> Any? {

    constructor(kind: Int, owner: Any?) : this(8)

    override fun invoke(parent: Any?): Any? {
        return when (kind) {
            0 -> (parent as ItemInfo).contentType
            1 -> throw UnsupportedOperationException("ValueConverter kind 1 sets ContentTransform's internal sizeTransform (ValueConverter.library.kt)")

            2 -> {
                (parent as SemanticsPropertyReceiver).run {
                    heading()
                    // Marks the node as a heading and gives it traversal index 1.1, so
                    // accessibility services visit it after siblings with the default index 0.
                    traversalIndex = 1.1f
                }
            }

            3 -> {
                parent as Int
                0
            }

            4 -> {
                parent as SemanticsPropertyReceiver
                Unit
            }

            5 -> {
                (parent as JsonBuilder).run {
                    // Sets up a kotlinx Json builder to skip unknown keys, accept lenient input,
                    // replace invalid values with defaults, allow structured map keys and write
                    // compact output.
                    ignoreUnknownKeys = true
                    isLenient = true
                    coerceInputValues = true
                    allowStructuredMapKeys = true
                    prettyPrint = false
                }
            }

            6 -> {
                parent as Int
                null
            }

            7 -> {
                (parent as List<Any?>).run {
                    // Restores scroll position from a saved pair. For example, [3, 40] gives first
                    // visible item 3, scrolled 40 pixels in.
                    LazyListState(this[0] as Int, this[1] as Int)
                }
            }

            8 -> {
                parent as ListItemScope
                Unit
            }

            // True for every annotation except a ParagraphStyle.
            9 -> (parent as AnnotatedString.Annotation) !is ParagraphStyle

            10 -> {
                // Formats a half-open range. For example, start 2 and end 5 gives [2, 5).
                val range = parent as IndexRange
                "[" + range.start + ", " + range.end + ')'
            }

            else -> throw UnsupportedOperationException("ValueConverter kind $kind is Compose ui-text's saver code (ValueConverter.library.kt)")
        }
    }
}
