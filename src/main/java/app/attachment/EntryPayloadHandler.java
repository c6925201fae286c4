/*
 * Sends EntryPayloadState records through rq.a_2.I, using the owner v_2 given at construction.
 * collect and observe cast the entity and wrap it in an EntryPayloadCollector, while collectAll
 * wraps the whole list in a SwitchLambda whose first int is 5. Each call passes the flags false
 * and true. The inbound and outbound adapters are created once from the fixed ints 10 and 12, and
 * this class's methods do not read them.
 */
package app.attachment;

import app.database4.InboundAdapter;
import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.OutboundAdapter;
import app.database4.SwitchLambda;

import entities.EntryPayloadState;

import java.util.List;

import kotlin.coroutines.Continuation;

import persistence.Lazies;

import r6.v_2;

public final class EntryPayloadHandler extends Lazies {
    public final v_2 owner;
    public final InboundAdapter collectFlow;
    public final OutboundAdapter listFlow;

    public EntryPayloadHandler(v_2 owner) {
        this.owner = owner;
        this.collectFlow = new InboundAdapter(10);
        this.listFlow = new OutboundAdapter(12);
    }

    @Override
    public Object collect(Object entity, MessageFlowContinuation messageFlowContinuation) {
        EntryPayloadState entryPayloadState = (EntryPayloadState) entity;
        // Here collect passes 0 and observe passes 1 to EntryPayloadCollector, the reverse of the
        // order in AttachmentUploadHandler.
        return rq.a_2.I(messageFlowContinuation, new EntryPayloadCollector(this, entryPayloadState, 0), this.owner, false, true);
    }

    @Override
    public Object observe(Continuation continuation, Object entity) {
        EntryPayloadState entryPayloadState = (EntryPayloadState) entity;
        return rq.a_2.I(continuation, new EntryPayloadCollector(this, entryPayloadState, 1), this.owner, false, true);
    }

    @Override
    public Object collectAll(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchLambda(5, this, list), this.owner, false, true);
    }
}
