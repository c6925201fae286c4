/*
 * Returns the shared ActionDtoSerializer instance as this type's serializer.
 */
package actions;

import kotlinx.serialization.KSerializer;

public final class UserBalanceSerializers {
    public final KSerializer serializer() {
        return ActionDtoSerializer.INSTANCE;
    }
}
