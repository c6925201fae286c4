// Written from FactoryDispatch id 0 (the element serializer of a list, ArrayListSerializer(EntrySerializer)); no
// model of the package stands in the tree, so an entry is taken as it is: kotlinx.serialization's JsonElement
// serializer (a guess).
package app.config.factory

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Delegates descriptor, encoding and decoding to JsonElement's serializer, so any JSON value
 * decodes as an entry.
 */
object EntrySerializer : KSerializer<JsonElement> by JsonElement.serializer()
