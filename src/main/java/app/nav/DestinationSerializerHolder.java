/*
 * Supplies DorveNoSerializer.INSTANCE, the same shared object on every call.
 */
package app.nav;

import kotlinx.serialization.KSerializer;

public final class DestinationSerializerHolder {
    public final KSerializer serializer() {
        return DorveNoSerializer.INSTANCE;
    }
}
