/*
 * A Moshi factory that gives both pre-chat interface types one adapter, which picks the concrete
 * class for each JSON object. RemoteConfigurationAdapter adds it before the reflective Kotlin
 * factory.
 */
package app.service

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads the embedded config's pre-chat fields, which the DTOs type as the PreChatField and
 * ChoiceListField interfaces: a field with a choiceListId as InternalChoiceListField, any other as
 * InternalPreChatField.
 */
internal object PreChatFieldJson : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        if (raw != PreChatField::class.java && raw != ChoiceListField::class.java) return null
        // Asking for the concrete classes keeps this factory out of those lookups, because their
        // raw types fail the check above.
        val plain = moshi.adapter(InternalPreChatField::class.java)
        val choice = moshi.adapter(InternalChoiceListField::class.java)
        return object : JsonAdapter<PreChatField>() {
            override fun fromJson(reader: JsonReader): PreChatField? {
                @Suppress("UNCHECKED_CAST")
                val value = reader.readJsonValue() as? Map<String, Any?> ?: return null
                // A choiceListId that is present but null, such as {"choiceListId": null}, still
                // goes to the plain adapter.
                return if (value["choiceListId"] != null) choice.fromJsonValue(value) else plain.fromJsonValue(value)
            }

            override fun toJson(writer: JsonWriter, value: PreChatField?) {
                // Any other PreChatField implementation fails the cast with ClassCastException.
                if (value is InternalChoiceListField) choice.toJson(writer, value) else plain.toJson(writer, value as InternalPreChatField?)
            }
        }
    }
}
