// Bridge: the minifier's member names that app.attachment2's Kotlin files call on library classes.
@file:Suppress("unused")

package app.attachment2

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.text.TextStyle

/** material3 Typography's 9th style field (display, headline, title, body, label: L/M/S each):
 *  titleSmall. */
internal val Typography.i: TextStyle get() = titleSmall

/** material3 Typography's 12th style field: bodySmall. */
internal val Typography.l: TextStyle get() = bodySmall

/** ProvidableCompositionLocal.provides(value) (e.g. material.TextKt.a.a(style): LocalTextStyle provides style). */
internal fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** dp.a: the Dp's value (MessageContainerSlot's border width). */
internal val androidx.compose.ui.unit.Dp.a: Float get() = value

/** color.a: the Color's packed value. */
internal val androidx.compose.ui.graphics.Color.a: Long get() = value.toLong()

/** animatable.d(): Animatable.value (the current animated value). */
internal fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value

/** state.getValue(): State.value, as MessageContainerSlot reads its border width (runtime's bridge has the same). */
internal fun androidx.compose.runtime.State<*>.getValue(): Any? = value

/** The names StreamingTextState is saved under (app/chat/ui3/ChatFunctionDispatcher.kt kind 2): currentIndex is its
 *  reveal count, isValsaRexSource its valsaRexSource. */
val StreamingTextState.currentIndex: Int get() = revealCount.intValue
/**
 * A getter only: each access returns valsaRexSource's current value, so nothing is cached and the
 * name always agrees with the live state. Restoring has to write valsaRexSource itself, since this
 * name offers no setter. currentIndex works the same way on revealCount and returns its Int
 * directly.
 */
val StreamingTextState.isValsaRexSource: Boolean get() = valsaRexSource.value
