// Stand-in for the chat SDK's PreChatLabels model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat

/** The text shown for a pre-chat field. */
data class PreChatLabels(val display: String)
