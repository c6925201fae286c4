/*
 * Persists conversation message entries through a Room database. Each request is wrapped in an
 * action object and handed to SendRequest.perform together with the database and the caller's
 * continuation, and perform's result is returned unchanged. emitAll takes a whole list under
 * action code 24, while emit and transform each take one MessageEntry and pass modes 1 and 0 to
 * MessageDaoConnectionFunction. A static helper turns message subtypes into their names.
 */
package app.database4;

import app.data.dao.ConnectionAction;
import kotlin.coroutines.Continuation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import entries.MessageEntry;
import requests.SendRequest;
import androidx.room.RoomDatabase;

import java.util.List;

public final class ConversationMessageHandler extends BaseHandler {
    public final MessageInsertionAdapter entryHandler;
    public final MessageUpdateAdapter routingHandler;
    public final RoomDatabase client;

    public ConversationMessageHandler(RoomDatabase client) {
        super();
        this.client = client;
        // Both adapters are given this handler during construction, after client has already been
        // set.
        this.entryHandler = new MessageInsertionAdapter(this);
        this.routingHandler = new MessageUpdateAdapter(this);
    }

    @Override
    public Object emitAll(List messages, IterationContinuation continuation) {
        return SendRequest.perform(continuation, new ConnectionAction(24, this, messages),
            this.client, false, true);
    }

    @Override
    public Object emit(Object messageEntry, MessageFlowContinuation continuation) {
        // Mode 1 goes with emit here and mode 0 with transform; the other handlers in this package
        // do not all pair modes with methods the same way, so check each one before copying.
        return SendRequest.perform(continuation, new MessageDaoConnectionFunction(this,
            (MessageEntry) messageEntry, 1), this.client, false, true);
    }

    @Override
    public Object transform(Continuation continuation, Object messageEntry) {
        return SendRequest.perform(continuation, new MessageDaoConnectionFunction(this,
            (MessageEntry) messageEntry, 0), this.client, false, true);
    }

    public static final String messageTypeName(ConversationMessageHandler handler,
                                               Message.ConversationEntryMessageType type) {
        // Any constant without a case falls to default and throws. A null type throws
        // NullPointerException from the switch itself.
        return switch (type) {
            case StaticContentMessage -> "StaticContentMessage";
            case ChoicesMessage -> "ChoicesMessage";
            case ChoicesResponseMessage -> "ChoicesResponseMessage";
            case FormMessage -> "FormMessage";
            case FormResponseMessage -> "FormResponseMessage";
            case ValsaRex -> "ValsaRex";
            default -> throw new androidx.fragment.app.g0_2(0);
        };
    }
}
