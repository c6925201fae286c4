// Bridge: minified names in package `tu` joined to kotlinx.serialization.json (Json, JsonBuilder).
// JsonBuilder's fields keep their declaration order: a encodeDefaults, b explicitNulls,
// c ignoreUnknownKeys, d isLenient, e prettyPrint, f prettyPrintIndent, g coerceInputValues,
// h classDiscriminator.
@file:Suppress("unused", "ClassName")

package tu

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * g_2 is the receiver of a Json { } builder block; the one-letter properties below read and write
 * its settings directly.
 */
typealias g_2 = JsonBuilder

/** Json's static: d = Json.Default */
object d_2 {
    /**
     * The shared default configuration: unknown keys fail decoding, parsing is strict and default
     * values are not encoded.
     */
    @JvmField
    val d: Json = Json.Default
}

var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }
var JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) { explicitNulls = value }
/**
 * When true, input keys with no matching property are skipped instead of failing decoding.
 */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }
var JsonBuilder.e: Boolean
    get() = prettyPrint
    set(value) { prettyPrint = value }
var JsonBuilder.f: String
    get() = prettyPrintIndent
    /**
     * The indent is only used when e (prettyPrint) is true.
     */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    set(value) { prettyPrintIndent = value }
/**
 * When true, a null or unknown enum value for a non-nullable property with a default decodes as
 * that default.
 */
var JsonBuilder.g: Boolean
    get() = coerceInputValues
    set(value) { coerceInputValues = value }
/**
 * The JSON key that carries a polymorphic value's class name when encoding and decoding.
 */
var JsonBuilder.h: String
    get() = classDiscriminator
    set(value) { classDiscriminator = value }
