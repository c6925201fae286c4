/*
 * Lookup tables that turn four Salesforce messaging enums into small case numbers for switch
 * statements, built once in the static initializer. Each array is indexed by an enum constant's
 * ordinal, and constants that are not listed keep 0, which a switch handles in its default branch.
 * Going through ordinals at run time keeps these switches correct even if the enum's order at run
 * time differs from the order at build time.
 */
package ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType;

public abstract class SwitchMaps {

    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$ConversationEntryStatus;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$RoutingType;
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$participant$ParticipantRoleType;

    static {
        // The array is sized from values(), so every ordinal of the runtime enum has a slot; only
        // Error is mapped, to 1.
        int[] statusMap = new int[ConversationEntryStatus.values().length];
        try {
            statusMap[ConversationEntryStatus.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$ConversationEntryStatus = statusMap;
        int[] operationMap = new int[ParticipantChangedOperation.values().length];
        try {
            operationMap[ParticipantChangedOperation.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation = operationMap;
        int[] routingMap = new int[RoutingType.values().length];
        try {
            // Initial maps to 1 and Transfer to 2; all other routing types stay at 0.
            routingMap[RoutingType.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routingMap[RoutingType.Transfer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$RoutingType = routingMap;
        // Six roles map to 1 through 6 in this order: Agent, Chatbot, EndUser, System, Supervisor,
        // Router. For example, a switch on Chatbot reads roleMap[Chatbot.ordinal()] and gets 2.
        int[] roleMap = new int[ParticipantRoleType.values().length];
        try {
            roleMap[ParticipantRoleType.Agent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ParticipantRoleType.Chatbot.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ParticipantRoleType.EndUser.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ParticipantRoleType.System.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ParticipantRoleType.Supervisor.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ParticipantRoleType.Router.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$android$smi$network$data$domain$participant$ParticipantRoleType = roleMap;
    }
}
