/*
 * Holds the chat session's event bus and logout manager together with two observable flows: a
 * visibility flag that starts false and a ChatSessionConfig that starts as (false, 0). The
 * constructor parameter named config is stored in authManager and does not feed the config flow.
 */
package app.chat5;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.flow.LogoutManager;

import app.network.EventBus;

import kotlinx.coroutines.flow.MutableStateFlow;

import concurrency.CoroutineDispatchers;
import concurrency.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

import dispatch.MainDispatcherHolder;

public final class ChatSession {
    public final EventBus store;
    public final LogoutManager authManager;
    /**
     * Starts false by Java default, and this class never reads or writes it.
     */
    public boolean initialized;
    public final CoroutineScope scope;
    /** Whether the chat session's e-mail chat entry is shown; AppCoordinatorViewModel copies each value into config. */
    public final MutableStateFlow<Boolean> chatSessionVisibilityFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<ChatSessionConfig> config = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ChatSessionConfig(false, 0));

    public ChatSession(EventBus store, LogoutManager config) {
        CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcher;
        this.store = store;
        this.authManager = config;
        // Each session gets its own job joined with the main dispatcher, so work launched in this
        // scope runs there and belongs to this instance.
        this.scope = CoroutineScopes.scopeOf(CoroutineScopes.newJob().plus(MainDispatcherHolder.main));
    }
}
