/*
 * Reads the messaging service's entry JSON into the chat SDK's payload and message types with
 * Gson, and writes outgoing messages. One object is registered as the adapter for both
 * EntryPayload and Message on the gson instance behind RestServiceGraph's Retrofit converter.
 * Deserializing an EntryPayload passes its abstractMessage back through the context as a Message,
 * which lands in this same deserialize under its other branch. Missing required fields surface as
 * JsonParseException or as exceptions from Gson's accessors.
 */
package rest

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.lang.reflect.Type
import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference

/**
 * The messaging service's JSON as the client reads it: an entry's payload is a message payload
 * (`{id, abstractMessage}`), and a message with text content (`{content: {text}}`) is a static text
 * message, the shape the client sends (ConversationApi.sendMessage: a message is written with the
 * fields of its own class), with the sources it cites (`citationContent`); content with `attachments` is an attachments message (an uploaded
 * file). Other payloads are refused.
 */
internal object EntryJson : JsonDeserializer<Any>, JsonSerializer<Message> {
    /**
     * The same object is registered for both types; deserialize tells them apart by the requested
     * type.
     */
    val gson = GsonBuilder()
        .registerTypeAdapter(EntryPayload::class.java, this)
        .registerTypeAdapter(Message::class.java, this)
        .create()

    /**
     * Uses the message's runtime class because registerTypeAdapter matches only the exact Message
     * type. Serializing as Message would call this method again without end, while a concrete
     * subclass is written by Gson's reflective adapter with its own fields.
     */
    override fun serialize(src: Message, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        context.serialize(src, src.javaClass)

    /**
     * typeOfT is EntryPayload for the outer payload and Message for the nested one.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any {
        // Input that is not a JSON object, such as an array or null, throws IllegalStateException
        // here.
        val obj = json.asJsonObject
        return when (typeOfT) {
            EntryPayload::class.java -> {
                // A payload without abstractMessage is refused.
                val message = obj.get("abstractMessage") ?: throw JsonParseException("Unsupported entry payload: $obj")
                // A missing id throws NullPointerException. The nested message comes back into
                // this method through the else branch.
                EntryPayload.MessagePayload(obj.get("id").asString, context.deserialize(message, Message::class.java))
            }
            else -> {
                // Whatever entries.FormJson.message returns for the content, when not null, wins
                // over both the attachment and text readings.
                obj.getAsJsonObject("content")?.let(entries.FormJson::message)?.let { return it }
                // Attachments are checked before plain text because attachment content may carry
                // text too; that text is kept alongside the files.
                obj.getAsJsonObject("content")?.getAsJsonArray("attachments")?.let { files ->
                    val text = obj.getAsJsonObject("content").get("text")?.asString
                    return Message.StaticContentMessage(StaticContentFormat.AttachmentsFormat(files.map { fileAsset(it.asJsonObject) }, text))
                }
                // Without content or a text member, the message is refused with the whole object
                // in the error.
                val text = obj.getAsJsonObject("content")?.get("text") ?: throw JsonParseException("Unsupported message: $obj")
                // A missing citationContent gives null citations, not an empty list.
                Message.StaticContentMessage(StaticContentFormat.TextFormat(text.asString, citations(obj.getAsJsonObject("content").getAsJsonObject("citationContent"))))
            }
        }
    }

    /**
     * A text's citations, `{citations: [{id, citedReference: {link: {uri}} or {recordId}, with its
     * label}, citedDetails: {inlineMetadata: [{citedLocationOffset}]}}]}`; null when it has none.
     */
    private fun citations(json: com.google.gson.JsonObject?): CitationContent? = json?.getAsJsonArray("citations")?.let { list ->
        CitationContent(list.map { it.asJsonObject }.map { citation ->
            val reference = citation.getAsJsonObject("citedReference")
            // One label applies to either kind of reference.
            val label = reference?.get("label")?.asString
            // A link is preferred when both link and recordId are present. With neither, the
            // reference is null. For example, {recordId: "r1", label: "L"} gives
            // RecordCitedReference("r1", "L").
            val link = reference?.getAsJsonObject("link")?.get("uri")?.asString
            // A missing citation id, or an inlineMetadata item without citedLocationOffset, throws
            // NullPointerException.
            Citation(
                citation.get("id").asString,
                link?.let { CitedReference.LinkCitedReference(CitedReference.LinkCitedReference.Link(Uri.parse(it)), label) }
                    ?: reference?.get("recordId")?.asString?.let { CitedReference.RecordCitedReference(it, label) },
                citation.getAsJsonObject("citedDetails")?.getAsJsonArray("inlineMetadata")?.let { offsets ->
                    CitedDetails.InlineMetadataCitedDetails(offsets.map { CitedDetails.InlineMetadataCitedDetails.InlineMetadata(it.asJsonObject.get("citedLocationOffset").asInt) })
                },
            )
        })
    }

    /** An attachment `{id, name, mimeType, url}`: an image, a PDF or another file by its type. */
    private fun fileAsset(json: com.google.gson.JsonObject): FileAsset {
        // id is required; name and url may be absent and stay null.
        val id = json.get("id").asString
        val name = json.get("name")?.asString
        // With no mimeType, the file is treated as application/octet-stream and so becomes a
        // GenericAsset.
        val type = json.get("mimeType")?.asString ?: "application/octet-stream"
        val url = json.get("url")?.asString
        return when {
            // Any image subtype, such as image/png or image/jpeg, becomes an ImageAsset.
            type.startsWith("image/") -> FileAsset.ImageAsset(id, name, type, url)
            // PDF needs an exact match with the enum's value; other types fall through to
            // GenericAsset.
            type == FileAsset.PdfAsset.PdfMimeType.PDF.value -> FileAsset.PdfAsset(id, name, type, url)
            else -> FileAsset.GenericAsset(id, name, type, url)
        }
    }
}
