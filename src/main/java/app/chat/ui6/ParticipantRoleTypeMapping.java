/*
 * Builds a table indexed by ParticipantRoleType ordinal for switch statements over the role,
 * giving Agent 1, Chatbot 2 and EndUser 3 and leaving any other constant at 0.
 */
package app.chat.ui6;

import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType;

public abstract class ParticipantRoleTypeMapping {
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$participant$ParticipantRoleType;

    static {
        // Sizing the array by values().length keeps every ordinal in range; each NoSuchFieldError
        // catch leaves a constant that is missing at runtime at 0 without aborting the rest.
        int[] mapping = new int[ParticipantRoleType.values().length];
        try {
            mapping[ParticipantRoleType.Agent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParticipantRoleType.Chatbot.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ParticipantRoleType.EndUser.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$participant$ParticipantRoleType = mapping;
    }
}
