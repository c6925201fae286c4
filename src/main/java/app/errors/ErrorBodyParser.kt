/*
 * Turns an error response body into an ErrorBody message, preferring JSON keys and otherwise the
 * raw text.
 */
package app.errors

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** What an error response body says: its message, null when it names none. */
data class ErrorBody(val message: String?)

/**
 * Reads an API error body. A JSON object gives its "message" (or, failing that, "error") string;
 * any other non-blank text is the message itself.
 */
object ErrorBodyParser {
    fun parse(body: String): ErrorBody {
        // A bare word such as Forbidden reads as a JSON literal: only an object is read for its keys.
        val obj = runCatching { Json.parseToJsonElement(body) }.getOrNull() as? JsonObject
            ?: return ErrorBody(body.trim().ifBlank { null })
        // Keys are tried in order: {"message":"Bad","error":"x"} gives Bad, while a non-string
        // message such as 5 is skipped in favour of error.
        val message = listOf("message", "error")
            .firstNotNullOfOrNull { key -> (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content }
        // An object with neither string key gives a null message, not the raw JSON.
        return ErrorBody(message)
    }
}
