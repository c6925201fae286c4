// Bridge: the minifier's member names that app.chat.ui6's Kotlin files call on library classes.
@file:Suppress("unused")

package app.chat.ui6

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** material3 Typography's 13th style field (display, headline, title, body, label: L/M/S each):
 *  labelLarge. */
internal val Typography.m: TextStyle get() = labelLarge
