/*
 * A fun interface, so Kotlin callers can pass a lambda wherever a FieldListener is expected.
 */
package listeners

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/** Told when the user changes a pre-chat field's input (the pre-chat form's field rows call it). */
fun interface FieldListener {
    fun onFieldChanged(field: PreChatField)
}
