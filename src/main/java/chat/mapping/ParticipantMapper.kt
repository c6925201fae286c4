package chat.mapping

import aq.p

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

import participants.DatabaseParticipant
import participants.ParticipantInfoPayload

internal abstract class ParticipantMapper {

    /**
     * Static helpers that build menu option items from participant info and convert participants
     * between their domain and database forms.
     */
    companion object {
        @JvmStatic
        fun groupOptionItems(views: List<Any>, participantInfos: List<ParticipantInfoPayload>): ArrayList<*> {
            // Builds a map from each slot's entry id to its menu items, sorted ascending by option
            // order; slots with no options, or a null details, yield null from takeIf and are
            // dropped by mapNotNull. For duplicate entry ids, associate keeps the last slot's
            // list. Example: options with orders 2 and 1 become [order 1, order 2], each tagged
            // with the parent entry identifier and a title that is empty when null.
            val mappedData = participantInfos
                .flatMap { info ->
                    val participantId = info.parentEntry.identifier
                    info.slots.mapNotNull { slot ->
                        val menuItems = slot.details?.options
                            .orEmpty()
                            // sorted by order
                            .sortedBy { it.order }
                            .map { clientMenuOption ->
                                OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                                    clientMenuOption.optionId,
                                    participantId,
                                    clientMenuOption.title.orEmpty(),
                                )
                            }
                            .takeIf { items -> items.isNotEmpty() }
                        menuItems?.let { slot.entry.id to it }
                    }
                }.associate { entry -> entry.first to entry.second }
            // The lambda looks up each key in mappedData, giving null for keys with no menu items.
            val items = p.o0(views) { participantId ->
                mappedData[participantId]
            }
            return items
        }

        /**
         * Stores the role as its enum name and the context as role, so the reverse mapping can
         * rebuild the role from that name.
         */
        @JvmStatic
        fun CoreParticipant.toDatabaseParticipant(): DatabaseParticipant =
            DatabaseParticipant(
                subject = this.subject,
                isLocal = this.isLocal,
                appType = this.app,
                type = this.roleType.name,
                role = this.context,
                displayName = this.displayName,
            )

        /**
         * Rebuilds the role from the stored name via ParticipantRoleType.enumValueOf, pairing with
         * toDatabaseParticipant, and maps role back to context.
         */
        @JvmStatic
        fun DatabaseParticipant.toCoreParticipant(): CoreParticipant =
            CoreParticipant(
                this.subject,
                this.isLocal,
                this.appType,
                ParticipantRoleType.enumValueOf(type),
                this.role,
                this.displayName,
            )
    }
}
