package app.login;

import core.LazyValue;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        // The serializer is built once on first access and shared afterwards.
        return (KSerializer) ((LazyValue) StoreMode.cachedSerializer).getValue();
    }
}
