// Written from SerialCompanion.serializer() (a companion's serializer()); no model of the package
// stands in the tree, so the value is taken as it is: kotlinx.serialization's JsonElement serializer.
package app.freetoplay.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Delegates every call to JsonElement's serializer, so any JSON value passes through as an untyped
 * tree with no fixed shape.
 */
object SerialSerializer : KSerializer<JsonElement> by JsonElement.serializer()
