/*
 * Turns an Optimove push's string map into an OptimoveMessage wrapped in a Result. Any missing
 * piece or decoding error becomes a failure rather than a thrown exception. The custom field must
 * exist, parse as a JSON object, and hold an "a" object with an integer message id nested in it.
 * The display fields are optional and fall back to an empty string or null. readString supplies
 * route and deeplink.
 */
package pushtracking

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Reads the data payload of an Optimove push: "title", "alert" (the text), "bicon" (the picture)
 * and "custom", a JSON object whose "a" object holds the app's fields ("route", "deeplink") and
 * the message metadata "k.message" -> "data" -> "id" that attributes the push.
 */
object OptimovePayloads {
    /**
     * One shared parser, so every payload is read with the same lenient settings.
     */
    val json: Json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** The message in [data]; a failure when "custom" is missing, not JSON, or carries no message id. */
    fun parse(data: Map<String, String>): Result<OptimoveMessage> = runCatching {
        val customText = requireNotNull(data["custom"]) { "Optimove payload has no custom field" }
        // jsonObject throws when custom is valid JSON but not an object, for example an array, and
        // runCatching turns that into a failure.
        val custom = json.parseToJsonElement(customText).jsonObject
        val app = requireNotNull(custom["a"] as? JsonObject) { "Optimove custom field has no \"a\" object" }
        // A missing step, or one that is not an object, gives null, so every gap ends at the
        // single id check.
        val message = app["k.message"] as? JsonObject
        val messageData = message?.get("data") as? JsonObject
        // For example, an id of 42 gives 42, but "abc", JSON null or 3000000000 (beyond Int) gives
        // null and so a failure.
        val id = requireNotNull((messageData?.get("id") as? JsonPrimitive)?.intOrNull) {
            "Optimove payload carries no message id"
        }
        OptimoveMessage(
            id = id,
            title = data["title"].orEmpty(),
            body = data["alert"].orEmpty(),
            image = data["bicon"]?.takeIf { it.isNotBlank() },
            route = readString("route", app).orEmpty(),
            deeplink = readString("deeplink", app).orEmpty(),
        )
    }

    /** The string under [key] in [obj], or null when it is absent, JSON null or not a string. */
    fun readString(key: String, obj: JsonObject): String? {
        val value = obj[key] as? JsonPrimitive ?: return null
        // JsonNull is a JsonPrimitive whose isString is false, so it gives null; a number such as
        // 5 also gives null, not "5".
        return if (value.isString) value.content else null
    }
}
