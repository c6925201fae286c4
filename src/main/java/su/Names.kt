package su

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** su.o1_2.a: kotlinx.serialization's String serializer (String.serializer()). */
object o1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
