package app.util

import java.io.IOException

import ll.i0_2
import ll.n0_2
import ll.q_2

/**
 * JSON adapter instance configured for handling maps.
 *
 * This adapter is used to serialize and deserialize `Map<String, String>` objects to and from JSON.
 */
private val jsonAdapter: q_2<Map<String, String>> = run {
    val builder = jv.f_2(1)
    builder.c(ll.f_2(6))
    // The adapter is built once, when this file's top-level properties are initialised, and is
    // shared by toJson and fromJson.
    i0_2(builder).b(
        n0_2.f(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        nl.f_2.a,
        null,
    )
}

/**
 * Converts a map to a JSON string.
 *
 * @param map The map to convert.
 * @return A JSON string representation of the map.
 */
internal fun toJson(map: Map<String, String>?): String = jsonAdapter.toJson(map)

/**
 * Parses a JSON string into a Map.
 *
 * @param data String representing JSON data.
 * @return Parsed `Map<String, String>`, or an empty map if the JSON holds no map.
 */
@Throws(IOException::class)
internal fun fromJson(data: String): Map<String, String> = jsonAdapter.fromJson(data) ?: emptyMap()
