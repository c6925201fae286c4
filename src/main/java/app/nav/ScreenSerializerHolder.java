/*
 * Supplies ChatFeedSerializer.INSTANCE, the same shared object on every call.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializerHolder {
    public final KSerializer serializer() {
        return ChatFeedSerializer.INSTANCE;
    }
}
