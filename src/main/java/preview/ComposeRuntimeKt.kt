/*
 * Draws nothing: render opens and closes an empty replace group keyed 0, which keeps the
 * composer's groups balanced, and it never reads changed.
 */
package preview

import androidx.compose.runtime.Composer

/**
 * preview.ComposeRuntimeKt.render: a composable without parameters whose restart lambda is
 * DefinitionFactory kind 16 (its one-argument constructor). No file holds its body and nothing else
 * calls it, so it opens and closes its group and shows nothing.
 */
object ComposeRuntimeKt {
    @JvmStatic
    fun render(changed: Int, composer: Composer) {
        composer.startReplaceGroup(0)
        composer.endReplaceGroup()
    }
}
