/*
 * Stores the state of a suspended ConfigHolder.updateStatus call: a ConversationEntry, a result
 * slot, the resumed value and the label. On resume, the incoming object goes into value rather
 * than result, and updateStatus is entered again with this continuation.
 */
package conversation;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {

    public Object result;
    public ConversationEntry entry;
    public Object value;
    public int label;

    public final ConfigHolder owner;

    public StatusContinuation(ConfigHolder configholder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Set the sign bit so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        return owner.updateStatus(null, this);
    }
}
