// Bridge: minified names in package `s3` joined to Compose UI text styles
// (androidx.compose.ui.text.style). Value classes travel boxed, as in the decompiled callers.
// Not joined: s3.n_2 (TextForegroundStyle.Unspecified: TextForegroundStyle is internal to
// compose-ui-text); s3.m_2 and s3.d_2 (value classes read by a Saver, `.a`: not identified).
@file:Suppress("unused", "ClassName", "FunctionName")

package s3

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

/**
 * The typealias k_2 and the function k_2 below share a name. A call such as k_2(3) resolves to the
 * function, so it reads like a constructor call although TextAlign's constructor is not public.
 */
typealias k_2 = TextAlign
typealias l_2 = TextDecoration
typealias p = TextGeometricTransform
typealias q_2 = TextIndent
typealias a_2 = BaselineShift

/** TextAlign(value): its constructor is internal, so the value is matched to the public constants. */
fun k_2(value: Number): TextAlign = when (value.toInt()) {
    // Only 1 to 6 map to named alignments; any other number, 0 and 7 included, gives
    // TextAlign.Unspecified. value.toInt() truncates, so 3.9 gives 3, which is Center.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextAlign.value (internal): recovered from the public constants. */
val TextAlign.a: Int
    get() = when (this) {
        // This is the inverse of k_2(value): k_2(x.a) gives x back for the six named alignments.
        // Unspecified gives Int.MIN_VALUE, which k_2 maps back to Unspecified.
        TextAlign.Left -> 1
        TextAlign.Right -> 2
        TextAlign.Center -> 3
        TextAlign.Justify -> 4
        TextAlign.Start -> 5
        TextAlign.End -> 6
        else -> Int.MIN_VALUE
    }

/** TextDecoration.mask */
val TextDecoration.a: Int get() = mask

/** TextDecoration.None */
val TextDecoration.Companion.b: TextDecoration get() = None

/** TextGeometricTransform.scaleX / skewX */
val TextGeometricTransform.a: Float get() = scaleX
/**
 * skewX is the horizontal shear applied to glyphs, and 0f leaves them upright.
 */
val TextGeometricTransform.b: Float get() = skewX

/** TextIndent.firstLine / restLine */
val TextIndent.a: TextUnit get() = firstLine
/**
 * firstLine indents the first line of a paragraph and restLine every later line; each is a
 * TextUnit in sp or em.
 */
val TextIndent.b: TextUnit get() = restLine

/** BaselineShift.multiplier */
val BaselineShift.a: Float get() = multiplier

/** new s3.k_2(value) from Java: the TextAlign of its value, boxed for a nullable TextAlign parameter. */
fun textAlignOf(value: Int): TextAlign? = k_2(value)
