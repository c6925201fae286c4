/*
 * Suspended-call frame for FileRepository.write whose file field keeps the target File while the
 * write is suspended.
 */
package app.conversation.flow;

import java.io.File;

import coroutine.BaseContinuation;

public final class FileWriteContinuation extends BaseContinuation {
    public final FileRepository owner;
    public Object result;
    public int label;
    public File file;

    public FileWriteContinuation(FileRepository fileRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low-bit state number, so label 1 becomes
        // Integer.MIN_VALUE + 1. write is then re-entered with a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
