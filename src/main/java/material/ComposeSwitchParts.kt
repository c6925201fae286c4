// Written from ComposeSwitchLambda.kt kinds 4-7's calls: Surfaces.surface (content then trailing content in
// a Surface), Paddings.VERTICAL (0: nothing gives a value), SectionColors (SectionColors.java),
// LayerBlock (alpha from the animatable: a guess), ContentLambda (runs the content: a pass-through), PanelState (no
// members) and MaterialComponents.panel's body (the content in a column).
package material

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope

object Surfaces {
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun surface(content: androidx.compose.runtime.internal.ComposableLambda, modifier: Modifier, trailingContent: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        (@Composable {
            // The two slots are stacked in a Column inside one Surface, with content above
            // trailingContent; the modifier goes to the Surface.
            Surface(modifier) {
                Column {
                    content(currentComposer, 0)
                    trailingContent(currentComposer, 0)
                }
            }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}

object Paddings {
    /**
     * As a constant 0f, any padding built from it adds no space.
     */
    const val VERTICAL: Float = 0f
}

class LayerBlock(private val animatable: Any?, private val kind: Int) : (Any?) -> Unit {
    /**
     * The scope must be a GraphicsLayerScope and the animatable an Animatable holding a Float. Its
     * current value becomes the layer alpha, so 0.5f draws the layer at half opacity.
     */
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).alpha = ((animatable as androidx.compose.animation.core.Animatable<*, *>).value as Float)
    }
}

class ContentLambda(private val content: androidx.compose.runtime.internal.ComposableLambda, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Passes the composer and changed through after casting them from Any?, and returns whatever
     * the content returns.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer as Composer, changed as Int)
}

/**
 * An empty class that serves as the type of panel's state argument.
 */
class PanelState

object Panels {
    /**
     * The content runs inside a Column with the given modifier. It receives that Column's scope as
     * its first argument, followed by the current composer and 0.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun panel(state: PanelState, modifier: Modifier, content: (Any?, Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        (@Composable { Column(modifier) { content(this as ColumnScope, currentComposer, 0) } } as (Composer, Int) -> Unit)
            .invoke(composer, 0)
}
