/*
 * Declares the widget type that is shown and the serializable form that each widget kind converts
 * into it.
 */
package app.widgets

import kotlinx.serialization.Serializable

/** A home-screen widget ready to show (BasicWidgetItem, PopularGameWidgetItem, VirtualLeagueWidgetItem). */
abstract class WidgetItem

/** A serialized home-screen widget; each kind maps itself to its WidgetItem. */
@Serializable
abstract class WidgetItemDto {
    abstract fun toWidgetItem(): WidgetItem
}
