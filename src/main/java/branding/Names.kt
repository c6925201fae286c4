// Bridge: app/ui/ComposeLambda3.kt's last kind provides the chat's text provider (chattheme.ChatThemeProvider, read by
// app.chat2.RenderLambda kind 6 through chatlocals.ChatThemeLocals) under these names.
package branding

import androidx.compose.runtime.ProvidableCompositionLocal
import chatlocals.ChatThemeLocals

/**
 * An alias, so any ChatThemeProvider is a BrandConfig with no conversion.
 */
typealias BrandConfig = chattheme.ChatThemeProvider

object BrandLocals {
    /**
     * The same composition-local object as ChatThemeLocals.localChatTheme, so a value provided
     * under either name is read by both.
     */
    @JvmField
    val LOCAL_BRAND: ProvidableCompositionLocal<BrandConfig> = ChatThemeLocals.localChatTheme
}
