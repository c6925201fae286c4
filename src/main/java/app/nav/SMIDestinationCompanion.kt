/*
 * Lazily builds one polymorphic serializer over the chat destinations and returns that same
 * instance from every serializer() call.
 */
package app.nav

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * NavKey's companion: the serializer of the chat's navigation destinations, which picks the
 * destination's own serializer by its serial name.
 */
object SMIDestinationCompanion {
    /**
     * lazy defaults to synchronized initialization, so concurrent first calls still build the
     * serializer only once.
     */
    @OptIn(InternalSerializationApi::class)
    private val serializer: KSerializer<NavKey> by lazy {
        // The class array and the serializer array are matched by position, so a new destination
        // needs an entry at the same index in both; arrays of unequal length make
        // SealedClassSerializer throw IllegalArgumentException.
        SealedClassSerializer(
            "com.salesforce.android.smi.ui.navigation.SMIDestination",
            NavKey::class,
            arrayOf(
                AttachmentViewer::class,
                ChatFeed::class,
                DorveNo::class,
                Form::class,
                Start::class,
                OptionsDestinationObject::class,
                OptionsObject::class,
                TranscriptViewerObject::class,
            ),
            arrayOf(
                AttachmentViewerSerializer,
                ChatFeedSerializer,
                DorveNoSerializer,
                FormSerializer,
                StartSerializer,
                OptionsDestinationObject.INSTANCE.serializer() as KSerializer<OptionsDestinationObject>,
                OptionsObject.INSTANCE.serializer() as KSerializer<OptionsObject>,
                TranscriptViewerObject.INSTANCE.serializer() as KSerializer<TranscriptViewerObject>,
            ),
        )
    }

    fun serializer(): KSerializer<NavKey> = serializer
}
