// Bridge: minified names in package `m3` joined to Compose UI text input
// (androidx.compose.ui.text.input). TextRange travels as its packed Long, as in the decompiled
// callers (see h3/Names.kt).
@file:Suppress("unused", "ClassName", "FunctionName")

package m3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession

/**
 * Aliases only. TextFieldValue.Companion.a below drops the composition when bit 2 (value 4) of
 * mask is set, so mask 4 builds a value with no composition even if one is passed.
 */
typealias x_2 = TextFieldValue
typealias q_2 = OffsetMapping
typealias j = ImeOptions
typealias y_2 = TextInputService
typealias c0_2 = TextInputSession
typealias a_2 = CommitTextCommand
typealias r_2 = PasswordVisualTransformation

/**
 * Unpacks the Long: the high 32 bits are start, and toInt keeps the low 32 bits as end. For
 * example, 0x0000000200000005 gives TextRange(2, 5).
 */
private fun rangeOf(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())
/**
 * Masking end with 0xFFFFFFFF keeps its sign extension out of start's bits. This round-trips with
 * rangeOf, so TextRange(2, 5) packs to 0x0000000200000005.
 */
private fun packRange(r: TextRange): Long = (r.start.toLong() shl 32) or (r.end.toLong() and 0xFFFFFFFFL)

/** TextFieldValue.annotatedString */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** TextFieldValue.selection (packed) */
val TextFieldValue.b: Long get() = packRange(selection)

/** TextFieldValue(annotatedString, selection, composition) with its default mask (bit 2: composition). */
fun TextFieldValue.Companion.a(annotatedString: AnnotatedString, selection: Long, composition: TextRange?, mask: Int): TextFieldValue =
    TextFieldValue(annotatedString, rangeOf(selection), if (mask and 4 != 0) null else composition)

/** TextFieldValue.copy(text = text) */
fun TextFieldValue.Companion.b(value: TextFieldValue, text: String): TextFieldValue = value.copy(text = text)

/** OffsetMapping.originalToTransformed */
fun OffsetMapping.y(offset: Int): Int = originalToTransformed(offset)

/** TextInputSession.updateState(oldValue, newValue) */
fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean = updateState(oldValue, newValue)
