/*
 * Supplies message views with a ChatThemeProvider through a static composition local, so reads of
 * it are not tracked reader by reader.
 */
package chatlocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import chattheme.ChatThemeProvider

/**
 * The chat's composition local that message views read their text provider from (app.chat2.RenderLambda kind 6).
 * Nothing in the tree provides another one, so every view gets the default provider.
 */
object ChatThemeLocals {
    /**
     * When no provider sits above a reader, this factory runs and yields a new default
     * ChatThemeProvider.
     */
    @JvmField val localChatTheme: ProvidableCompositionLocal<ChatThemeProvider> = staticCompositionLocalOf { ChatThemeProvider() }
}
