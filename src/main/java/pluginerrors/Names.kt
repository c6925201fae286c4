// Bridge: the made-up name pluginerrors.PluginExceptions joined to kotlinx.serialization's
// PluginExceptions (kotlinx.serialization.internal.PluginExceptionsKt).
@file:Suppress("unused")

package pluginerrors

/** PluginExceptions.throwMissingField(seen, goldenMask, descriptor) = throwMissingFieldException. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PluginExceptions {
    /**
     * Always throws a MissingFieldException naming each element whose bit is set in goldenMask but
     * not in seen; bit i is element i of descriptor, so seen 0b01 with goldenMask 0b11 reports
     * element 1.
     */
    @JvmStatic
    fun throwMissingField(seen: Int, goldenMask: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor): Unit =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}
