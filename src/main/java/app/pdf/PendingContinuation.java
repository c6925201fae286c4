package app.pdf;

import coroutines.core.Continuation;

/**
 * Frame for a suspended PdfDrawableFetcher.decode call; resuming runs decode again with this frame,
 * which keeps result and flags between suspension points.
 */
public final class PendingContinuation extends Continuation {
    public Object result;

    public int flags;

    public final PdfDrawableFetcher owner;

    public PendingContinuation(PdfDrawableFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // the sign bit tells the state machine that it is being resumed
        flags |= 0x80000000;
        return owner.decode(this);
    }
}
