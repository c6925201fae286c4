/*
 * One-argument function carrying a long. For kind 0 it takes a CancellableResume, runs that
 * handler's block on the long and resumes the handler's continuation with the outcome.
 */
package app.state2;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import results.ExceptionUtil;

public final class ParameterizedFunction
        implements Function1 {

    public final int kind;

    public final long argument;

    public ParameterizedFunction(long argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // region: ValueCallback2

    @Override
    public final Object invoke(Object context) {
        switch (kind) {
            case 0: return invokeCase0((CancellableResume) context);
            default: throw new UnsupportedOperationException("ParameterizedFunction kinds 1 and 2: their bodies are in ParameterizedFunction.library.java");
        }
    }

    // endregion: ValueCallback2

    private Object invokeCase0(CancellableResume cont) {
        long value = argument;
        Function1 block = cont.block;
        // Nothing runs once the handler has been released, because release sets both the block and
        // the continuation to null.
        if (block != null) {
            CancellableContinuation continuation = cont.continuation;
            if (continuation != null) {
                Object result;
                try {
                    result = block.invoke(value);
                } catch (Throwable e) {
                    result = ExceptionUtil.createFailure(e);
                }
                continuation.resumeWith(result);
            }
        }
        return Unit.INSTANCE;
    }
}
