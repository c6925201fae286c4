/*
 * Stores the incoming value into state when kind is 6; for every other kind it writes true and
 * ignores the argument.
 */
package app.callbacks

import androidx.compose.runtime.MutableState

/**
 * Writes into [state], picked by [kind]: 6 stores the measured size (onSizeChanged), 7 marks the image
 * loaded (AsyncImage's onSuccess), as AttachmentRenderer.renderBubble builds them.
 */
class BooleanSetter(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = if (kind == 6) value else true
    }
}
