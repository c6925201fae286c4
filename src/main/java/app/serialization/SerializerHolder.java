/*
 * Hands out the single shared WinnersItemDtoSerializer instance rather than building a new
 * serializer.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return WinnersItemDtoSerializer.instance;
    }
}
