// Written from PayloadSerializers.serializer() (a companion's serializer()); no model of the package
// stands in the tree, so the payload is taken as it is: kotlinx.serialization's JsonElement serializer.
package app.serialization2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Payloads decode into a JsonElement tree of any shape, which only the Json format supports.
 */
object PayloadSerializer {
    @JvmField
    val instance: KSerializer<JsonElement> = JsonElement.serializer()
}
