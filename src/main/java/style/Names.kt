// Bridge: style.TextAlignment is Compose ui-text's TextAlign, for Java callers (its int value: 1
// Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package style

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value) as ComposeSwitchLambda kind 17 writes it (TextAlign's constructor of its int value). */
fun TextAlign(value: Int): TextAlign? = TextAlignment.of(value)

object TextAlignment {
    // This looks up value - 1 in TextAlign.values(), so 3 gives index 2, Center. 0, negatives and
    // anything above 6 give null instead of throwing.
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = TextAlign.values().getOrNull(value - 1)

    /** TextAlignment(value) as Kotlin callers write it (TextAlign's constructor of its int value). */
    operator fun invoke(value: Int): TextAlign? = of(value)
}
