/*
 * Sends ReactionState records through rq.a_2.I with the v_2 owner given at construction and the
 * flags false and true. collect and observe wrap the cast entity in a ReactionCollector, and
 * collectAll wraps the list in a SwitchLambda whose first int is 9. The inbound and outbound
 * adapters come from 13 and 15, and this class's methods do not read them.
 */
package app.attachment;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import entities.ReactionState;

import java.util.List;

import kotlin.coroutines.Continuation;

import persistence.Lazies;

import r6.v_2;

public final class ReactionHandler extends Lazies {
    public final v_2 owner;
    public final InboundAdapter collectFlow;
    public final OutboundAdapter listFlow;

    public ReactionHandler(v_2 owner) {
        this.owner = owner;
        this.collectFlow = new InboundAdapter(13);
        this.listFlow = new OutboundAdapter(15);
    }

    @Override
    public Object collect(Object entity, MessageFlowContinuation messageFlowContinuation) {
        ReactionState reactionState = (ReactionState) entity;
        // The trailing int is 1 for collect and 0 for observe, the only difference between the two
        // collectors built here.
        return rq.a_2.I(messageFlowContinuation, new ReactionCollector(this, reactionState, 1), this.owner, false, true);
    }

    @Override
    public Object observe(Continuation continuation, Object entity) {
        ReactionState reactionState = (ReactionState) entity;
        return rq.a_2.I(continuation, new ReactionCollector(this, reactionState, 0), this.owner, false, true);
    }

    @Override
    public Object collectAll(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchLambda(9, this, list), this.owner, false, true);
    }
}
