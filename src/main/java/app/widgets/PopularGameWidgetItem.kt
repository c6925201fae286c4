/*
 * Domain widget for a popular game: id, link, type and image, with no title.
 */
package app.widgets

import app.images.WidgetImage

data class PopularGameWidgetItem(
    val id: String,
    val url: String,
    val type: WidgetType,

    val image: WidgetImage,
): WidgetItem()
