/*
 * Gives callers that pass raw composer parameters fixed entry points to Material 3 typography and
 * text. The styles object reads two typography slots, and the text functions forward every
 * argument to the composables they wrap.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The chat's text styles as compiled callers read them (MaterialTheme's typography). */
object ChatColorsProvider {
    /**
     * labelStyle is typography.labelMedium and titleStyle is titleMedium. A new Styles is built on
     * each call, and nothing is cached.
     */
    class Styles(val labelStyle: TextStyle, val titleStyle: TextStyle)

    @JvmStatic
    fun current(composer: Composer): Styles = typography(composer)

    /**
     * The composable lambda is called directly with the caller's composer and 0 as its changed
     * flags, so it reads the theme inside the caller's composition. current returns the same thing
     * by going through this method.
     */
    @JvmStatic
    fun typography(composer: Composer): Styles = (@Composable {
        Styles(MaterialTheme.typography.labelMedium, MaterialTheme.typography.titleMedium)
    } as (Composer, Int) -> Styles).invoke(composer, 0)
}

/** material3 Text in its compiled form (material.MaterialText). */
object TextField {
    /** render: material3 ProvideTextStyle(value, content) (app.ui.ComposableLambdaWrapper case 2, its restart lambda). */
    @JvmStatic
    @Composable
    fun render(value: TextStyle, content: @Composable () -> Unit) = androidx.compose.material3.ProvideTextStyle(value, content)

    /**
     * Only a null modifier is replaced, by the empty Modifier. The three trailing ints pass
     * through untouched, so they must follow the callee's layout of changed flags and default
     * mask.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, font: Any?, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = material.MaterialText.text(
        text, modifier ?: Modifier, color, fontSize, font, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, mask,
    )

    /** The same Text under the name DefinitionFactory's search-bar lambdas call (ab_2.Text). */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ab_2.Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
