package app.service

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A pre-chat field of the embedded configuration's forms (`{name, order, type, required, maxLength,
 * labels: {display}, choiceListId?}`): a choice-list field when it names a choice list (its values
 * are joined from the configuration by RemoteConfigurationResponse), a plain field otherwise.
 */
object PreChatFieldJson : JsonAdapter<PreChatField>() {
    override fun fromJson(reader: JsonReader): PreChatField? {
        val json = reader.readJsonValue() as? Map<*, *> ?: return null
        val name = json["name"] as String
        val order = (json["order"] as? Number)?.toInt() ?: 0
        val labels = PreChatLabels((json["labels"] as? Map<*, *>)?.get("display") as? String ?: name)
        val type = PreChatFieldType.entries.firstOrNull { it.name == json["type"] } ?: PreChatFieldType.Text
        val required = json["required"] == true
        val maxLength = (json["maxLength"] as? Number)?.toInt() ?: 0
        val choiceListId = json["choiceListId"] as? String
        return if (choiceListId != null) InternalChoiceListField(name, order, labels, type, required, maxLength, choiceListId)
        else InternalPreChatField(name, order, labels, type, required, maxLength)
    }

    override fun toJson(writer: JsonWriter, value: PreChatField?) {
        writer.jsonValue(value?.run {
            mapOf("name" to name, "order" to order, "type" to type.name, "required" to required, "maxLength" to maxLength,
                "labels" to mapOf("display" to labels.display), "choiceListId" to (this as? ChoiceListField)?.choiceListId)
        })
    }
}
