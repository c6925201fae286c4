// Written from ComposeSwitchLambda.kt kind 10's call: the asset's name; a click opens it, a long click
// downloads it (which gesture downloads is a guess).
package attachment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * Shows a file asset's name as clickable text, falling back to its id when the name is null.
 */
object FileAttachments {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun fileAttachment(asset: FileAsset, onOpen: (Any?) -> Unit, onDownload: (Any?) -> Unit, composer: Composer, changed: Int) =
        (@Composable {
            // A tap calls onOpen and a long press calls onDownload, each with the asset. The
            // composable lambda is invoked with changed set to 0, not the caller's value.
            Text(asset.name ?: asset.id, Modifier.combinedClickable(onLongClick = { onDownload(asset) }) { onOpen(asset) })
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
