// Stand-in for the chat SDK's form Value model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/** A typed value of a form answer, kept as text. */
data class Value(val valueType: ValueType, val value: String?) {
    enum class ValueType { TextValue, IntegerValue, DoubleValue, UrlValue, DateValue, DateTimeValue, StructuredValue }
}
