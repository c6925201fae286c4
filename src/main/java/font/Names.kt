// Bridge: font.FontFamilyList is Compose ui-text's FontFamily of a list of fonts (FontFamily(fonts)).
@file:Suppress("FunctionName")

package font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

typealias FontFamilyList = FontFamily

/**
 * Shares the alias's name, so FontFamilyList(fonts) reads as a constructor call and returns
 * FontFamily(fonts) unchanged.
 */
fun FontFamilyList(fonts: List<Font>): FontFamily = FontFamily(fonts)
