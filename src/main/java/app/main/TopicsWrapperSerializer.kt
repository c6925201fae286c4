package app.main

import kotlinx.serialization.KSerializer

/** The serializer the plugin generates for TopicsWrapper (TopicsWrapper.$serializer), under the name its Java callers use. */
object TopicsWrapperSerializer : KSerializer<TopicsWrapper> by TopicsWrapper.serializer()
