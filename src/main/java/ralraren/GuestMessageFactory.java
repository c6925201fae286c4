/*
 * Builds one conversation entry for a message written by the local user. A participant for the
 * local subject with the end-user role and a message payload wrapping the message under the
 * conversation key are built first, then joined into a message-typed entry.
 */
package ralraren;

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant;
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType;

import java.util.UUID;

/**
 * Creates the domain objects that represent guest entries.
 */
public final class GuestMessageFactory {
    /**
     * convKey goes into both the payload and the entry, so the two always carry the same key; the
     * UUID named payload is the entry's second argument, not the payload object.
     */
    public static CoreConversationEntry createGuestMessageEntry(
            String convKey,
            final UUID payload,
            Message message) {
        // The participant is the local subject with the end-user role, so the entry is attributed
        // to the local user.
        final CoreParticipant p = new CoreParticipant(
                CoreParticipant.Companion.getLocalSubject(),
                false,
                null,
                ParticipantRoleType.EndUser,
                null,
                null,
                null,
                118,
                null
        );

        final EntryPayload.MessagePayload mp = new EntryPayload.MessagePayload(
                convKey,
                message,
                null,
                null,
                null,
                28, null
        );

        return new CoreConversationEntry(
                "Guest",
                payload,
                p,
                mp,
                ConversationEntryType.Message,
                convKey,
                null,
                0L,
                null,
                null,
                448,
                null
        );
    }
}
