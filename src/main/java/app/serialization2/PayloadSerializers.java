/*
 * Returns the shared PayloadSerializer.instance as a KSerializer through an instance method.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializers {
    public final KSerializer serializer() {
        return PayloadSerializer.instance;
    }
}
