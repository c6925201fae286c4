/*
 * Draws the viewer's top bar, a centred row of close, download and share buttons on the theme's
 * action bar color. Close hands the asset, which may be null, back to navigateToChatFeed. Download
 * goes through requestStoragePermission: denial shows one snack bar message, and a grant starts
 * the save, which shows another message if it succeeds. Share hands the asset and the context to
 * shareAttachment.
 */
package attachment.viewer

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.supersportbet.sa.R
import dimens.ItemSpacing
import java.util.logging.Logger
import kotlinx.coroutines.launch
import permission.requestPermission
import theme.currentTheme

object AttachmentViewerRoute {
    val logger: Logger = Logger.getLogger("AttachmentViewerRoute")

    @Composable
    fun showAttachmentViewer(
        asset: FileAsset?,
        showSnackBar: (String) -> Unit,
        navigateToChatFeed: (FileAsset?) -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Read during composition, so the bar takes on a new theme color on the next
        // recomposition.
        val color = currentTheme().colors.actionBarBackground
        Row(
            modifier = Modifier.background(color, RectangleShape).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { navigateToChatFeed(asset) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            // Both texts are resolved here because stringResource is composable and cannot be
            // called from inside the click callbacks below.
            val denyMessage = stringResource(R.string.smi_image_download_denied_body)
            val successMessage = stringResource(R.string.smi_image_saved_message)
            requestStoragePermission(
                { showSnackBar(denyMessage) },
                {
                    // Saving runs in the composition's scope, so it is cancelled if the bar leaves
                    // composition; the success message is shown only when saveAttachment saved the file.
                    scope.launch {
                        if (saveAttachment(context, asset)) showSnackBar(successMessage)
                    }
                },
            )
            // The share action runs synchronously on click, unlike saving, which runs in a
            // coroutine.
            IconButton(onClick = { shareAttachment(asset, context) }) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
        }
    }

    @Composable
    @JvmStatic
    fun requestStoragePermission(onDenied: () -> Unit, onGranted: () -> Unit) {
        // From Android 10 on no permission is needed to save into shared storage
        val writePermission =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Below Android 10 the write permission is requested; from Android 10 on, null is
            // passed in its place.
            null
        } else {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        // The trailing lambda gives the download icon that requestPermission draws as its content.
        requestPermission(writePermission, onDenied, onGranted) {
            Icon(Icons.Default.Download, contentDescription = null)
        }
    }
}
