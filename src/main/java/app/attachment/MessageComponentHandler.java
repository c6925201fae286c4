/*
 * Sends MessageComponentState records through rq.a_2.I, with the v_2 owner given at construction
 * and the flags false and true. collect and observe cast the entity into a
 * MessageComponentCollector, and collectAll hands the list to a SwitchLambda whose first int is 6.
 * The inbound and outbound adapters are built once from 11 and 13, and this class's methods do not
 * read them.
 */
package app.attachment;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import entities.MessageComponentState;

import java.util.List;

import kotlin.coroutines.Continuation;

import persistence.Lazies;

import r6.v_2;

public final class MessageComponentHandler extends Lazies {
    public final v_2 owner;
    public final InboundAdapter collectFlow;
    public final OutboundAdapter listFlow;

    public MessageComponentHandler(v_2 owner) {
        this.owner = owner;
        this.collectFlow = new InboundAdapter(11);
        this.listFlow = new OutboundAdapter(13);
    }

    @Override
    public Object collect(Object entity, MessageFlowContinuation messageFlowContinuation) {
        MessageComponentState messageComponentState = (MessageComponentState) entity;
        // collect passes the trailing int 1 to MessageComponentCollector and observe passes 0;
        // that int is their only difference apart from the continuation type.
        return rq.a_2.I(messageFlowContinuation, new MessageComponentCollector(this, messageComponentState, 1), this.owner, false, true);
    }

    @Override
    public Object observe(Continuation continuation, Object entity) {
        MessageComponentState messageComponentState = (MessageComponentState) entity;
        return rq.a_2.I(continuation, new MessageComponentCollector(this, messageComponentState, 0), this.owner, false, true);
    }

    @Override
    public Object collectAll(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchLambda(6, this, list), this.owner, false, true);
    }
}
