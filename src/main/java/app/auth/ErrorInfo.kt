package app.auth

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import qv.d_2

// Configuration for error display
data class ErrorInfo(
    val borderColor: Color,
    val bgColor: Color,
    val iconPath: d_2,
    val message: String?,
    val textColor: Color,
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
    val letterSpacing: TextUnit,
)
