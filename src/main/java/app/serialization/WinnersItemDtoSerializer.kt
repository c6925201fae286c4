/*
 * Reads WinnersItemDto.serializer() once, when the object initializes. @JvmField gives Java a
 * plain static field holding it.
 */
package app.serialization

import kotlinx.serialization.KSerializer

/** The serializer the plugin generates for WinnersItemDto, under the name its Java companion reads. */
object WinnersItemDtoSerializer {
    @JvmField
    val instance: KSerializer<WinnersItemDto> = WinnersItemDto.serializer()
}
