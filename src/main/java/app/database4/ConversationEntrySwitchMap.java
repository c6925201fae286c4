/*
 * Builds a table, once at class initialization, that turns the seventeen listed
 * ConversationEntryType constants into fixed case numbers from 1 to 17. The table is indexed by
 * each constant's ordinal. Code that branches on an entry type can read the table at
 * type.ordinal() and switch on the small int it finds, so the numbering follows the names here
 * rather than the enum's declaration order. Slots for any constant not listed keep the default 0.
 */
package app.database4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;

// Ordinal lookup table used by switches over ConversationEntryType.
public abstract class ConversationEntrySwitchMap {
    /**
     * Holds one slot per ConversationEntryType constant. For example, if Message had ordinal 3,
     * slot 3 would hold 1. final fixes only the array reference; the int values inside stay
     * writable.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType;

    static {
        // Sizing by values().length makes the array fit the enum as loaded at run time, so a
        // constant added later gets a slot holding 0 rather than an index out of bounds.
        int[] entryTypes = new int[ConversationEntryType.values().length];
        // Each assignment sits in its own try. If a named constant is absent from the enum loaded
        // at run time, the NoSuchFieldError skips just that entry and the remaining entries are
        // still filled.
        try {
            entryTypes[ConversationEntryType.Message.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.ParticipantChanged.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.TypingIndicator.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.TypingStartedIndicator.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.TypingStoppedIndicator.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.ProgressIndicator.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.DeliveryAcknowledgement.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.ReadAcknowledgement.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.RoutingResult.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.RoutingWorkResult.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.ValsaRex.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.MessageUpdated.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.CloseConversation.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.QueuePosition.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.SessionStatusChanged.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.SessionContext.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            entryTypes[ConversationEntryType.UnknownEntry.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after every slot above has been attempted, so the static field refers to
        // the finished table.
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType = entryTypes;
    }
}
