// Bridge: minified package i2 (Compose ui-graphics painter) joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package i2

import androidx.compose.ui.graphics.painter.Painter

/** i2.b_2 is Painter. */
typealias b_2 = Painter
