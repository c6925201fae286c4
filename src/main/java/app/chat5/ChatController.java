/*
 * Holds the chat screen's collaborators, which are a settings request, a navigator, a settings
 * store and a tracker, all fixed at construction. It also holds two public MutableStateFlow values
 * that observers read: health starts true and state starts as ChatControllerState(false). No
 * method of this class writes either flow after construction.
 */
package app.chat5;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.vwo.events.SettingsRequest;

import navigation.AppNavigator;

import tracking.Tracker;

import settings.SettingsStore;

import concurrency.CoroutineDispatchers;
import concurrency.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

import dispatch.MainDispatcherHolder;

public final class ChatController {
    public final SettingsRequest repository;
    public final AppNavigator client;
    public final SettingsStore mapper;
    public final Tracker tracker;
    /**
     * Starts false by Java default, and no code in this class reads or sets it.
     */
    public boolean active;
    public final CoroutineScope scope;
    /** Whether the chat service is healthy; AppCoordinatorViewModel shows the failure banner while it is false. */
    public final MutableStateFlow<Boolean> healthFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(true);
    public final MutableStateFlow<ChatControllerState> state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ChatControllerState(false));

    public ChatController(SettingsRequest repository, AppNavigator client, SettingsStore mapper, Tracker tracker) {
        CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcher;
        this.repository = repository;
        this.client = client;
        this.mapper = mapper;
        this.tracker = tracker;
        // The scope combines a newly created job with the main dispatcher from
        // MainDispatcherHolder. Coroutines launched through it run on that dispatcher and are
        // grouped under this controller's own job rather than one shared with other instances.
        this.scope = CoroutineScopes.scopeOf(CoroutineScopes.newJob().plus(MainDispatcherHolder.main));
    }
}
