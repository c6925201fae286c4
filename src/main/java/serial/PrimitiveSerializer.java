// Bridge: serial.PrimitiveSerializer, the element serializer of FactoryDispatch ids 16-18's lists
// (ArrayListSerializer(PrimitiveSerializer)): joined to kotlinx.serialization's String serializer, the likeliest
// primitive (not identified with certainty).
package serial;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds one shared serializer, and the private constructor keeps the class from being
 * instantiated.
 */
public final class PrimitiveSerializer {
    private PrimitiveSerializer() {}

    /**
     * serializer(StringCompanionObject.INSTANCE) is Kotlin's String.serializer() seen from Java:
     * it writes a string as itself and cannot take null.
     */
    public static final KSerializer<String> INSTANCE = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
}
