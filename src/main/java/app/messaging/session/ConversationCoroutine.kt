/*
 * Wraps three suspend tasks in one callable object, so each can be passed wherever a suspend () ->
 * Any? is expected. The first constructor fixes mode 0, which updates one entry's status and then
 * runs a completion callback. The second constructor takes two untyped arguments and a mode: 1
 * merges an incoming conversation into the database, and any other value runs a step handler's
 * block. invoke casts the untyped fields back, so the arguments must match the chosen mode.
 */
package app.messaging.session

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import linkmodel.ParticipantLink
import chat.mapping.ParticipantMapper
import model.ConversationData
import model.ConversationKey
import owner.StepOwner
import chat.database.DatabaseTermsAndConditions
import step.StepHandler
import step.StepScope
import java.util.UUID

/** Suspend block running one of three tasks, selected by [mode]. */
class ConversationCoroutine : suspend () -> Any? {
    /**
     * Chooses the branch in invoke. Only the first constructor sets repository and entryId, so
     * mode 0 needs that constructor.
     */
    private val mode: Int
    private val repository: ConversationRepository?
    private val entryId: String?
    private val first: Any?
    private val second: Any?

    constructor(
        repository: ConversationRepository,
        entryId: String,
        status: ConversationEntryStatus,
        onComplete: suspend () -> Unit
    ) {
        mode = 0
        this.repository = repository
        this.entryId = entryId
        first = status
        second = onComplete
    }

    /**
     * Leaves repository and entryId null, so use it only with a non-zero mode. For mode 1, first
     * and second must be a Conversation and a ConfigStore; for any other mode they must be a
     * StepHandler and a StepOwner.
     */
    constructor(first: Any?, second: Any?, mode: Int) {
        this.mode = mode
        repository = null
        entryId = null
        this.first = first
        this.second = second
    }

    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> updateStatus()
            1 -> loadConversation(first as Conversation, second as ConfigStore)
            else -> runAction(first as StepHandler, second as StepOwner)
        }
    }

    /**
     * Writes the new status for entryId, awaits onComplete and then returns the Int from the
     * update call. If the update throws, the callback never runs.
     */
    private suspend fun updateStatus(): Int {
        val status = first as ConversationEntryStatus
        val result = repository!!.getDependencies().E().updateEntryStatus(entryId!!, status)
        @Suppress("UNCHECKED_CAST")
        val onComplete = second as suspend () -> Unit
        onComplete()
        return result
    }

    /**
     * Upserts the conversation and its participants, then returns the conversation identifier. The
     * cast throws if the conversation is not a CoreConversation.
     */
    private suspend fun loadConversation(conversation: Conversation, payload: ConfigStore): UUID {
        val coreConversation = conversation as CoreConversation
        // Read before the insert below, so the merge sees the previously stored row, or null when
        // none exists.
        val existing = payload.getDatabase().D().getConversation(coreConversation.identifier)?.conversation
        payload.getDatabase().I().save(ConversationKey(coreConversation.developerName, payload.scopeId))

        var data = ConversationData(
            conversationId = coreConversation.identifier,
            developerName = coreConversation.developerName,
            conversationCreatedTimestamp = coreConversation.createdAt,
            conversationEndedTimestamp = coreConversation.endedAt,
            inboundHwmEntryId = coreConversation.inboundHighWatermarkEntry?.entryId,
            outboundHwmEntryId = coreConversation.outboundHighWatermarkEntry?.entryId,
            lastActivityTimestamp = coreConversation.lastActivity?.timestamp ?: 0L,
            dorveNoSubmissionTimestamp = coreConversation.dorveNoSubmissionTimestamp,
            termsAndConditions = coreConversation.termsAndConditions?.let { tc ->
                DatabaseTermsAndConditions(
                    isEnabled = tc.isTermsAndConditionsEnabled,
                    isRequired = tc.isTermsAndConditionsRequired,
                    label = tc.label,
                    isChecked = tc.isChecked,
                    errorType = tc.errorType
                )
            }
        )
        // Values missing from the incoming conversation are kept from the stored one.
        if (existing != null) {
            // Identifier and developer name always come from the incoming data.
            // lastActivityTimestamp takes the larger value, so an incoming 1200 against a stored
            // 1500 keeps 1500, and a missing incoming activity (0) never replaces a stored one.
            data = ConversationData(
                conversationId = data.conversationId,
                developerName = data.developerName,
                conversationCreatedTimestamp = data.conversationCreatedTimestamp ?: existing.conversationCreatedTimestamp,
                conversationEndedTimestamp = data.conversationEndedTimestamp ?: existing.conversationEndedTimestamp,
                inboundHwmEntryId = data.inboundHwmEntryId ?: existing.inboundHwmEntryId,
                outboundHwmEntryId = data.outboundHwmEntryId ?: existing.outboundHwmEntryId,
                lastActivityTimestamp = maxOf(data.lastActivityTimestamp, existing.lastActivityTimestamp),
                dorveNoSubmissionTimestamp = data.dorveNoSubmissionTimestamp ?: existing.dorveNoSubmissionTimestamp,
                termsAndConditions = data.termsAndConditions ?: existing.termsAndConditions
            )
        }
        payload.getDatabase().D().insert(data)

        // Each mapped participant is saved and then linked to this conversation through its
        // participantId.
        val participants = coreConversation.participants.map { ParticipantMapper.toDatabaseParticipant(it) }
        payload.getDatabase().d0().insertAll(participants)
        payload.getDatabase().G().insertAll(participants.map { ParticipantLink(it.participantId, coreConversation.identifier) })

        return coreConversation.identifier
    }

    /**
     * Loads the handler's state, wraps it in a StepScope with the owner's config and the owner,
     * and returns whatever the block returns.
     */
    private suspend fun runAction(handler: StepHandler, owner: StepOwner): Any? {
        val block = handler.block
        val config = owner.settings().config
        val state = handler.stateSource.load()
        return block(StepScope(config, owner, state))
    }
}
