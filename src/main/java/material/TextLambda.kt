/*
 * Serves as a Button's row content through a plain three-argument function, composing a material3
 * Text of the held string on the composer it receives.
 */
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import g1.O
import g1.R

/**
 * Content slot of a material Button (RowScope content): draws [text] in the button's own text
 * style and content colour. [kind] 3 is the citation-source button title (CitationViews).
 */
class TextLambda(private val text: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // O receives changed's low bit and whether its 0x11 bits differ from exactly 0x10 (0x10
        // gives false, 0x11 true); on true the text is composed, otherwise R is called.
        if (composer.O(changed and 1, (changed and 0x11) != 0x10)) {
            val body: @Composable () -> Unit = { Text(text) }
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.R()
        }
    }
}
