package app.nav

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// The serializers the compiler plugin generates for the destinations, under the names the
// companions' serializer() (BranchSerializerHolder, DestinationSerializerHolder, ...) return.

object AttachmentViewerSerializer : KSerializer<AttachmentViewer> by AttachmentViewer.serializer()

object ChatFeedSerializer : KSerializer<ChatFeed> by ChatFeed.serializer()

object DorveNoSerializer : KSerializer<DorveNo> by DorveNo.serializer()

object StartSerializer : KSerializer<Start> by Start.serializer()

/** TextPayload's serializer (OptionsSerializerHolder): the form destination's format, its text as the entryId. */
object TextPayloadSerializer : KSerializer<TextPayload> {
    override val descriptor = FormSerializer.descriptor
    override fun serialize(encoder: Encoder, value: TextPayload) = FormSerializer.serialize(encoder, Form(value.text))
    override fun deserialize(decoder: Decoder): TextPayload = TextPayload(FormSerializer.deserialize(decoder).entryId)
}
