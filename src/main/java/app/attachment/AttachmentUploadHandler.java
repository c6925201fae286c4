/*
 * Turns attachment upload result types into their names and sends single AttachmentState records
 * and lists of them through rq.a_2.I. collect, observe and collectAll each build a lambda object
 * bound to this handler and pass it to that same call. Each call also gets the owner v_2 given at
 * construction and the fixed flags false and true, so all three share that owner. The insertion
 * and update adapters are built once in the constructor from this handler and the int 5.
 */
package app.attachment;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType;

import app.database4.IterationContinuation;
import app.database4.MessageFlowContinuation;
import app.database4.MultiTableInsertionAdapter;
import app.database4.MultiTableUpdateAdapter;
import app.database4.SwitchLambda;

import entities.AttachmentState;

import java.util.List;

import kotlin.coroutines.Continuation;

import persistence.Lazies;

import r6.v_2;

public final class AttachmentUploadHandler extends Lazies {
    public final v_2 owner;
    public final MultiTableInsertionAdapter collectFlow;
    public final MultiTableUpdateAdapter listFlow;

    public AttachmentUploadHandler(v_2 owner) {
        this.owner = owner;
        this.collectFlow = new MultiTableInsertionAdapter(this, 5);
        this.listFlow = new MultiTableUpdateAdapter(this, 5);
    }

    /**
     * Gives a fixed string for each of the three listed result types, and any other value reaches
     * the default branch and throws. A null type throws NullPointerException before any branch, as
     * Java enum switches do, and the handler argument is never read.
     */
    public static String typeName(AttachmentUploadHandler handler, AttachmentUploadResultType attachmentUploadResultType) {
        switch (attachmentUploadResultType) {
            case CompletedAttachmentUploadResult:
                return "CompletedAttachmentUploadResult";
            case PendingAttachmentUploadResult:
                return "PendingAttachmentUploadResult";
            case ErrorAttachmentUploadResult:
                return "ErrorAttachmentUploadResult";
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
    }

    @Override
    public Object collect(Object entity, MessageFlowContinuation messageFlowContinuation) {
        AttachmentState attachmentState = (AttachmentState) entity;
        // collect and observe differ only in the continuation type and the trailing int given to
        // AttachmentCollector: 1 here and 0 in observe.
        return rq.a_2.I(messageFlowContinuation, new AttachmentCollector(this, attachmentState, 1), this.owner, false, true);
    }

    @Override
    public Object observe(Continuation continuation, Object entity) {
        AttachmentState attachmentState = (AttachmentState) entity;
        return rq.a_2.I(continuation, new AttachmentCollector(this, attachmentState, 0), this.owner, false, true);
    }

    @Override
    public Object collectAll(List list, IterationContinuation iterationContinuation) {
        return rq.a_2.I(iterationContinuation, new SwitchLambda(4, this, list), this.owner, false, true);
    }
}
