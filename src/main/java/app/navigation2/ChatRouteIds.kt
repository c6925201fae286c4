package app.navigation2

import androidx.navigation.serialization.generateHashCode
import kotlinx.serialization.KSerializer

/** The id navigation gives the transcript viewer's destination (its route serializer's hash). */
@Suppress("UNCHECKED_CAST", "RestrictedApi")
val app.nav.TranscriptViewerObject.id: Int
    get() = (serializer() as KSerializer<Any>).generateHashCode()
