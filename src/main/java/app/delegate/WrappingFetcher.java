/*
 * Decorates another Fetcher: fetch wraps the incoming Function2 in a RequestWrapper before
 * delegating, while getData passes straight through to the wrapped fetcher.
 */
package app.delegate;

import dataflow.DataFlow;

import fetching.Fetcher;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import wrapping.RequestWrapper;

public final class WrappingFetcher implements Fetcher {

    public final Fetcher fetcher;

    public WrappingFetcher(Fetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object fetch(Function2 file, Continuation $completion) {
        // The wrapped fetcher receives this RequestWrapper, built with null and 1 as its other
        // arguments, and never the raw function.
        RequestWrapper data2 = new RequestWrapper(file, null, 1);
        return this.fetcher.fetch(data2, $completion);
    }

    @Override
    public final DataFlow getData() {
        return this.fetcher.getData();
    }
}
