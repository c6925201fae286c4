/*
 * Draws a message's content by invoking the given composable lambda in the caller's composer.
 */
package chattheme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * What the chat's message text is drawn through (app.chat2.RenderLambda kind 6): [provide] gets the message's own
 * text and the content drawing it (with its citation markers). Nothing in the tree replaces the content, so it is
 * drawn as given.
 */
class ChatThemeProvider {
    /**
     * Message views call this with the message text and the content that renders it; the content
     * runs inside the caller's composition, as part of its group.
     */
    fun provide(text: String?, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
