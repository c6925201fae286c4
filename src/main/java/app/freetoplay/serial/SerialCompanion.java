/*
 * Returns the single SerialSerializer instance as the kotlinx.serialization serializer.
 */
package app.freetoplay.serial;

import kotlinx.serialization.KSerializer;

public final class SerialCompanion {
    public final KSerializer serializer() {
        return SerialSerializer.INSTANCE;
    }
}
