// gk.i_2 (a ComposableSingletons holder), written from app/chat/ui/ComposeContentLambda.kt kind 4: b is the copy menu
// item's text, app.ui.LambdaDispatcher kind 14 (smi_action_copy), as a composable lambda; its key is a guess.
package gk

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.LambdaDispatcher

object i_2 {
    /**
     * Created once when i_2 loads, so every caller shares this ComposableLambda; false leaves it
     * untracked, as the LambdaDispatcher(14) block it wraps never changes.
     */
    @JvmField val b: ComposableLambda = composableLambdaInstance(-1541170014, false, LambdaDispatcher(14))
}
