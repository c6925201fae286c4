/*
 * Builds a serializer or default object on request, chosen by the integer kind given at
 * construction. Most kinds return a list or object serializer for one of the app's DTO types. Kind
 * 3 returns a fresh StreamingTextState.
 */
package app.priratro.component

import app.attachment2.Serializer
import app.attachment2.StreamingTextState
import app.dto.DetailItemSerializer
import app.dto.DetailSerializer
import app.dto.PhoneContactDetailSerializer
import app.dto.ExtraDetailSerializer
import app.image.ImageDto
import app.navigation4.KMActions
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

class LocalProviderFactory(val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Kinds 4 to 22 throw. Any kind not listed, such as -1 or 29, falls to the else branch and
        // returns a serializer for a list of strings.
        val value = when (kind) {
            0 -> ComponentType.serializer()
            1 -> ListSerializer(ComponentDto.serializer())
            2 -> Serializer(null)
            3 -> StreamingTextState(0)
            // Kinds 4 to 22 (library defaults: Accompanist's main-thread handler, the markdown renderer's locals and
            // parser, Ktor auth's and Coil's disk-cache defaults) are in LocalProviderFactory.library.kt.
            in 4..22 -> throw UnsupportedOperationException("LocalProviderFactory kind $kind: in LocalProviderFactory.library.kt, left out")
            // Kind 23 returns a list serializer whose elements may be null. Kinds 24 to 26 return
            // list serializers whose elements cannot be null.
            23 -> ListSerializer(DetailSerializer.nullable)
            24 -> ListSerializer(DetailItemSerializer)
            25 -> ListSerializer(PhoneContactDetailSerializer)
            26 -> ListSerializer(ExtraDetailSerializer)
            27 -> KMActions.serializer()
            28 -> ListSerializer(ImageDto.serializer())
            else -> ListSerializer(String.serializer())
        }
        return value
    }
}
