/*
 * Sends MessageUpdateState records through rq.a_2.I, with the owner given at construction and the
 * flags false and true. collect and observe wrap the cast entity in a MessageUpdateCollector, and
 * collectAll gives the list to a SwitchLambda whose first int is 8. The inbound and outbound
 * adapters come from the fixed ints 12 and 14, and this class's methods do not read them.
 */
package app.attachment;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import entities.MessageUpdateState;

import java.util.List;

import kotlin.coroutines.Continuation;

import persistence.Lazies;

import r6.v_2;

public final class MessageUpdateHandler extends Lazies {
    public final v_2 owner;
    public final InboundAdapter collectFlow;
    public final OutboundAdapter listFlow;

    public MessageUpdateHandler(v_2 owner) {
        this.owner = owner;
        this.collectFlow = new InboundAdapter(12);
        this.listFlow = new OutboundAdapter(14);
    }

    @Override
    public Object collect(Object entity, MessageFlowContinuation messageFlowContinuation) {
        MessageUpdateState messageUpdateState = (MessageUpdateState) entity;
        // collect passes 0 to MessageUpdateCollector and observe passes 1, the same order as
        // EntryPayloadHandler.
        return rq.a_2.I(messageFlowContinuation, new MessageUpdateCollector(this, messageUpdateState, 0), this.owner, false, true);
    }

    @Override
    public Object observe(Continuation continuation, Object entity) {
        MessageUpdateState messageUpdateState = (MessageUpdateState) entity;
        return rq.a_2.I(continuation, new MessageUpdateCollector(this, messageUpdateState, 1), this.owner, false, true);
    }

    @Override
    public Object collectAll(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchLambda(8, this, list), this.owner, false, true);
    }
}
