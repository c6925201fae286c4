/*
 * Java code gets static access to two kotlinx.serialization members.
 */
package su

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** su.o1_2.a: kotlinx.serialization's String serializer (String.serializer()). */
object o1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

/** su.a1.k(seen, goldenMask, descriptor): kotlinx.serialization's throwMissingFieldException. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object a1 {
    /**
     * This throws MissingFieldException for the fields whose bits are set in goldenMask but clear
     * in seen. For example, seen 1 with goldenMask 3 reports the field at index 1.
     */
    @JvmStatic
    fun k(seen: Int, goldenMask: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Unit =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}
