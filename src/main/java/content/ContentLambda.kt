/*
 * A function object that draws one of two icons into a Compose content slot, with kind choosing
 * between the download icon and the share icon.
 */
package content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.supersportbet.sa.R

/**
 * The icon contents app.cache.CacheKeys builds for the transcript footer (app/cache/TranscriptUi.kt), written
 * from those calls: kind 4 is the download icon inside the permission-gated save button (app.chat.ui.LambdaDispatcher
 * case 20 draws that button), kind 5 the share button's icon.
 */
class ContentLambda(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Runs the composable with the composer and flags passed in; arguments of any other type throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any kind other than 4, not only 5, gets the share icon.
        val icon = if (kind == 4) downloadIcon else shareIcon
        (icon as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        return Unit
    }
}

/**
 * A null contentDescription leaves this icon with no accessibility label.
 */
private val downloadIcon: @Composable () -> Unit = { Icon(Icons.Default.Download, contentDescription = null) }

private val shareIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Share, contentDescription = stringResource(R.string.smi_transcript_share_button_accessibility))
}
