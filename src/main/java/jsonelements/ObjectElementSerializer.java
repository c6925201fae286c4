// Bridge: jsonelements.ObjectElementSerializer.descriptor is the descriptor of kotlinx.serialization.json.JsonObjectSerializer
// (one of the element descriptors of JsonElementSerializer).
package jsonelements;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serves only as a holder for a static field; it cannot be instantiated.
 */
public final class ObjectElementSerializer {
    private ObjectElementSerializer() {}

    /**
     * Read once at class load from the library singleton, so it is the same descriptor instance
     * used for JSON objects.
     */
    public static final SerialDescriptor descriptor = JsonObjectSerializer.INSTANCE.getDescriptor();
}
