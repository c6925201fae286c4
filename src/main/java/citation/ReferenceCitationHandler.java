/*
 * Runs ReferenceCitation database work through SendRequest.execute on the Room database. Single
 * entities are wrapped in a ReferenceResolveLambda, tagged 1 for resolveItem and 0 for
 * resolveItemFlow, and lists go through a SwitchLambda tagged 15. Each call passes false and true
 * as the last two arguments and returns execute's result.
 */
package citation;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import kotlin.coroutines.Continuation;

import entities.ReferenceCitation;

import java.util.List;

import query.SendRequest;

import androidx.room.RoomDatabase;
import storage.Lazies;

public final class ReferenceCitationHandler extends Lazies {

    public final RoomDatabase resolver;

    public final InboundAdapter cache;
    public final OutboundAdapter pool;

    public ReferenceCitationHandler(RoomDatabase resolver) {
        this.resolver = resolver;

        // Both adapters receive this handler along with tags 15 and 17; resolveList reuses 15, the
        // same tag as cache.
        cache = new InboundAdapter(this, 15);
        pool = new OutboundAdapter(this, 17);
    }

    @Override
    public Object resolveItem(Object entity, MessageFlowContinuation messageFlowContinuation) {
        ReferenceCitation param = (ReferenceCitation) entity;
        return SendRequest.execute(messageFlowContinuation, new ReferenceResolveLambda(this, param, 1), resolver, false, true);
    }

    @Override
    public Object resolveItemFlow(Continuation continuation, Object entity) {
        ReferenceCitation param = (ReferenceCitation) entity;
        return SendRequest.execute(continuation, new ReferenceResolveLambda(this, param, 0), resolver, false, true);
    }

    @Override
    public Object resolveList(List list, IterationContinuation iterationContinuation) {
        return SendRequest.execute(iterationContinuation, new SwitchLambda(15, this, list), resolver, false, true);
    }
}
