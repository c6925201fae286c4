// Bridge: app.ui.scroll.ScrollStateHolder is Compose foundation's ScrollState; canScrollToEnd its canScrollForward.
package app.ui.scroll

import androidx.compose.foundation.ScrollState

typealias ScrollStateHolder = ScrollState
/**
 * True while the position is below its maximum, so content remains past the end.
 */
fun ScrollState.canScrollToEnd(): Boolean = canScrollForward
