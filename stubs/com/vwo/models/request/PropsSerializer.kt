// Stand-in for the VWO FME SDK's serializer of event properties (com.vwo.models.request.PropsSerializer),
// which no registry serves here. Its body follows the copy the first commit holds inlined in
// com.google.gson.internal.bind.r_2 (write): variation and id first, then every other declared
// non-null field under its serialized name, then the additional properties on top.
package com.vwo.models.request

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

class PropsSerializer : JsonSerializer<Props> {
    override fun serialize(src: Props, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val obj = JsonObject()
        src.variation?.let { obj.add("variation", JsonPrimitive(it)) }
        src.id?.let { obj.add("id", JsonPrimitive(it)) }
        for (field in Props::class.java.declaredFields) {
            if (field.name == "additionalProperties") continue
            field.isAccessible = true
            val value = field.get(src) ?: continue
            obj.add(field.getAnnotation(SerializedName::class.java)?.value ?: field.name, context.serialize(value))
        }
        for ((key, value) in src.additionalProperties) {
            obj.add(key, if (value == null) JsonNull.INSTANCE else context.serialize(value))
        }
        return obj
    }
}
