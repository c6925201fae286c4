/*
 * Turns a remote configuration's first pre-chat form into one field list and creates a
 * conversation from the fields the user answered. RemoteConfigRepository only reads the
 * configuration. Its ConversationService hands the create request to CreateConversationJob over
 * the conversation repository, and returns that job's result.
 */
package repository

import app.conversation2.ConversationRepository
import app.conversation2.CreateConversationJob
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID

/**
 * The deployment's remote configuration as a conversation is created from it (SuspendWorker variant
 * 8): the pre-chat fields of its form, and the service that creates the conversation with them.
 */
internal class RemoteConfigRepository(val conversationService: ConversationService) {
    /** The form's fields, then its hidden fields. */
    fun combineFields(formFields: List<PreChatField>, hiddenFormFields: List<PreChatField>): List<PreChatField> =
        formFields + hiddenFormFields

    /** The fields of the configuration's first pre-chat form. */
    fun fieldsFromConfiguration(configuration: RemoteConfiguration): List<PreChatField> {
        // Only the first form is read; a configuration with no forms yields an empty list.
        val form = configuration.forms.firstOrNull()
        // Visible fields come before hidden ones, each group in its own order.
        return combineFields(form?.formFields.orEmpty(), form?.hiddenFormFields.orEmpty())
    }
}

/** Creates conversations on the chat service for [repository]'s deployment. */
internal class ConversationService(private val repository: ConversationRepository) {
    /**
     * Creates [conversationId] with the answered [fields] as its routing attributes (name to the
     * user's input) and stores it (CreateConversationJob). The create request carries no entries
     * nor terms: [entries] (the one caller passes none) and [termsAndConditions] are not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createConversation(
        conversationId: UUID,
        entries: List<Any?>,
        fields: List<PreChatField>,
        termsAndConditions: TermsAndConditions?,
    ): Result<CoreConversation> {
        // A field counts as answered when its input is non-empty, so whitespace counts. On
        // duplicate names the last one wins: a="x", b="", a="y" gives {a: "y"}.
        val answered = fields.filter { it.userInput.isNotEmpty() }.associate { it.name to it.userInput }
        // The job's result, success or error, is returned unchanged.
        return CreateConversationJob(conversationId, repository, answered).execute()
    }
}
