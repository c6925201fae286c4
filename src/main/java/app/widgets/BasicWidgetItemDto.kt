/*
 * Serializable widget payload whose nullable fields are converted into a non-null BasicWidgetItem.
 */
package app.widgets

import app.images.WidgetImageDto
import kotlinx.serialization.Serializable

@Serializable
data class BasicWidgetItemDto(
    val id: String?,
    val url: String?,
    val type: String?,

    val title: String?,
    val image: WidgetImageDto?,
): WidgetItemDto() {
    /**
     * Missing strings become empty, a missing image falls back to the shared default, and the type
     * is resolved through WidgetType.fromType.
     */
    override fun toWidgetItem(): WidgetItem {
        return BasicWidgetItem(
            id = id.orEmpty(),
            title = title.orEmpty(),
            type = WidgetType.fromType(type.orEmpty()),
            url = url.orEmpty(),
            image = image?.toWidgetImage() ?: WidgetImageDto.Companion.defaultImage
        )
    }
}
