// Names under which the first commit calls the chat store's DAOs in package `app.database4`.
@file:Suppress("unused", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database4

/** The conversation-message DAO (ConversationMessageHandler's type in its adapters). */
typealias MessageDao = BaseHandler

/** The message DAO's insert adapter (ConversationMessageHandler.entryHandler). */
val BaseHandler.insertAdapter: MessageInsertionAdapter
    get() = (this as ConversationMessageHandler).entryHandler

/** The message DAO's update adapter (ConversationMessageHandler.routingHandler). */
val BaseHandler.updateAdapter: MessageUpdateAdapter
    get() = (this as ConversationMessageHandler).routingHandler

/** EntityInsertAdapter.insert(connection, entities): the whole list in one call on the connection
 *  Room hands the DAO's write lambda. */
fun <T : Any> androidx.room.EntityInsertAdapter<T>.bulkInsert(connection: androidx.sqlite.SQLiteConnection, entities: List<*>) =
    insert(connection, entities as Iterable<T?>)

/** Module.indexPrimaryType(factory): registers a definition's factory on a Koin module. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun org.koin.core.module.Module.register(factory: org.koin.core.instance.InstanceFactory<*>) = indexPrimaryType(factory)

/** LazyGridSpanLayoutProvider.getLineConfiguration(lineIndex) */
internal fun androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.lineConfiguration(lineIndex: Int) =
    getLineConfiguration(lineIndex)

/** GridItemSpan's packed value; its int part is the span on the current line (currentLineSpan). */
val androidx.compose.foundation.lazy.grid.GridItemSpan.packedValue: Long
    get() = currentLineSpan.toLong()

/** LazyGridMeasuredLineProvider.childConstraints(startSlot, span) (internal in foundation), as the
 *  packed Long of the Constraints value class. */
internal fun androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider.childConstraints(startSlot: Int, span: Int): Long =
    app.grid.lineChildConstraints(this, startSlot, span)

/** The routing-result DAO (RoutingDaoConnectionFunction's type; RoutingFlow's twin). */
typealias RoutingDao = RoutingHandler

/** The routing-result DAO's insert adapter (RoutingHandler.routingFailureHandler). */
val RoutingHandler.insertAdapter: SessionWatcher
    get() = routingFailureHandler

/** The routing-result DAO's update adapter (RoutingHandler.routingTypeHandler). */
val RoutingHandler.updateAdapter: FieldComposer
    get() = routingTypeHandler

// The insert adapters of the list-writing DAOs, under the name SwitchLambda's list writes call them by.
val app.attachment.AttachmentUploadHandler.insertAdapter get() = collectFlow
/**
 * Each list-writing handler keeps its insert adapter under its own name (collectFlow, cache,
 * registry or stateFlow). These getters expose all of them as insertAdapter, so one list write can
 * call insertAdapter.bulkInsert(connection, list) whichever handler it holds. No adapter is built
 * here; each getter reads what the handler already holds.
 */
val app.attachment.EntryPayloadHandler.insertAdapter get() = collectFlow
val app.attachment.MessageComponentHandler.insertAdapter get() = collectFlow
val app.attachment.MessageUpdateHandler.insertAdapter get() = collectFlow
val app.attachment.ReactionHandler.insertAdapter get() = collectFlow
/**
 * The citation handlers keep their adapter in cache, so renaming that member there breaks these
 * four getters together.
 */
val citation.InlineCitationHandler.insertAdapter get() = cache
val citation.ReferenceCitationHandler.insertAdapter get() = cache
val citation.LinkCitationHandler.insertAdapter get() = cache
val citation.CitationListHandler.insertAdapter get() = cache
/**
 * ConversationFlow and MessageFlow also keep theirs in cache, like the citation handlers.
 */
val chat.experience.ConversationFlow.insertAdapter get() = cache
val chat.experience.MessageFlow.insertAdapter get() = cache
/**
 * ExperienceFlow is the only handler whose adapter is read from registry.
 */
val chat.experience.ExperienceFlow.insertAdapter get() = registry
/**
 * UploadStateHandler's adapter is read from stateFlow, unlike the collectFlow of the other
 * app.attachment handlers.
 */
val app.attachment.UploadStateHandler.insertAdapter get() = stateFlow

/** Runs a DAO's list write (emitAll, saveAll, insertAll ...), which takes the frame of its suspended caller. */
suspend fun listWrite(write: (IterationContinuation) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { caller ->
        write(object : IterationContinuation(caller) {
            // If write returns without suspending, suspendCoroutineUninterceptedOrReturn hands its
            // value straight back and this frame is never resumed. If it suspends, the write later
            // resumes this frame. This line then returns the value or rethrows the failure, and
            // ContinuationImpl passes that outcome on to the caller.
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        })
    }
