/*
 * Lookup table from CitedReferenceType ordinal to switch case: Link maps to 1 and every other type
 * to 0, so a switch on it singles out link references.
 */
package citation;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType;

public abstract class CitedReferenceTypeMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$citations$CitedReferenceType;

    static {
        int[] ordinals = new int[CitedReferenceType.values().length];
        try {
            // If Link is absent at run time, the catch leaves every slot at 0.
            ordinals[CitedReferenceType.Link.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$message$component$citations$CitedReferenceType = ordinals;
    }
}
