/*
 * Lookup table from RoutingFailureType ordinal to switch case numbers 1 through 5, in the order
 * SubmissionError, RoutingError, Cancelled, None, Unknown; any other constant maps to 0.
 */
package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

public abstract class RoutingFailureTypeMap {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType;

    static {
        int[] ordinals = new int[RoutingFailureType.values().length];
        // Each assignment has its own try, so a constant absent at run time leaves only its own
        // slot at 0 and the later entries are still filled.
        try {
            ordinals[RoutingFailureType.SubmissionError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RoutingFailureType.RoutingError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RoutingFailureType.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RoutingFailureType.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RoutingFailureType.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType = ordinals;
    }
}
