// The names app/cache/TranscriptUi.kt calls that stand for classes of other packages, and the
// icons of its footer.
package app.cache

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui6.PermissionGateScope

/** The transcript's view model: what app.navigation2.ViewModelFactory builds as variant 1. */
typealias TranscriptViewModel = cache.CacheViewModel

/** The footer's icons: the first commit's CacheKeys lambdas (the save button, drawn by the permission gate, whose
 *  click asks for the permission first; the share icon). */
object TranscriptIcons {
    // Called through invoke: Kotlin's cast to a composable function type checks the arity, and a ComposableLambda
    // reports that of Function2.
    val save: @Composable (PermissionGateScope) -> Unit = { gate -> CacheKeys.dispatcherContent.invoke(gate, currentComposer, 0) }

    /**
     * share needs no permission gate, so it forwards only the current composer and a changed-flags
     * value of 0 to CacheKeys.secondaryContent. save passes the gate ahead of those same two
     * arguments.
     */
    val share: @Composable () -> Unit = { CacheKeys.secondaryContent.invoke(currentComposer, 0) }
}
