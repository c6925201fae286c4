/*
 * Lookup table from CitedDetailsType ordinal to switch case: InlineMetadata maps to 1 and every
 * other type to 0, so a switch on it singles out inline metadata.
 */
package citation;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType;

public abstract class CitedDetailsTypeMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$citations$CitedDetailsType;

    static {
        int[] ordinals = new int[CitedDetailsType.values().length];
        try {
            // If InlineMetadata is absent, every slot stays 0.
            ordinals[CitedDetailsType.InlineMetadata.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$citations$CitedDetailsType = ordinals;
    }
}
