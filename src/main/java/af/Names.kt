// Bridge: af.h_2 is the app's remote-config service and af.d_2 its source type, under the names the
// Koin module declarations use.
@file:Suppress("unused")

package af

import app.chat.ConfigSourceType
import app.chat.RemoteConfigProvider
import app.chat.RemoteConfigService
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * An alias, not a new type: code using h_2 and code using RemoteConfigService share one class, so
 * instances pass between them without conversion.
 */
typealias h_2 = RemoteConfigService
/**
 * Likewise d_2 is ConfigSourceType itself, so the source handed to f is an ordinary
 * ConfigSourceType value.
 */
typealias d_2 = ConfigSourceType

/** RemoteConfigService.selectClient(source, key): the client of [source], null when not configured. */
fun RemoteConfigService.f(source: ConfigSourceType, key: String): RemoteConfigProvider? = selectClient(source, key)

/** RemoteConfigService.json */
val RemoteConfigService.d: Json get() = json

/** Json.decodeFromString(deserializer, string) */
fun <T> Json.b(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)
