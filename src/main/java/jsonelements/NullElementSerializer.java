// Bridge: jsonelements.NullElementSerializer.descriptor is the descriptor of kotlinx.serialization.json.JsonNullSerializer
// (one of the element descriptors of JsonElementSerializer).
package jsonelements;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

/**
 * Only a holder for one static field; the private constructor blocks instantiation.
 */
public final class NullElementSerializer {
    private NullElementSerializer() {}

    /**
     * Read once at class load from the library singleton, so it is the very descriptor used for
     * JSON null elements.
     */
    public static final SerialDescriptor descriptor = JsonNullSerializer.INSTANCE.getDescriptor();
}
