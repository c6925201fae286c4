/*
 * Companion that returns the shared JsonUtils serializer for ValidationResponse.
 */
package app.config.factory;

import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
    public final KSerializer serializer() {
        return JsonUtils.INSTANCE;
    }
}
