/*
 * Returns the shared TopPromotionsItemDtoSerializer instance as a KSerializer.
 */
package config;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return TopPromotionsItemDtoSerializer.INSTANCE;
    }
}
