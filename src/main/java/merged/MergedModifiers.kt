/*
 * Returns exactly the modifier it receives, adding no elements, so the caller's chain reaches the
 * text field as built.
 */
package merged

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The pre-chat text field's modifier step after its semantics (CollectionUtils.dorveNoTextField):
 * its body is not in the tree, so the modifier is handed on as it is.
 */
object MergedModifiers {
    @JvmStatic
    fun decorate(composer: Composer, modifier: Modifier): Modifier = modifier
}
