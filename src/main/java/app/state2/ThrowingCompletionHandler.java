/*
 * Completion handler whose onFailure rethrows whatever failure it receives; release only clears
 * the stored DispatchLambda.
 */
package app.state2;

import app.view.DispatchLambda;

import handlers.CompletionHandlerBase;

public final class ThrowingCompletionHandler
 extends CompletionHandlerBase {
    public DispatchLambda delegate;

    @Override
    public final void release() {
        this.delegate = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Rethrows the failure unchanged, checked or not.
        throw ThrowingCompletionHandler.<RuntimeException>sneakyThrow(throwable);
    }

    /**
     * The cast to the erased type T is unchecked, so the compiler accepts throwing a checked
     * Throwable here. The RuntimeException return type lets the caller write throw in front of the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
