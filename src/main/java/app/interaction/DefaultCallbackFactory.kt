/*
 * Makes a fresh MutableInteractionSource and writes it into the composer's current remembered
 * slot. This must run right after the caller read that slot as empty.
 */
package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Creates and remembers the interaction source of a clickable (AttachmentRenderer.renderBubble: the remembered slot was empty). */
object DefaultCallbackFactory {
    @JvmStatic
    fun create(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
