/*
 * Suspended-call frame for FileRepository.read that holds only the resume value and state label,
 * because read takes no other argument.
 */
package app.conversation.flow;

import coroutine.BaseContinuation;

public final class ReadContinuation extends BaseContinuation {
    public final FileRepository owner;
    public Object result;
    public int label;

    public ReadContinuation(FileRepository fileRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the state number, so label 1 becomes Integer.MIN_VALUE + 1,
        // and read runs as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
