/*
 * Runs CitationList database work through SendRequest.execute on the Room database. Single items
 * are wrapped in a CitationListResolveLambda, tagged 1 for resolveItem and 0 for resolveItemFlow,
 * and lists go through a SwitchLambda tagged 17. Each call passes false and true as the last two
 * arguments and returns whatever execute returns for the given continuation.
 */
package citation;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import kotlin.coroutines.Continuation;

import entities.CitationList;

import java.util.List;

import query.SendRequest;

import androidx.room.RoomDatabase;
import storage.Lazies;

public final class CitationListHandler extends Lazies {

    public final RoomDatabase resolver;

    public final InboundAdapter cache;
    public final OutboundAdapter pool;

    public CitationListHandler(RoomDatabase resolver) {
        this.resolver = resolver;

        // Both adapters get this handler and their own tag, 17 and 19; resolveList reuses 17.
        cache = new InboundAdapter(this, 17);
        pool = new OutboundAdapter(this, 19);
    }

    @Override
    public Object resolveItem(Object entity, MessageFlowContinuation messageFlowContinuation) {
        CitationList param = (CitationList) entity;
        return SendRequest.execute(messageFlowContinuation, new CitationListResolveLambda(this, param, 1), resolver, false, true);
    }

    @Override
    public Object resolveItemFlow(Continuation continuation, Object entity) {
        CitationList param = (CitationList) entity;
        return SendRequest.execute(continuation, new CitationListResolveLambda(this, param, 0), resolver, false, true);
    }

    @Override
    public Object resolveList(List list, IterationContinuation iterationContinuation) {
        return SendRequest.execute(iterationContinuation, new SwitchLambda(17, this, list), resolver, false, true);
    }
}
