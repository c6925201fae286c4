/*
 * A suspend block that holds one conversation and, when invoked, hands it to
 * DispatcherProvider.saveConversation. The dispatcher it runs on is chosen by whoever launches it.
 */
package ej

import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import kotlinx.coroutines.CoroutineScope

/** Block run on the store's dispatcher that writes one conversation to the local store. */
class StoreConversation(
    private val conversation: CoreConversation,
    private val dispatchers: DispatcherProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatchers.saveConversation(conversation)
    }
}
