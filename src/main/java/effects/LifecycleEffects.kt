// Written from ComposeSwitchLambda.kt kind 9's call: observes the owner's lifecycle events while in the
// composition, handing each event to onEvent, and runs onDispose when it leaves.
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The changed argument is not forwarded; the lambda always runs with 0.
 */
object LifecycleEffects {
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun observe(owner: LifecycleOwner, onEvent: (Any?) -> Unit, onDispose: () -> Unit, composer: Composer, changed: Int) =
        (@Composable {
            // The effect is keyed on owner, so a new owner disposes the old observer before one is
            // registered on the new lifecycle.
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event -> onEvent(event) }
                // A newly added observer also gets the events that bring it up to the lifecycle's
                // current state, and onEvent sees them.
                owner.lifecycle.addObserver(observer)
                onDispose {
                    owner.lifecycle.removeObserver(observer)
                    // The observer is removed first, so onDispose never runs while events can
                    // still arrive.
                    onDispose()
                }
            }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
