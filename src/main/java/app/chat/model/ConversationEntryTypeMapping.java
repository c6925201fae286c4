/*
 * Holds a lookup table indexed by ConversationEntryType ordinal that turns the enum into case
 * numbers for a switch: TypingStoppedIndicator maps to 1 and every other constant to 0.
 */
package app.chat.model;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;

public abstract class ConversationEntryTypeMapping {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType;

    static {
        int[] mapping = new int[ConversationEntryType.values().length];
        // If TypingStoppedIndicator is absent at runtime, the error is swallowed and its slot
        // stays 0.
        try {
            mapping[ConversationEntryType.TypingStoppedIndicator.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType = mapping;
    }
}
