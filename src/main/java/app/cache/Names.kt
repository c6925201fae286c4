// The names app/cache/TranscriptUi.kt calls that stand for classes of other packages, and the
// icons of its footer.
package app.cache

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.ui6.PermissionGateScope
import com.supersportbet.sa.R

/** The transcript's view model: what app.navigation2.ViewModelFactory builds as variant 1. */
typealias TranscriptViewModel = cache.CacheViewModel

/** The footer's icons (CacheKeys holds them as compiled lambdas; its classes are not in the tree). */
object TranscriptIcons {
    /** The save button, drawn by the permission gate: a click asks for the permission first. */
    val save: @Composable (PermissionGateScope) -> Unit = { gate ->
        IconButton(onClick = gate.requestPermissions) { Icon(Icons.Default.Download, contentDescription = null) }
    }

    val share: @Composable () -> Unit = {
        Icon(Icons.Default.Share, contentDescription = stringResource(R.string.smi_transcript_share_button_accessibility))
    }
}
