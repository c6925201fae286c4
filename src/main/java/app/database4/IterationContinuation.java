/*
 * Serves as the frame a bulk write suspends and resumes on: result carries what it was resumed
 * with, and label holds the step to continue from.
 */
package app.database4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame of a caller suspended in a DAO's bulk write (collectAll, emitAll, saveAll,
 * insertAll, resolveList): keeps the last result and the label recording progress, like
 * MessageFlowContinuation does for the single-entity writes.
 */
public abstract class IterationContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    /**
     * The given continuation is the suspended caller, which is resumed with whatever invokeSuspend
     * ends with.
     */
    public IterationContinuation(Continuation continuation) {
        super(continuation);
    }
}
