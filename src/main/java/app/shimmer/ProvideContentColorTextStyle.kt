/*
 * Sets the content color and text style for one subtree, where Material's text defaults read them.
 */
package app.shimmer

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Provides [contentColor] as the content color and [textStyle], merged onto the current text
 * style, to [content].
 */
@Composable
internal fun ProvideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    // Merging keeps every inherited field the given style leaves unspecified. For example, a style
    // that sets only fontWeight keeps the surrounding font size.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}
