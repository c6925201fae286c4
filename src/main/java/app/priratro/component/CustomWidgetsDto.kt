/*
 * Carries the custom-widgets component of a server-driven payload and converts it to
 * CustomWidgets. Its serializer builds it through the seen-mask constructor, taking element
 * serializers from the companion array by index. get maps each action and widget, so absent lists
 * and empty lists give the same result.
 */
package app.priratro.component

import actions.ActionDto
import app.callbacks2.Provider
import app.widgets.WidgetItemDto
import app.widgets2.CustomWidgets
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** One widget of the custom-widgets component: a serialized home-screen widget (BasicWidgetItemDto, ...). */
typealias CustomWidgetDto = WidgetItemDto

/**
 * The custom-widgets component: its actions and widgets. Written and read by CustomWidgetsDtoSerializer.
 */
@Serializable(with = CustomWidgetsDtoSerializer::class)
class CustomWidgetsDto(
    val actions: List<ActionDto>?,
    val customWidgets: List<CustomWidgetDto>?,
) : BaseDto(), Provider<CustomWidgets> {
    /** The serializer's constructor: [seen] has bit 1 for actions and bit 2 for customWidgets; an absent one stays null. */
    constructor(seen: Int, actions: List<ActionDto>?, customWidgets: List<CustomWidgetDto>?) :
        this(if (seen and 1 != 0) actions else null, if (seen and 2 != 0) customWidgets else null)

    /** Missing lists become empty lists; each widget becomes its WidgetItem. */
    override fun get(): CustomWidgets = CustomWidgets(
        actions?.map(ActionDto::get) ?: emptyList<Any>(),
        customWidgets?.map(CustomWidgetDto::toWidgetItem) ?: emptyList<Any>(),
    )

    /**
     * Compares list contents, so a null list equals only null, not an empty list.
     */
    override fun equals(other: Any?): Boolean =
        other is CustomWidgetsDto && actions == other.actions && customWidgets == other.customWidgets

    /**
     * For example, null actions and empty customWidgets give 0 * 31 + 1 = 1, since null counts as
     * 0 and an empty list hashes to 1.
     */
    override fun hashCode(): Int = (actions?.hashCode() ?: 0) * 31 + (customWidgets?.hashCode() ?: 0)

    override fun toString(): String = "CustomWidgetsDto(actions=$actions, customWidgets=$customWidgets)"

    /**
     * Each ListSerializer is built on first access only.
     */
    companion object {
        /** Element serializers by index (0 actions, 1 customWidgets), as CustomWidgetsDtoSerializer reads them. */
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy { ListSerializer(ActionDto.serializer()) },
            lazy { ListSerializer(CustomWidgetDto.serializer()) },
        )
    }
}
