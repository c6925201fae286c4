/*
 * Lookup table from SessionStatus ordinal to switch case: Ended maps to 1 and every other status
 * to 0.
 */
package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus;

public abstract class SessionStatusMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$SessionStatus;

    static {
        int[] ordinals = new int[SessionStatus.values().length];
        try {
            // If Ended is absent at run time, the catch keeps the table all zeros.
            ordinals[SessionStatus.Ended.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$SessionStatus = ordinals;
    }
}
