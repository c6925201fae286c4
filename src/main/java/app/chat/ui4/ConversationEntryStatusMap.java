/*
 * Maps each ConversationEntryStatus ordinal to a switch case number: Error maps to 1 and every
 * other status stays 0.
 */
package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;

public abstract class ConversationEntryStatusMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$ConversationEntryStatus;

    static {
        int[] ordinals = new int[ConversationEntryStatus.values().length];
        try {
            // If Error is absent at run time, the catch leaves the array all zeros instead of
            // failing class loading.
            ordinals[ConversationEntryStatus.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$ConversationEntryStatus = ordinals;
    }
}
