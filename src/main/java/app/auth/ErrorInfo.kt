package app.auth

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import qv.d_2

// Configuration for error display
data class ErrorInfo(
    val borderColor: Long,
    val bgColor: Long,
    val iconPath: androidx.compose.ui.graphics.vector.ImageVector,
    val message: String?,
    val textColor: Long,
    val fontSize: Long,
    val lineHeight: Long,
    val letterSpacing: Long,
)
