/*
 * Returns the serializer held in the StoreMode.cachedSerializer Lazy, which builds it on first
 * access.
 */
package app.login;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) StoreMode.cachedSerializer).getValue();
    }
}
