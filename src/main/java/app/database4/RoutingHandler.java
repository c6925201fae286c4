/*
 * Stores RoutingEntry records in a Room database through SendRequest.perform. A list is wrapped in
 * a ConnectionAction and single entries in a RoutingFlow, and the caller's continuation and the
 * database are passed along. Two static helpers turn RoutingFailureType and RoutingType values
 * into their names.
 */
package app.database4;

import app.data.dao.ConnectionAction;
import kotlin.coroutines.Continuation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import requests.SendRequest;
import routing.RoutingEntry;
import androidx.room.RoomDatabase;
import storage.Lazies;

import java.util.List;

/**
 * Store handler for routing entries using action code 28, with mode 1 in transform and mode 0 in
 * emit, like DorveNoHandler.
 */
public final class RoutingHandler extends Lazies {
    public final SessionWatcher routingFailureHandler;
    public final FieldComposer routingTypeHandler;
    public final RoomDatabase client;

    public RoutingHandler(RoomDatabase client) {
        this.client = client;
        // SessionWatcher and FieldComposer receive tag 2 here, where DorveNoHandler passes 1 to
        // the same classes.
        this.routingFailureHandler = new SessionWatcher(this, 2);
        this.routingTypeHandler = new FieldComposer(this, 2);
    }

    @Override
    public Object emitAll(List routingList, IterationContinuation continuation) {
        // The whole list travels as one action, so a single perform call covers the batch instead
        // of one call per entry.
        return SendRequest.perform(continuation,
            new ConnectionAction(28, this, routingList), this.client, false, true);
    }

    @Override
    public Object transform(Continuation continuation, Object routing) {
        return SendRequest.perform(continuation, new RoutingFlow(this, (RoutingEntry) routing, 1),
            this.client, false, true);
    }

    @Override
    public Object emit(Object routing, MessageFlowContinuation continuation) {
        return SendRequest.perform(continuation, new RoutingFlow(this, (RoutingEntry) routing, 0),
            this.client, false, true);
    }

    public static final String routingFailureTypeName(final RoutingHandler routingHandler,
                                                      final RoutingFailureType routingFailureType) {
        // None and Unknown are separate cases with separate names. A null argument throws
        // NullPointerException at the switch, and any constant not listed throws from default.
        switch (routingFailureType) {
            case None:
                return "None";
            case Unknown:
                return "Unknown";
            case SubmissionError:
                return "SubmissionError";
            case RoutingError:
                return "RoutingError";
            case Cancelled:
                return "Cancelled";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }

    public static final String routingTypeName(final RoutingHandler routingHandler, final RoutingType routingType) {
        // Unknown here is a RoutingType constant, distinct from RoutingFailureType.Unknown above,
        // although both yield the string "Unknown".
        switch (routingType) {
            case Initial:
                return "Initial";
            case Transfer:
                return "Transfer";
            case Conference:
                return "Conference";
            case Unknown:
                return "Unknown";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }
}
