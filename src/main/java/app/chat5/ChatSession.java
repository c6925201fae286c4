package app.chat5;

import scheduler.BatchRequest;

import app.auth.flow.LogoutManager;

import app.network.EventBus;

import app.billing.reflect.CollectionUtils;

import concurrency.CoroutineDispatchers;
import concurrency.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

import dispatch.MainDispatcherHolder;

public final class ChatSession {
    public final EventBus store;
    public final LogoutManager config;
    public boolean initialized;
    public final CoroutineScope scope;

    public ChatSession(EventBus store, LogoutManager config) {
        // This local is read but never used; removing it changes nothing in construction.
        BatchRequest dispatcher = CoroutineDispatchers.dispatcher;
        this.store = store;
        this.config = config;
        // The scope pairs a fresh job with the main dispatcher, so work launched here runs on the
        // main thread and is not cancelled with any other session.
        this.scope = CoroutineScopes.scopeOf(CollectionUtils.combine(CoroutineScopes.newJob(), MainDispatcherHolder.main));
    }
}
