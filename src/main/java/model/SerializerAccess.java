/*
 * Returns the shared ReferralSectionDtoSerializer instance as a KSerializer.
 */
package model;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return ReferralSectionDtoSerializer.INSTANCE;
    }
}
