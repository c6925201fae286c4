/*
 * Holds a runner function and a started flag. start only sets the flag, and nothing in this class
 * calls runner.
 */
package upload;

import kotlin.jvm.functions.Function1;

/**
 * Written from request2.ServiceFactory index 14's calls (new OnlineBatchUploadManager(new DispatchLambda(27)).start()):
 * it keeps the runner it is given (DispatchLambda kind 27 runs the block handed to it); no file says what it uploads,
 * so start only records that it has started (plain guess).
 */
public final class OnlineBatchUploadManager {
    public final Function1 runner;
    /**
     * False until start runs; repeated start calls leave it true, and nothing here resets it.
     */
    public boolean started;

    public OnlineBatchUploadManager(Function1 runner) {
        this.runner = runner;
    }

    public void start() {
        started = true;
    }
}
