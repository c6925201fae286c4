package app.chat5;

import scheduler.BatchRequest;

import app.billing.reflect.CollectionUtils;
import requests.SettingsRequest;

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
    public boolean active;
    public final CoroutineScope scope;

    public ChatController(SettingsRequest repository, AppNavigator client, SettingsStore mapper, Tracker tracker) {
        BatchRequest dispatcher = CoroutineDispatchers.dispatcher;
        this.repository = repository;
        this.client = client;
        this.mapper = mapper;
        this.tracker = tracker;
        // Each controller gets its own job on the main dispatcher, so cancelling this scope stops
        // only this controller's coroutines and leaves sibling scopes running.
        this.scope = CoroutineScopes.scopeOf(CollectionUtils.combine(CoroutineScopes.newJob(), MainDispatcherHolder.main));
    }
}
