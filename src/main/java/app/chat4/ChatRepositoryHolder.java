/*
 * Holds the chat SDK's dependencies, built from a Pair of Context and CoreConfiguration. Each
 * dependency sits behind a Lazy whose factory is either JsonUtils bound to this holder with an
 * index, or ValueFactory with a number. No dependency is built until its Lazy is first read.
 * getConversationRepository reads the slot at JsonUtils index 5.
 */
package app.chat4;

import android.content.Context;

import com.salesforce.android.smi.core.CoreConfiguration;

import factory.ValueFactory;

import kotlin.Lazy;

import session.ConversationLoader;

import app.network2.DispatchLambda;

import rest.RestServiceGraph;

import util.Lazies;

import kotlin.Pair;

public final class ChatRepositoryHolder {

    /**
     * Shared by all holders. It combines HolderFactory.INSTANCE with a DispatchLambda and is built
     * when the class loads.
     */
    public static final ConversationLoader loader = new ConversationLoader(HolderFactory.INSTANCE, new DispatchLambda(23), null, 4);

    public final Context context;

    public final CoreConfiguration config;

    public final Lazy lazy0;

    public final Lazy factory11;

    public final Lazy factory12;

    public final Lazy lazy1;

    public final Lazy lazy2;

    public final Lazy lazy3;

    public final Lazy lazy4;

    public final Lazy conversationRepository;

    public final Lazy lazy6;

    public final Lazy lazy7;

    public final Lazy lazy8;

    public final Lazy lazy9;

    public final Lazy lazy10;

    public final Lazy lazy11;

    public final Lazy lazy12;

    public final Lazy factory13;

    public final Lazy lazy13;

    public final Lazy lazy14;

    public final Lazy lazy15;

    public ChatRepositoryHolder(Pair args) {
        // Keeps the application context instead of the passed one, so the holder never pins a
        // shorter-lived context such as an Activity. A first element that is not a Context throws
        // ClassCastException here.
        this.context = ((Context) args.getFirst()).getApplicationContext();
        // context and config are assigned before any factory receives this, so both are already
        // set whenever a factory later reads the holder. A second element of another type throws
        // ClassCastException.
        this.config = (CoreConfiguration) args.getSecond();
        // Every JsonUtils factory gets the same holder and a distinct index from 0 to 15. The
        // index chooses what that Lazy produces.
        this.lazy0 = Lazies.lazy(new JsonUtils(this, 0));
        this.factory11 = Lazies.lazy(new ValueFactory(11));
        this.factory12 = Lazies.lazy(new ValueFactory(12));
        this.lazy1 = Lazies.lazy(new JsonUtils(this, 1));
        this.lazy2 = Lazies.lazy(new JsonUtils(this, 2));
        this.lazy3 = Lazies.lazy(new JsonUtils(this, 3));
        this.lazy4 = Lazies.lazy(new JsonUtils(this, 4));
        // Index 5 backs getConversationRepository, so its factory must yield a RestServiceGraph.
        this.conversationRepository = Lazies.lazy(new JsonUtils(this, 5));
        this.lazy6 = Lazies.lazy(new JsonUtils(this, 6));
        this.lazy7 = Lazies.lazy(new JsonUtils(this, 7));
        this.lazy8 = Lazies.lazy(new JsonUtils(this, 8));
        this.lazy9 = Lazies.lazy(new JsonUtils(this, 9));
        this.lazy10 = Lazies.lazy(new JsonUtils(this, 10));
        this.lazy11 = Lazies.lazy(new JsonUtils(this, 11));
        this.lazy12 = Lazies.lazy(new JsonUtils(this, 12));
        this.factory13 = Lazies.lazy(new ValueFactory(13));
        this.lazy13 = Lazies.lazy(new JsonUtils(this, 13));
        this.lazy14 = Lazies.lazy(new JsonUtils(this, 14));
        this.lazy15 = Lazies.lazy(new JsonUtils(this, 15));
    }

    /**
     * The first call runs factory 5, and later calls return the same cached object. A value of
     * another type fails the cast with ClassCastException.
     */
    public final RestServiceGraph getConversationRepository() {
        return (RestServiceGraph) this.conversationRepository.getValue();
    }
}
