// Written from ComposeSwitchLambda.kt kind 3's launch: animates the state to the target.
package transition

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import kotlinx.coroutines.CoroutineScope
import navhost.Destination

/**
 * A suspend block, run with a coroutine scope, that moves the float animation [state] to [target];
 * the scope and [destination] take no part in the animation.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class AnimateToJob(
    private val target: Float,
    private val state: AnimationState<*, *>,
    private val destination: Destination,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast requires a Float state. animateTo suspends until the value reaches [target] or the
     * coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (state as AnimationState<Float, AnimationVector1D>).animateTo(target)
    }
}
