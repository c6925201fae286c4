/*
 * A Route subclass that only forwards its int to Route. It also exposes one static
 * ConversationLoader, built once at class load.
 */
package app.chat4;

import session.ConversationLoader;

import app.main.Route;

import app.network2.DispatchLambda;

/**
 * Constructing it has no other effect, and the static loader is shared by every instance.
 */
public final class ChatDefaults extends Route {

    public static final ConversationLoader loader = new ConversationLoader(new DispatchLambda(20), null, null, 6);

    public ChatDefaults(int value) {
        super(value);
    }
}
