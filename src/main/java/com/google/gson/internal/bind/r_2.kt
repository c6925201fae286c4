/*
 * Gson adapter for one type token. Reading goes through the deserializer [b] on a parsed
 * JsonElement, or through the delegate adapter when [b] is null. Writing builds a JSON object from
 * a VariationProps, or uses the delegate when [a] is null. The delegate is looked up past factory
 * [e] on first use and cached in [h]. [g] makes JSON null map straight to a Kotlin null in both
 * directions.
 */
package com.google.gson.internal.bind

import adapters.AdapterContext
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.s_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import com.vwo.models.request.PropsSerializer
import vwoprops.VariationProps
import java.io.EOFException
import java.io.IOException

// Tree-based adapter: writes VariationProps field by field, otherwise falls back to a delegate adapter.
class r_2(
    @JvmField val a: PropsSerializer?,
    @JvmField val b: JsonDeserializer<Any>?,
    @JvmField val c: Gson,
    @JvmField val d: TypeToken<Any>,
    @JvmField val e: TypeAdapterFactory,
    @JvmField val g: Boolean
) : SerializationDelegatingTypeAdapter<Any>() {
    @Volatile
    @JvmField
    var h: TypeAdapter<Any>? = null

    @JvmField
    val f = AdapterContext(this, 13)

    companion object {
        @JvmStatic
        fun d(typeToken: TypeToken<*>, serializer: PropsSerializer): TypeAdapterFactory {
            // True only for a non-generic type, e.g. VariationProps, whose type equals its raw
            // class; a List<String> token gives false.
            val useTypeInfoForAdapter = typeToken.type == typeToken.rawType
            return TreeTypeAdapter.SingleTypeFactory(serializer, typeToken, useTypeInfoForAdapter)
        }
    }

    override fun read(reader: JsonReader): Any? {
        // Without a deserializer, reading is handed to the delegate adapter found past factory e.
        if (b == null) {
            val delegate = h ?: c.getDelegateAdapter(e, d).also { h = it }
            return delegate.read(reader)
        }

        // Tells an empty document from a cut-off one: EOF at the first peek yields JsonNull, while
        // EOF after peek succeeded is a syntax error.
        var isEmpty = true
        val element: JsonElement = try {
            reader.peek()
            isEmpty = false
            TypeAdapters.JSON_ELEMENT.read(reader)
        } catch (ex: EOFException) {
            if (!isEmpty) throw JsonSyntaxException(ex)
            JsonNull.INSTANCE
        } catch (ex: MalformedJsonException) {
            throw JsonSyntaxException(ex)
        } catch (ex: IOException) {
            throw JsonIOException(ex)
        } catch (ex: NumberFormatException) {
            throw JsonSyntaxException(ex)
        }

        // With g set, JSON null returns null without calling the deserializer.
        return if (g && element is JsonNull) {
            null
        } else {
            b.deserialize(element, d.type, f)
        }
    }
    override fun write(out: JsonWriter, value: Any?) {
        if (a == null) {
            val delegate = h ?: c.getDelegateAdapter(e, d).also { h = it }
            delegate.write(out, value)
        } else if (g && value == null) {
            out.nullValue()
        } else {
            val src = value as VariationProps

            val obj = s_2()

            // variation and id are written first, with id converted to Int.
            src.variation?.let { obj.j(JsonPrimitive(it), "variation") }

            src.id?.let { obj.j(JsonPrimitive(it.toInt()), "id") }

            // declaredFields includes private fields but not inherited ones, so setAccessible is
            // needed before each read.
            val fields = VariationProps::class.java.declaredFields
            for (field in fields) {
                field.isAccessible = true
                if (field.name == "additionalProperties") continue
                val annotation = field.getAnnotation(SerializedName::class.java)
                // The key is the @SerializedName value if present, otherwise the Java field name;
                // fields holding null are skipped.
                val jsonKey = annotation?.value ?: field.name
                val fieldValue: Any? = field.get(src)
                if (fieldValue != null) {
                    val gson = (f.owner as r_2).c
                    obj.j(gson.toJsonTree(fieldValue, fieldValue.javaClass), jsonKey)
                }
            }

            // Merge additionalProperties on top of the declared fields
            for ((key, entryValue) in src.additionalProperties) {
                val gson = (f.owner as r_2).c
                // Unlike declared fields, a null extra entry is kept and written as JSON null.
                obj.j(if (entryValue == null) JsonNull.INSTANCE else gson.toJsonTree(entryValue, entryValue.javaClass), key)
            }

            TypeAdapters.JSON_ELEMENT.write(out, obj)
        }
    }

    /**
     * Returns this when a serializer exists, otherwise the cached or freshly looked-up delegate.
     */
    override fun getSerializationDelegate(): TypeAdapter<Any> = if (a != null) this else h ?: c.getDelegateAdapter(
        e,
        d
    ).also { h = it }
}
