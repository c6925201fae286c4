/*
 * Suspended-call frame for AttachmentRepository.upload that keeps the owner, the last resume
 * value, the state label and the FileAsset being uploaded across suspension points.
 */
package app.conversation.flow;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;

import coroutine.BaseContinuation;

public final class AttachmentUploadContinuation extends BaseContinuation {
    public final AttachmentRepository owner;
    public Object result;
    public int label;
    public FileAsset asset;

    public AttachmentUploadContinuation(AttachmentRepository attachmentRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = attachmentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number in the low bits, so a label of 1 becomes
        // Integer.MIN_VALUE + 1. This marks the next upload call as resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.upload(null, this);
    }
}
