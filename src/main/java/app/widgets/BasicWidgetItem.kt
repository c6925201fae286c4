/*
 * Domain widget with id, link, type, image and title, built from BasicWidgetItemDto.
 */
package app.widgets

import app.images.WidgetImage

data class BasicWidgetItem(
    val id: String,
    val url: String,
    val type: WidgetType,
    val image: WidgetImage,
    val title: String
): WidgetItem()
