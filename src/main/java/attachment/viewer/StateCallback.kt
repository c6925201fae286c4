/*
 * Adapts a one-argument callback by type: with 0 the value must be a Float zoom, the state becomes
 * whether it equals 1 and the zoom is forwarded; otherwise the value must be a Result, the state
 * is always cleared, and the delegate gets null only on success.
 */
package attachment.viewer

import androidx.compose.runtime.MutableState
import com.salesforce.android.smi.common.api.Result

class StateCallback (
    private val delegate: (Any?) -> Unit,
    private val state: MutableState<Boolean>,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (type) {
        0 -> {
            // true while the content is shown at its default zoom
            val notZoomed = (value as Float) == 1f
            state.value = notZoomed
            delegate(value)
        }
        else -> {
            (value as Result<*>).let { result ->
                state.value = false
                when (result) {
                    is Result.Success<*> -> delegate(null)
                    else -> Unit
                }
            }
        }
    }
}
