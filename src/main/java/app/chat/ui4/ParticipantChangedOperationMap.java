/*
 * Lookup table from ParticipantChangedOperation ordinal to switch case: Add maps to 1 and every
 * other operation to 0, so a switch on it tells only Add apart.
 */
package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

public abstract class ParticipantChangedOperationMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation;

    static {
        int[] ordinals = new int[ParticipantChangedOperation.values().length];
        try {
            // If Add is absent at run time, the table stays all zeros.
            ordinals[ParticipantChangedOperation.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation = ordinals;
    }
}
