// Stand-in for the chat SDK's ChoiceList model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

data class ChoiceList(val choiceListId: String, val choiceListValues: List<ChoiceListValue>)
