/*
 * Serves as TextPayload's companion and hands out TextPayloadSerializer.INSTANCE on every call.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class OptionsSerializerHolder {
    public final KSerializer serializer() {
        return TextPayloadSerializer.INSTANCE;
    }
}
