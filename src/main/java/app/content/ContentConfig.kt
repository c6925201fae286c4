/*
 * Groups an optional Header converter (a ktor ContentConverter), the content type to send and an
 * optional encoding.
 */
package app.content

import io.ktor.serialization.ContentConverter as Header
import media.ContentEncoding
import media.ContentType

internal class ContentConfig(
    val header: Header?,
    val contentTypeToSend: ContentType,
    val encoding: ContentEncoding?
)
