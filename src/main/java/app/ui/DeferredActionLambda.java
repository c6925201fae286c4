/*
 * Defers one call to DeferredRepository.schedule. The repository, action, config, timeout and
 * LayoutDirection are captured at construction and passed unchanged each time invoke runs, which
 * then returns Unit.instance.
 */
package app.ui;

import base.Unit;
import kotlin.jvm.functions.Function0;
import layout.LayoutDirection;

public final class DeferredActionLambda implements Function0 {
    public final DeferredRepository repository;
    public final Function0 action;
    public final InheritFlags config;
    public final long timeoutMillis;
    public final LayoutDirection timeSource;

    public DeferredActionLambda(
            DeferredRepository clock, Function0 request, InheritFlags style, long sender, LayoutDirection timeProvider) {
        this.repository = clock;
        this.action = request;
        this.config = style;
        this.timeoutMillis = sender;
        this.timeSource = timeProvider;
    }

    /**
     * Every invoke repeats the same schedule call with the same captured values.
     */
    @Override
    public final Object invoke() {
        repository.schedule(action, config, timeoutMillis, timeSource);
        return Unit.instance;
    }
}
