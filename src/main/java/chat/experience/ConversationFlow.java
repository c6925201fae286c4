/*
 * Persists ExperienceTypeChoices values through a Room database. insert, update and insertAll each
 * hand their work to SendRequest.runSuspending with the same database and the same two boolean
 * settings, and differ only in the work object: a ConnectionDispatch with mode 1 for insert, mode
 * 0 for update, and a SwitchLambda carrying the whole list for insertAll.
 */
package chat.experience;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;
import app.experience.ExperienceTypeChoices;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;
import persistence.EntityAdapter;

import transactions.SendRequest;

public final class ConversationFlow extends EntityAdapter {
    public final RoomDatabase client;
    public final InboundAdapter cache;
    public final OutboundAdapter store;

    public ConversationFlow(RoomDatabase client) {
        this.client = client;
        // Both adapters are made once per instance, so every call on this object shares them.
        this.cache = new InboundAdapter(20);
        this.store = new OutboundAdapter(22);
    }

    @Override
    public final Object insert(Object experience, MessageFlowContinuation continuation) {
        ExperienceTypeChoices arg = (ExperienceTypeChoices) experience;

        return SendRequest.runSuspending(
                continuation,
                new ConnectionDispatch(this, arg, 1),
                this.client,
                false,
                true
        );
    }

    @Override
    public final Object update(Continuation continuation, Object obj) {
        ExperienceTypeChoices arg = (ExperienceTypeChoices) obj;

        return SendRequest.runSuspending(
                continuation,
                new ConnectionDispatch(this, arg, 0),
                this.client,
                false,
                true
        );
    }

    @Override
    public final Object insertAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(
                iterationContinuation,
                new SwitchLambda(27, this, list),
                this.client,
                false,
                true
        );
    }
}
