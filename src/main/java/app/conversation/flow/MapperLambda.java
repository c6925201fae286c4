package app.conversation.flow;

import base.BaseStore;

public final class MapperLambda extends BaseStore {
    public MapperLambda(int i) {
        // The int is passed straight to the base store and given no meaning here.
        super(i);
    }
}
