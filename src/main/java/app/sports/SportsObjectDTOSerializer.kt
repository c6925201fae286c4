/*
 * Reads SportsObjectDTO.serializer() once, when the object initializes. @JvmField exposes it as a
 * static Java field.
 */
package app.sports

import kotlinx.serialization.KSerializer

/** Holds the serializer the plugin generates for SportsObjectDTO (read by Java as a static field). */
object SportsObjectDTOSerializer {
    @JvmField
    val serializer: KSerializer<SportsObjectDTO> = SportsObjectDTO.serializer()
}
