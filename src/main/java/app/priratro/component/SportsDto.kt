/*
 * Carries the sports component of a server-driven payload and converts it to Sports.
 * SportsDtoSerializer creates it through the seen-mask constructor and reads element serializers
 * from the companion array by index. get turns each action and each sport bet through its own get,
 * and absent lists become empty.
 */
package app.priratro.component

import actions.ActionDto
import app.callbacks2.Provider
import app.sports.Sports
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** A sport offered for betting in the sports component: the same payload as app.sports.SportsObjectDTO (icon, name, url). */
typealias SportsBetDto = app.sports.SportsObjectDTO

/**
 * The sports component: its actions and the sports offered. Written and read by SportsDtoSerializer.
 */
@Serializable(with = SportsDtoSerializer::class)
class SportsDto(
    val actions: List<ActionDto>?,
    val sportsBets: List<SportsBetDto>?,
) : BaseDto(), Provider<Sports> {
    /** The serializer's constructor: [seen] has bit 1 for actions and bit 2 for sportsBets; an absent one stays null. */
    constructor(seen: Int, actions: List<ActionDto>?, sportsBets: List<SportsBetDto>?) :
        this(if (seen and 1 != 0) actions else null, if (seen and 2 != 0) sportsBets else null)

    /** Missing lists become empty lists. */
    override fun get(): Sports = Sports(
        actions?.map(ActionDto::get) ?: emptyList<Any>(),
        sportsBets?.map(SportsBetDto::get) ?: emptyList<Any>(),
    )

    /**
     * Equality is by list contents; a null list differs from an empty one.
     */
    override fun equals(other: Any?): Boolean =
        other is SportsDto && actions == other.actions && sportsBets == other.sportsBets

    /**
     * Null counts as 0 here; for example, empty actions and null sportsBets give 1 * 31 + 0 = 31.
     */
    override fun hashCode(): Int = (actions?.hashCode() ?: 0) * 31 + (sportsBets?.hashCode() ?: 0)

    override fun toString(): String = "SportsDto(actions=$actions, sportsBets=$sportsBets)"

    /**
     * Lazy, so each list serializer is created only when first needed.
     */
    companion object {
        /** Element serializers by index (0 actions, 1 sportsBets), as SportsDtoSerializer reads them. */
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy { ListSerializer(ActionDto.serializer()) },
            lazy { ListSerializer(SportsBetDto.serializer()) },
        )
    }
}
