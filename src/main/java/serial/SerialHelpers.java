// Bridge: serial.SerialHelpers holds kotlinx.serialization's plugin helpers
// (kotlinx.serialization.internal.EnumsKt and PluginExceptionsKt) that serializer code calls.
package serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SerialHelpers {
    private SerialHelpers() {}

    /** createSimpleEnumSerializer(serialName, values) */
    public static <T extends Enum<T>> KSerializer<T> enumSerializer(T[] values, String serialName) {
        // The arguments are swapped into the library's order, name first, and the serializer
        // writes each constant by its name, so an enum constant RED is written as RED.
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Always throws MissingFieldException naming each field whose bit is in goldenMask but not
        // in seen; with seen 1 and goldenMask 3, element 1 is reported.
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
