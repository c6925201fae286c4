// Bridge: jsonelements.ArrayElementSerializer.descriptor is the descriptor of kotlinx.serialization.json.JsonArraySerializer
// (one of the element descriptors of JsonElementSerializer).
package jsonelements;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

/**
 * Exists only to hold a static field; the private constructor keeps it from being instantiated.
 */
public final class ArrayElementSerializer {
    private ArrayElementSerializer() {}

    /**
     * Set once when the class loads, sharing the library singleton's own array descriptor, so
     * identity checks against it succeed.
     */
    public static final SerialDescriptor descriptor = JsonArraySerializer.INSTANCE.getDescriptor();
}
