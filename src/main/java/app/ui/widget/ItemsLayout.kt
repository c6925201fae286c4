/*
 * Lays out the children of one ItemModel in a centered column inside a BoxWithConstraints. Each
 * child is routed by its type to the text renderer, the image renderer or a divider, and both
 * renderers get the same label, style and target width. The target width is the constructor's
 * maxWidth read as dp and checked against the space the box offers.
 */
package app.ui.widget

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle

class ItemsLayout(val maxWidth: Float, val items: ItemModel, val textItem: ContentSection, val label: String, val style: TextStyle, val imageItem: ContentSection): @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxWithConstraintsScope) {
        val author = this

        val maxW = author.maxWidth.dp
        // Scroll horizontally at a fixed width when the available width does not exceed it
        val modifier = if (p1.maxWidth <= maxW) {
            // For example, with maxWidth 600 a 400 dp box scrolls sideways over 600 dp of content,
            // while an 800 dp box simply fills its width.
            Modifier.horizontalScroll(rememberScrollState()).width(maxW)
        } else {
            Modifier.fillMaxWidth()
        }

        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Children are drawn in list order, and a child whose type matches none of the
            // branches draws nothing.
            items.children.forEach { item ->
                when(item.type){
                    ItemType.Text -> {
                            author.textItem(author.label, item, maxW, author.style)
                    }

                    ItemType.Image -> {
                            author.imageItem(author.label, item, maxW, author.style)
                    }
                    ItemTokenType.Divider -> {
                            ItemsLayoutDivider()

                    }

                    else -> {}
                }
            }
        }
    }

}
