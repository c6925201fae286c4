/*
 * Fills two ordinal-indexed tables when the class initializes: RoutingFailureType values get case
 * numbers 1 to 5 and RoutingType values get 1 to 4. Code that branches on either enum can read the
 * number at the value's ordinal and switch on it. A slot left at 0 marks a constant with no listed
 * case.
 */
package app.database4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

// Ordinal lookup tables used by switches over the routing enums.
public abstract class RoutingSwitchMaps {
    /**
     * For example, Cancelled maps to 5 in this table regardless of its ordinal in
     * RoutingFailureType.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$RoutingType;

    static {
        int[] failureTypes = new int[RoutingFailureType.values().length];
        // Each constant is written inside its own try, so a NoSuchFieldError for one missing
        // constant leaves only that slot at 0 and the rest of the block still runs.
        try {
            failureTypes[RoutingFailureType.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            failureTypes[RoutingFailureType.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            failureTypes[RoutingFailureType.SubmissionError.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            failureTypes[RoutingFailureType.RoutingError.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            failureTypes[RoutingFailureType.Cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType = failureTypes;
        // Built after the failure table, though neither table reads the other; both are assigned
        // before initialization ends.
        int[] routingTypes = new int[RoutingType.values().length];
        try {
            routingTypes[RoutingType.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            routingTypes[RoutingType.Transfer.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            routingTypes[RoutingType.Conference.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            routingTypes[RoutingType.Unknown.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$RoutingType = routingTypes;
    }
}
