/*
 * Keeps a registration step's JSON object whole. StepDtoSerializer reads and writes it through
 * JsonObject's serializer, so only the Json format can carry it. get() flattens the primitive
 * fields into a Step whose lookup never yields null. For example,
 * {"title":"A","n":3,"x":null,"l":[1]} gives {title=A, n=3}.
 */
package app.steps

import app.callbacks2.Provider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * One item of a registration-steps component (RegisterStepsDto.stepsItems). The payload's fields
 * are kept as sent: a JSON object whose text fields get() hands on.
 */
@Serializable(with = StepDtoSerializer::class)
data class StepDto(val fields: JsonObject) : Provider<Step> {
    /** Text and number fields as strings; a null or nested field is left out. */
    override fun get(): Step = Step(
        fields.entries.mapNotNull { (key, value) ->
            (value as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull?.let { key to it }
        }.toMap()
    )
}

/** A registration step as the component shows it: its text fields by name (title, description...). */
data class Step(val fields: Map<String, String>) {
    /**
     * A missing name gives "", so step["title"] is empty for a step sent without a title.
     */
    operator fun get(name: String): String = fields[name].orEmpty()
}

/** Reads and writes a StepDto as the JSON object it was sent as. */
object StepDtoSerializer : KSerializer<StepDto> {
    /**
     * A new serial name over JsonObject's descriptor, so StepDto has its own name while keeping
     * the object's layout.
     */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        SerialDescriptor("com.daltenor.sdui.models.component.StepDto", JsonObject.serializer().descriptor)

    override fun deserialize(decoder: Decoder): StepDto = StepDto(JsonObject.serializer().deserialize(decoder))

    /**
     * Writes fields as stored, so the null and nested fields that get() drops survive a round
     * trip.
     */
    override fun serialize(encoder: Encoder, value: StepDto) = JsonObject.serializer().serialize(encoder, value.fields)
}
