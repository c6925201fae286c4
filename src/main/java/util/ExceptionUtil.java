// Bridge: util.ExceptionUtil holds library helpers that compiled Kotlin code calls:
// kotlin.ResultKt.throwOnFailure and kotlinx.serialization's buildSerialDescriptor.
package util;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class ExceptionUtil {
    private ExceptionUtil() {}

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        // result is the raw value a kotlin.Result holds. A failure wrapper makes this throw its
        // exception, and any other value returns normally.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters) with the default (empty) builder */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        // The builder lambda adds no elements, so the descriptor has only its name, kind and type
        // parameters. kotlinx.serialization rejects a blank name and StructureKind.CLASS here.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }
}
