/*
 * Shared kotlinx.serialization helpers: two preconfigured Json formats, a serializer lookup for
 * built-in types, recursive key renaming, and conversion of JSON trees into plain Kotlin values.
 * transformObjectKeys and transformArrayKeys call each other to walk nested structures, and
 * toPlainValue and toPlainMap do the same.
 */
package jl

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

object JsonSupport {

    /**
     * Uses the default settings plus isLenient, through mode 0 of JsonConfigurator.
     */
    val defaultJsonFormat = Json(Json.Default, JsonConfigurator.LENIENT_JSON)

    /**
     * Uses the default settings plus ignoreUnknownKeys and coerceInputValues, through mode 1;
     * isLenient is not set here.
     */
    val lenientJsonFormat = Json(Json.Default, JsonConfigurator.RELAXED_JSON)

    /**
     * Covers the built-in scalar, primitive-array, Unit and unsigned types; a class that is not
     * listed gives null from get.
     */
    val serializersByType: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer(),
        UByte::class to UByte.serializer(),
        UShort::class to UShort.serializer(),
        UInt::class to UInt.serializer(),
        ULong::class to ULong.serializer()
    )

    /**
     * Rebuilds the array element by element, recursing into nested objects and arrays and keeping
     * primitives and nulls unchanged.
     */
    fun transformArrayKeys(array: JsonArray, keyMapper: Map<String, String>): JsonArray {
        return JsonArray(array.map { element ->
            when (element) {
                is JsonObject -> transformObjectKeys(element, keyMapper)
                is JsonArray -> transformArrayKeys(element, keyMapper)
                else -> element
            }
        })
    }

    /**
     * Renames each key found in keyMapper and keeps other keys unchanged, then recurses into the
     * values. For example, {"a":{"b":1}} with a to x and b to y becomes {"x":{"y":1}}. If two keys
     * map to one name, the later entry's value wins.
     */
    fun transformObjectKeys(obj: JsonObject, keyMapper: Map<String, String>): JsonObject {
        val transformedFields = obj.mapKeys { entry ->
            keyMapper[entry.key] ?: entry.key
        }.mapValues { entry ->
            when (val value = entry.value) {
                is JsonObject -> transformObjectKeys(value, keyMapper)
                is JsonArray -> transformArrayKeys(value, keyMapper)
                else -> value
            }
        }
        return JsonObject(transformedFields)
    }

    /**
     * Copies each entry into builder in iteration order; a key the builder already holds is
     * overwritten.
     */
    fun writeObject(builder: JsonObjectBuilder, obj: JsonObject) {
        for ((key, value) in obj) {
            builder.put(key, value)
        }
    }

    /**
     * A null or empty value is written as the JSON string "undefined", not as JSON null, so the
     * key is always present.
     */
    fun writeStringOrUndefined(builder: JsonObjectBuilder, key: String, str: CharSequence?) {
        if (str != null && str.isNotEmpty()) {
            builder.put(key, JsonPrimitive(str.toString()))
        } else {
            builder.put(key, JsonPrimitive("undefined"))
        }
    }

    fun toPlainValue(element: JsonElement): Any? {
        return when (element) {
            is JsonPrimitive -> {
                // Boolean first, then Int, Long and Double; otherwise the raw content
                element.booleanOrNull?.let<Boolean, Any?> { return@toPlainValue it }
                // The content is read whether or not it is quoted, so "42" and 42 both give Int
                // 42, 3000000000 gives a Long, 1.5 gives a Double, and abc stays a String.
                // JsonNull ends as null through contentOrNull.
                element.intOrNull?.let<Int, Any?> { return@toPlainValue it }
                element.longOrNull?.let<Long, Any?> { return@toPlainValue it }
                element.content.toDoubleOrNull() ?: element.contentOrNull
            }
            is JsonObject -> element.toPlainMap()
            is JsonArray -> element.map { toPlainValue(it) }
            else -> null
        }
    }

    /**
     * Keeps the object's key order and presizes the map to its entry count.
     */
    fun JsonObject.toPlainMap(): LinkedHashMap<String, Any?> {
        val result = LinkedHashMap<String, Any?>(size)
        forEach { (key, value) ->
            result[key] = toPlainValue(value)
        }
        return result
    }
}
