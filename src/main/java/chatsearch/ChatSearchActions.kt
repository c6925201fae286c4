/*
 * A callback contract that the options screen calls with the option the user picked.
 */
package chatsearch

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** What the options screen does with a picked menu option: sends it as the user's reply. */
interface ChatSearchActions {
    fun sendReply(item: OptionItem)
}
