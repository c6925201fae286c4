/*
 * Shows the loading state as a progress indicator centred in a box that fills the available space.
 * LoadingOptions decides whether the indicator appears; without it, the box still fills the space
 * and stays blank.
 */
package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** How the chat screen's loading content looks: a progress indicator when [showProgress]. */
class LoadingOptions(val showProgress: Boolean = true)

/** The chat screen while it loads (ChatState.Loading and Disabled). */
@Composable
fun LoadingContent(options: LoadingOptions) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (options.showProgress) CircularProgressIndicator()
    }
}
