/*
 * Composable callable that renders one ItemModel node with a fixed palette, in one of two modes
 * chosen at construction.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.dispatch.ChatPalette
import app.chat.ui5.RenderNodeText
import app.chat.ui5.RenderNodeChildren

class ContentSection(val palette: ChatPalette, val type: Int): @Composable (String, ItemModel, Dp, TextStyle) -> Unit {

    @Composable
    override fun invoke(p1: String, p2: ItemModel, p3: Dp, p4: TextStyle) {
        // Type 0 selects RenderNodeText; every other value, such as 1, selects RenderNodeChildren,
        // and both get the same arguments.
        return when (type){
            0 -> RenderNodeText(p1,p2,p3,p4,null,0,0,palette)
            else -> RenderNodeChildren(p1,p2,p3,p4,null,0,0,palette)
            }

        }
}
