/*
 * Persists DatabaseExperienceType values through a Room database with the same structure as
 * ConversationFlow: insert, update and insertAll each pass a work object to
 * SendRequest.runSuspending along with the database and two boolean settings. insert wraps the
 * entity in an ExperienceDispatch with 1, update uses 0, and insertAll passes the list inside a
 * SwitchLambda.
 */
package chat.experience;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;
import app.experience.DatabaseExperienceType;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;
import persistence.EntityAdapter;

import transactions.SendRequest;

public final class MessageFlow extends EntityAdapter {
    public final RoomDatabase client;
    public final InboundAdapter cache;
    public final OutboundAdapter store;

    public MessageFlow(RoomDatabase client) {
        this.client = client;
        // The adapters are built once in the constructor, so all calls on this instance share
        // them.
        this.cache = new InboundAdapter(21);
        this.store = new OutboundAdapter(23);
    }

    @Override
    public final Object insert(Object experience, MessageFlowContinuation continuation) {
        DatabaseExperienceType arg = (DatabaseExperienceType) experience;

        return SendRequest.runSuspending(
                continuation,
                new ExperienceDispatch(this, arg, 1),
                this.client,
                false,
                true
        );
    }

    @Override
    public final Object update(Continuation continuation, Object obj) {
        DatabaseExperienceType arg = (DatabaseExperienceType) obj;

        return SendRequest.runSuspending(
                continuation,
                new ExperienceDispatch(this, arg, 0),
                this.client,
                false,
                true
        );
    }

    @Override
    public final Object insertAll(List list, IterationContinuation iterationContinuation) {
        // The whole list goes to a single runSuspending call rather than one call per entity.
        return SendRequest.runSuspending(
                iterationContinuation,
                new SwitchLambda(28, this, list),
                this.client,
                false,
                true
        );
    }
}
