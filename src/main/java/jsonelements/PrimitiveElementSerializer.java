// Bridge: jsonelements.PrimitiveElementSerializer.descriptor is the descriptor of kotlinx.serialization.json.JsonPrimitiveSerializer
// (one of the element descriptors of JsonElementSerializer).
package jsonelements;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Serves only as a holder for a static field; the private constructor blocks instances.
 */
public final class PrimitiveElementSerializer {
    private PrimitiveElementSerializer() {}

    /**
     * Read once at class load from the library singleton, so it is the same descriptor instance
     * used for JSON primitives.
     */
    public static final SerialDescriptor descriptor = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
}
