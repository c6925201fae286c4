/*
 * Returns the single FreeToPlayAttributesSerializer instance as the kotlinx.serialization
 * serializer.
 */
package app.freetoplay;

import kotlinx.serialization.KSerializer;

public final class FreeToPlayAttributesCompanion {
    public final KSerializer serializer() {
        return FreeToPlayAttributesSerializer.INSTANCE;
    }
}
