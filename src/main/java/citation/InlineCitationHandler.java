/*
 * Runs InlineCitation database work through SendRequest.execute on the Room database. Single
 * entities are wrapped in an InlineResolveLambda, tagged 0 for resolveItem and 1 for
 * resolveItemFlow, and lists go through a SwitchLambda tagged 14. Each call passes false and true
 * as the last two arguments and returns execute's result.
 */
package citation;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import kotlin.coroutines.Continuation;

import entities.InlineCitation;

import java.util.List;

import query.SendRequest;

import androidx.room.RoomDatabase;
import storage.Lazies;

public final class InlineCitationHandler extends Lazies {

    public final RoomDatabase resolver;

    public final InboundAdapter cache;
    public final OutboundAdapter pool;

    public InlineCitationHandler(RoomDatabase resolver) {
        this.resolver = resolver;

        // Unlike the CitationList and ReferenceCitation handlers, these adapters get no handler
        // reference, only tags 14 and 16; resolveList shares tag 14 with cache.
        cache = new InboundAdapter(14);
        pool = new OutboundAdapter(16);
    }

    @Override
    public Object resolveItem(Object entity, MessageFlowContinuation messageFlowContinuation) {
        InlineCitation param = (InlineCitation) entity;
        return SendRequest.execute(messageFlowContinuation, new InlineResolveLambda(this, param, 0), resolver, false, true);
    }

    @Override
    public Object resolveItemFlow(Continuation continuation, Object entity) {
        InlineCitation param = (InlineCitation) entity;
        return SendRequest.execute(continuation, new InlineResolveLambda(this, param, 1), resolver, false, true);
    }

    @Override
    public Object resolveList(List list, IterationContinuation iterationContinuation) {
        return SendRequest.execute(iterationContinuation, new SwitchLambda(14, this, list), resolver, false, true);
    }
}
