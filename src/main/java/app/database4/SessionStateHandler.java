/*
 * Saves SessionStatusUpdate records to a Room database. A list goes under action code 26 via
 * ConnectionAction, and single updates go through SessionFlow, with emit using mode 1 and
 * transform mode 0. Every method returns what SendRequest.perform returns.
 */
package app.database4;

import app.data.dao.ConnectionAction;
import kotlin.coroutines.Continuation;
import requests.SendRequest;
import androidx.room.RoomDatabase;
import storage.Lazies;
import updates.SessionStatusUpdate;

import java.util.List;

public final class SessionStateHandler extends Lazies {
    public final InboundAdapter inboundHandler;
    public final OutboundAdapter outboundHandler;
    public final RoomDatabase client;

    public SessionStateHandler(RoomDatabase client) {
        this.client = client;
        // These adapters get only the tags 7 and 9 and, unlike those in RegistrationStatusHandler,
        // are not handed this handler.
        this.inboundHandler = new InboundAdapter(7);
        this.outboundHandler = new OutboundAdapter(9);
    }

    @Override
    public Object emitAll(List sessionStates, IterationContinuation continuation) {
        return SendRequest.perform(continuation, new ConnectionAction(26, this, sessionStates),
            this.client, false, true);
    }

    @Override
    public Object emit(Object sessionState, MessageFlowContinuation continuation) {
        return SendRequest.perform(continuation, new SessionFlow(this, (SessionStatusUpdate) sessionState, 1),
            this.client, false, true);
    }

    @Override
    public Object transform(Continuation continuation, Object sessionState) {
        return SendRequest.perform(continuation, new SessionFlow(this, (SessionStatusUpdate) sessionState, 0),
            this.client, false, true);
    }
}
