/*
 * Runs LinkCitation database work through SendRequest.execute on the Room database. Single
 * entities are wrapped in a LinkResolveLambda, tagged 1 for resolveItem and 0 for resolveItemFlow,
 * and lists go through a SwitchLambda tagged 16. Each call passes false and true as the last two
 * arguments and returns execute's result.
 */
package citation;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import kotlin.coroutines.Continuation;

import entities.LinkCitation;

import java.util.List;

import query.SendRequest;

import androidx.room.RoomDatabase;
import storage.Lazies;

public final class LinkCitationHandler extends Lazies {

    public final RoomDatabase resolver;

    public final InboundAdapter cache;
    public final OutboundAdapter pool;

    public LinkCitationHandler(RoomDatabase resolver) {
        this.resolver = resolver;

        // These adapters get only tags 16 and 18, with no handler reference; resolveList reuses
        // 16.
        cache = new InboundAdapter(16);
        pool = new OutboundAdapter(18);
    }

    @Override
    public Object resolveItem(Object entity, MessageFlowContinuation messageFlowContinuation) {
        LinkCitation param = (LinkCitation) entity;
        return SendRequest.execute(messageFlowContinuation, new LinkResolveLambda(this, param, 1), resolver, false, true);
    }

    @Override
    public Object resolveItemFlow(Continuation continuation, Object entity) {
        LinkCitation param = (LinkCitation) entity;
        return SendRequest.execute(continuation, new LinkResolveLambda(this, param, 0), resolver, false, true);
    }

    @Override
    public Object resolveList(List list, IterationContinuation iterationContinuation) {
        return SendRequest.execute(iterationContinuation, new SwitchLambda(16, this, list), resolver, false, true);
    }
}
