/*
 * Suspended-call frame for DbHolder.saveAll that carries a batch loop's state across suspension.
 * That state is the source items, the converted collection, the iterator over them, the current
 * FileAsset and an EntryRepository.
 */
package app.conversation.flow;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;

import java.util.Collection;
import java.util.Iterator;

import coroutine.BaseContinuation;

public final class BatchSaveContinuation extends BaseContinuation {
    public final DbHolder owner2;
    public Object result;
    public int label;
    public FileAsset asset;
    public Collection items;
    public Collection converted;
    public Iterator iterator;
    public EntryRepository owner;

    public BatchSaveContinuation(DbHolder dbHolder, BaseContinuation continuation) {
        super(continuation);
        this.owner2 = dbHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1.
        // saveAll takes no argument besides this frame, so everything it needs sits in these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.saveAll(this);
    }
}
