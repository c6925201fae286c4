/*
 * Resumes UploadWorker.a after a suspension. invokeSuspend saves the result, sets label's sign bit
 * and calls a on the stored worker, so the same instance that suspended is the one re-entered.
 */
package app.upload;

import com.vwo.services.UploadWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UploadWorker worker;

    public UploadWorkerContinuation(UploadWorker uploadWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.a(this);
    }
}
