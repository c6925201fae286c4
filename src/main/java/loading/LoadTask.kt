// Written from app.chat.ui2.DispatchTask kind 18's call, which sets the state to Result.Loading and launches this:
// runs the suspend loader and puts its result in the state.
package loading

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadTask(
    private val loader: (Any?) -> Any?,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is unchecked, so a loader of another shape fails only here, at invoke. If
        // loader throws, state keeps its earlier value and the exception reaches the launching
        // coroutine.
        state.value = (loader as suspend () -> Any?).invoke()
    }
}
