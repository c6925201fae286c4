// Stand-in for the chat SDK's ChoiceListValue model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

/** One value of a choice list; [order] is its display position. */
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
)
