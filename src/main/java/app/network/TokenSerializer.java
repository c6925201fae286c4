/*
 * Supplies the single shared TokenPayloadSerializer instance as this type's KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class TokenSerializer {
    public final KSerializer serializer() {
        return TokenPayloadSerializer.INSTANCE;
    }
}
