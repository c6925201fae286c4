package chat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * Start-up piece standing in for app/chat/ui2/MultiActionLambda.kt kind 2 (that merged class
 * can't compile yet): the hidden pre-chat field provider SalesforceChatManager gives the session.
 * Given the pre-chat fields, it fills the field named "UserID" with [value] and locks it; the same
 * list is returned. [kind] is the merged class's selector (2).
 */
class PreChatUserIdFiller(val value: String, val kind: Int) : (Any) -> Any {
    override fun invoke(context: Any): Any {
        @Suppress("UNCHECKED_CAST")
        context as List<PreChatField>
        for (field in context) {
            if (field.name == "UserID") {
                field.userInput = value
                field.editable = false
            }
        }
        return context
    }
}
