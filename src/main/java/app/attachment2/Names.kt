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
