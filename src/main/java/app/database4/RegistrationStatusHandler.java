/*
 * Writes registration status updates to a Room database. Each request is wrapped in an action and
 * passed, with the database and the caller's continuation, to SendRequest.perform. emitAll uses
 * action code 25 for a list; emit and transform each send one StatusUpdate through StatusFlow,
 * with modes 1 and 0. A static helper names RegistrationStatus values.
 */
package app.database4;

import app.data.dao.ConnectionAction;
import kotlin.coroutines.Continuation;
import requests.SendRequest;
import session.RegistrationStatus;
import androidx.room.RoomDatabase;
import storage.Lazies;
import updates.StatusUpdate;

import java.util.List;

public final class RegistrationStatusHandler extends Lazies {
    public final InboundAdapter inboundHandler;
    public final OutboundAdapter outboundHandler;
    public final RoomDatabase client;

    public RegistrationStatusHandler(RoomDatabase client) {
        this.client = client;
        // The inbound and outbound adapters get tags 6 and 8 here, while SessionStateHandler uses
        // 7 and 9 for the same classes.
        this.inboundHandler = new InboundAdapter(this, 6);
        this.outboundHandler = new OutboundAdapter(this, 8);
    }

    @Override
    public Object emitAll(List updates, IterationContinuation continuation) {
        return SendRequest.perform(continuation,
            new ConnectionAction(25, this, updates), this.client, false, true);
    }

    @Override
    public Object emit(Object statusUpdate, MessageFlowContinuation continuation) {
        return SendRequest.perform(continuation, new StatusFlow(this,
            (StatusUpdate) statusUpdate, 1), this.client, false, true);
    }

    @Override
    public Object transform(Continuation continuation, Object statusUpdate) {
        return SendRequest.perform(continuation, new StatusFlow(this,
            (StatusUpdate) statusUpdate, 0), this.client, false, true);
    }

    public static String registrationStatusName(RegistrationStatus registrationStatus) {
        // Unlike the other name helpers, this one takes no handler argument. Values other than the
        // two listed throw, and null throws NullPointerException at the switch.
        return switch (registrationStatus) {
            case Registered -> "Registered";
            case Unregistered -> "Unregistered";
            default -> throw new androidx.fragment.app.g0_2(0);
        };
    }
}
