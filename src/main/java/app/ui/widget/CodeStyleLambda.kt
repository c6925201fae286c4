/*
 * Renders its first string in the passed TextStyle through ChatTextStyled; plain and bordered are
 * shared instances built with style 0 and 1.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import app.chat.ui5.ChatTextStyled
import androidx.compose.ui.text.TextStyle

class CodeStyleLambda(val style: Int):Function3<String, String, TextStyle, Unit> {
    @Composable
    override fun invoke(p1: String, p2: String, p3: TextStyle) {
        return ChatTextStyled(p1,p3)
    }

    companion object{
        val plain = CodeStyleLambda(0)
        val bordered = CodeStyleLambda(1)
    }
}
