/*
 * A suspend block that can be launched on any scope and hands its conversation id and times,
 * unchanged, to DispatcherProvider.saveConversationTimes.
 */
package ej

import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * Block run on the store's dispatcher after the server answers 409 to a create: the conversation
 * already exists there, so the local store records it as created at [createdAt].
 */
class ConflictRecovery(
    private val dispatchers: DispatcherProvider,
    private val conversationId: UUID,
    private val createdAt: Long,
    private val endedAt: Long?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatchers.saveConversationTimes(conversationId, createdAt, endedAt)
    }
}
