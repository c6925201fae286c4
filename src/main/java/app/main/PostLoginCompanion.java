/*
 * Returns TopicsWrapperSerializer.INSTANCE as the KSerializer whenever serializer() is called.
 */
package app.main;

import kotlinx.serialization.KSerializer;

public final class PostLoginCompanion {
    public final KSerializer serializer() {
        return TopicsWrapperSerializer.INSTANCE;
    }
}
