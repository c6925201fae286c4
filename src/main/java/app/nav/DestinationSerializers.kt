/*
 * Wraps each destination's generated serializer in a named object by delegation, so a singleton
 * can be passed wherever a KSerializer for that destination is expected.
 */
package app.nav

import kotlinx.serialization.KSerializer

// The serializers the compiler plugin generates for the destinations, under the names the
// companions' serializer() (BranchSerializerHolder, DestinationSerializerHolder, ...) return.

object AttachmentViewerSerializer : KSerializer<AttachmentViewer> by AttachmentViewer.serializer()

object ChatFeedSerializer : KSerializer<ChatFeed> by ChatFeed.serializer()

object DorveNoSerializer : KSerializer<DorveNo> by DorveNo.serializer()

object StartSerializer : KSerializer<Start> by Start.serializer()
