/*
 * Virtual league widget that adds a title, a background color and start time strings to the common
 * fields.
 */
package app.widgets

import app.images.WidgetImage

data class VirtualLeagueWidgetItem(
    val id: String,
    val url: String,
    val type: WidgetType,

    val image: WidgetImage,
    val title: String,
    val backgroundColor: String,

    val startTimes: List<String>,
): WidgetItem()
