// Written from the calls of app.attachment2 ActionLambda and ContentBlockLambda (restart lambdas); bodies are plain guesses that lay out the parameters.
@file:JvmName("AttachedImageViewContainer")
@file:Suppress("UNCHECKED_CAST")

package app.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.attachment2.BubbleColors
import app.data.dao.u1_2

/** The action area over an attached image: a box of [width] by [height] dp, shown only when [enabled]. */
@Composable
fun ActionView(enabled: Boolean, width: Float, height: Float) {
    // When disabled, nothing is emitted and the parent lays out no space for it. Width and height
    // are taken as dp, so 48 and 32 give a 48 by 32 dp box.
    if (enabled) Box(modifier = Modifier.size(width.dp, height.dp))
}

/**
 * A block of content on a surface in [colors] (the disabled pair unless [enabled]; outlined, highlighted when
 * [selected]), with [shape] and [elevation] dp, padded by [padding]: its [label], [content] and [trailing].
 */
@Composable
fun ContentBlock(
    modifier: Modifier, enabled: Boolean, label: String, colors: BubbleColors, content: @Composable () -> Unit,
    padding: u1_2, elevation: Float, selected: Boolean, shape: Shape = RectangleShape, trailing: Any,
) {
    // enabled chooses the container and content colours together, while selected alone chooses the
    // outline colour. A disabled block can therefore still show the highlighted outline.
    Surface(
        modifier = modifier,
        shape = shape,
        color = Color((if (enabled) colors.containerColor else colors.disabledContainerColor).toULong()),
        contentColor = Color((if (enabled) colors.contentColor else colors.disabledContentColor).toULong()),
        shadowElevation = elevation.dp,
        border = BorderStroke(1.dp, Color((if (selected) colors.containerOutlineHighlightColor else colors.containerOutlineColor).toULong())),
    ) {
        // padding applies inside the surface, so it insets the column and not the border or
        // shadow.
        Column(modifier = Modifier.padding(padding)) {
            // Children stack in a fixed order: the label text, then content, then trailing, which
            // is invoked as a composable lambda.
            Text(label)
            content()
            (trailing as @Composable () -> Unit)()
        }
    }
}
