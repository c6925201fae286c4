// Bridge for app/chat/ui3/ChatFunctionDispatcher.kt kinds 24-27: AttachmentScreen.kt's compiled class (a file facade,
// which Kotlin can't name) and its three composables without parameters, in the file's order.
@file:Suppress("UNCHECKED_CAST")

package app.attachment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The alias lets code written against AttachmentScreenKt call these same methods.
 */
typealias AttachmentScreenKt = AttachmentScreenCalls

object AttachmentScreenCalls {
    /**
     * Each method only forwards composer and changed to one composable; the three methods differ
     * only in which composable runs.
     */
    @JvmStatic fun attachmentScreen(changed: Int, composer: Composer) =
        (@Composable { SectionHeader() } as (Composer, Int) -> Unit).invoke(composer, changed)
    @JvmStatic fun attachmentScreenContent(changed: Int, composer: Composer) =
        (@Composable { PaddedPreview() } as (Composer, Int) -> Unit).invoke(composer, changed)
    @JvmStatic fun attachmentScreenFooter(changed: Int, composer: Composer) =
        (@Composable { LoadingPreview() } as (Composer, Int) -> Unit).invoke(composer, changed)
}
