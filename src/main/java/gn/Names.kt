// Bridge: gn.b_2 is Ktor's JsonSupportKt (ktor-serialization-kotlinx-json).
@file:Suppress("unused", "ClassName")

package gn

import io.ktor.http.ContentType
import io.ktor.serialization.Configuration
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A static entry point for Java callers: a registers a kotlinx Json converter for contentType on
 * the given Ktor Configuration.
 */
object b_2 {
    /** Configuration.json(json, contentType) */
    @JvmStatic
    fun a(config: Configuration, json: Json, contentType: ContentType) = config.json(json, contentType)
}
