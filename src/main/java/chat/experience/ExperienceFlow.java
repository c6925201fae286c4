/*
 * Persists ExperienceTypeResponse values through a Room database, routing insert, update and
 * insertAll through SendRequest.runSuspending with the same database and boolean settings.
 * Single-entity calls wrap the value in ReversedConnectionDispatch, with 0 for insert and 1 for
 * update, the opposite numbering to ConversationFlow and MessageFlow. insertAll wraps the list in
 * a SwitchLambda.
 */
package chat.experience;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.SwitchLambda;
import app.experience.ExperienceTypeResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.room.RoomDatabase;

import transactions.SendRequest;

public final class ExperienceFlow extends FlowBase {
    public final RoomDatabase client;
    public final ExperienceTypeResponseInsertAdapter registry;
    public final ExperienceTypeResponseUpdateAdapter tracker;

    public ExperienceFlow(RoomDatabase client) {
        this.client = client;
        // The insert and update adapters are created once in the constructor and shared by all
        // calls on this instance.
        this.registry = new ExperienceTypeResponseInsertAdapter();
        this.tracker = new ExperienceTypeResponseUpdateAdapter();
    }

    @Override
    public final Object insert(Object arg, MessageFlowContinuation continuation) {
        ExperienceTypeResponse typeResponse = (ExperienceTypeResponse) arg;

        return SendRequest.runSuspending(
                continuation,
                new ReversedConnectionDispatch(this, typeResponse, 0),
                this.client,
                false,
                true
        );
    }

    @Override
    public final Object update(Continuation continuation, Object arg) {
        ExperienceTypeResponse typeResponse = (ExperienceTypeResponse) arg;

        return SendRequest.runSuspending(
                continuation,
                new ReversedConnectionDispatch(this, typeResponse, 1),
                this.client,
                false,
                true
        );
    }

    @Override
    public final Object insertAll(List list, IterationContinuation iterationContinuation) {
        return SendRequest.runSuspending(
                iterationContinuation,
                new SwitchLambda(29, this, list),
                this.client,
                false,
                true
        );
    }
}
