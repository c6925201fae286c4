/*
 * A single Function1 implementation whose behavior is chosen by caseId, with owner and extra
 * holding the values captured when the callback was built and p1 the value supplied at call time.
 * Most cases cast owner to a DAO or handler and bulk-insert the captured list on the connection
 * passed in. Case 3 fills a Koin module with root-scoped singleton definitions, and the other
 * cases log a playback result, set semantics, build grid-line constraints or propagate a failure
 * to two byte channels. Each caseId must be paired with the owner and extra types its branch casts
 * to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database4

import api.CacheStore
import api.RemotePlaylistApi
import api.RemoteService
import api.RemoteTrackApi
import api.RemoteUserApi
import api.ResourceService
import app.apis.ApiProviderLambda
import app.bindings.BindingLambda
import app.client.ClientSetupLambda
import app.data.AttachmentRepository
import app.data.AttachmentRepositoryImpl
import app.data.CitationRepositoryImpl
import app.data.ContactRepositoryImpl
import app.data.MessageRepositoryImpl
import app.data.SessionRepositoryImpl
import app.data.SettingsRepositoryImpl
import app.data.UserRepositoryImpl
import app.definition.Definition
import app.definition.DefinitionHandle
import app.definition.DefinitionKind
import app.domain.CitationRepository
import app.domain.ContactRepository
import app.domain.MessageRepository
import app.domain.SessionRepository
import app.home.SettingsRepository
import app.domain.UserRepository
import app.dsl.Bindings
import app.factory.SingleFactory
import io.ktor.client.HttpClient
import app.AppInfo
import org.koin.core.module.Module
import app.network.NetworkConfig
import app.network.SpanTracker
import app.providers.ProviderLambda
import app.scope.RootScope
import de.jensklingenberg.ktorfit.Ktorfit
import app.attachment.AttachmentUploadHandler
import app.attachment.EntryPayloadHandler
import app.attachment.MessageComponentHandler
import app.attachment.MessageUpdateHandler
import app.attachment.ReactionHandler
import app.attachment.UploadStateHandler
import chat.experience.ConversationFlow
import chat.experience.ExperienceFlow
import chat.experience.MessageFlow
import app.constraints.PackedConstraints
import app.contacts.ContactDao
import app.contacts.GroupDao
import app.events.PlaybackEvent
import app.grid.BlockIndex
import app.logging.Logging
import app.segments.SegmentTable
import app.semantics.Semantics
import app.semantics.SemanticsReceiver
import app.sqlite.Connection
import app.view.MutableState
import citation.CitationListHandler
import citation.InlineCitationHandler
import citation.LinkCitationHandler
import citation.ReferenceCitationHandler
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import java.util.logging.Level

/**
 * Shared callback implementation; [caseId] selects which captured [owner] / [extra]
 * pair is used and what is done with the argument.
 */
class SwitchLambda(
    @JvmField val caseId: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * Needed for the cast of extra to MutableState<Boolean> in case 10, whose type argument cannot
     * be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (caseId) {
        // These ids have no body here, so building a SwitchLambda with one of them only fails once
        // it is invoked.
        13, 20, 21, 22, 25, 26 -> throw UnsupportedOperationException("SwitchLambda kind $caseId: its body is in SwitchLambda.library.kt")
        // Bulk-insert cases return whatever bulkInsert returns; a mismatched owner, or an extra
        // that is not a List, throws ClassCastException before anything is written.
        0 -> (owner as SessionDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        1 -> (owner as MessageDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        2 -> (owner as ReadDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        3 -> {
            // Case 3 treats p1 as the module being populated and returns Unit once every
            // definition is registered.
            val tracker = owner as SpanTracker
            val appInfo = extra as AppInfo
            val module = p1 as Module
            val singleton = DefinitionKind.Singleton
            val rootQualifier = RootScope.qualifier
            // All definitions share the root qualifier, the Singleton kind and a null third
            // argument; only the type and the provider lambda differ.
            module.register(SingleFactory(Definition(rootQualifier, NetworkConfig::class, null, ProviderLambda(24), singleton)))
            // The only provider in this case that receives captured state; the tracker and app
            // info reach the HTTP client setup through it.
            module.register(SingleFactory(Definition(rootQualifier, HttpClient::class, null, ClientSetupLambda(6, tracker, appInfo), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, Ktorfit::class, null, ProviderLambda(25), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, CacheStore::class, null, ProviderLambda(26), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, RemoteUserApi::class, null, ProviderLambda(27), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, RemoteService::class, null, ProviderLambda(28), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, RemoteTrackApi::class, null, ProviderLambda(29), singleton)))
            // Two provider families are used, so ProviderLambda and ApiProviderLambda ids with the
            // same number are unrelated.
            module.register(SingleFactory(Definition(rootQualifier, RemotePlaylistApi::class, null, ApiProviderLambda(0), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, ResourceService::class, null, ApiProviderLambda(1), singleton)))

            // Implementations that are additionally bound to the type they implement
            val sessionRepository = SingleFactory(Definition(rootQualifier, SessionRepositoryImpl::class, null, BindingLambda(1), singleton))
            // Registration comes first, and the bind call then receives a handle to this same
            // module and factory, so the implementation can also be resolved through its interface
            // type.
            module.register(sessionRepository)
            Bindings.bind(DefinitionHandle(module, sessionRepository), SessionRepository::class)

            val messageRepository = SingleFactory(Definition(rootQualifier, MessageRepositoryImpl::class, null, BindingLambda(2), singleton))
            module.register(messageRepository)
            Bindings.bind(DefinitionHandle(module, messageRepository), MessageRepository::class)

            val attachmentRepository = SingleFactory(Definition(rootQualifier, AttachmentRepositoryImpl::class, null, BindingLambda(3), singleton))
            module.register(attachmentRepository)
            Bindings.bind(DefinitionHandle(module, attachmentRepository), AttachmentRepository::class)

            val citationRepository = SingleFactory(Definition(rootQualifier, CitationRepositoryImpl::class, null, BindingLambda(4), singleton))
            module.register(citationRepository)
            Bindings.bind(DefinitionHandle(module, citationRepository), CitationRepository::class)

            val contactRepository = SingleFactory(Definition(rootQualifier, ContactRepositoryImpl::class, null, BindingLambda(5), singleton))
            module.register(contactRepository)
            Bindings.bind(DefinitionHandle(module, contactRepository), ContactRepository::class)

            val settingsRepository = SingleFactory(Definition(rootQualifier, SettingsRepositoryImpl::class, null, BindingLambda(6), singleton))
            module.register(settingsRepository)
            Bindings.bind(DefinitionHandle(module, settingsRepository), SettingsRepository::class)

            // Unlike the repositories above it, the user repository is built by a ProviderLambda
            // rather than a BindingLambda.
            val userRepository = SingleFactory(Definition(rootQualifier, UserRepositoryImpl::class, null, ProviderLambda(23), singleton))
            module.register(userRepository)
            Bindings.bind(DefinitionHandle(module, userRepository), UserRepository::class)
            Unit
        }
        // The attachment, citation, contact, group and flow handlers follow the same pattern: each
        // owns an insertAdapter that writes the captured list in one call.
        4 -> (owner as AttachmentUploadHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        5 -> (owner as EntryPayloadHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        6 -> (owner as MessageComponentHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        7 -> (owner as UploadStateHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        8 -> (owner as MessageUpdateHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        9 -> (owner as ReactionHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        10 -> {
            // p1 is cast as a PlaybackEvent but its value is not used afterwards.
            val done = extra as MutableState<Boolean>
            p1 as PlaybackEvent
            // owner is only interpolated into the log message, so any type works for it here.
            Logging.logger.log(Level.INFO, "Success: $owner")
            // Setting the captured state lets an observer see that the event arrived.
            done.value = true
            Unit
        }
        11 -> {
            // The description uses pair.first and the label, for example Song and Intro give "Song
            // - Intro"; a null label appears as the text null.
            val pair = owner as Pair<*, *>
            val label = extra as String?
            val receiver = p1 as SemanticsReceiver
            Semantics.setDescription(receiver, "${pair.first} - $label")
            // Sets role value 1 on the receiver after the description.
            Semantics.setRole(receiver, 1)
            Unit
        }
        12 -> {
            // Case 12 turns a line number (p1) into a list pairing each item index on that line
            // with the constraints for the slots it covers.
            val table = owner as SegmentTable
            val index = extra as BlockIndex
            val line = table.lineConfiguration(p1 as Int)
            var itemIndex = line.firstItemIndex
            val spans = line.spans
            // The list gets one entry per span, so its capacity is fixed up front.
            val arrayList = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
            val count = spans.size
            var startSlot = 0
            for (position in 0 until count) {
                // Each span is read as a slot count from its packed value.
                val span = spans[position].packedValue.toInt()
                // Spans take consecutive slots. For spans 2, 1, 3 and firstItemIndex 10, the calls
                // are (0, 2), (2, 1) and (3, 3), giving items 10, 11 and 12.
                val constraints = index.childConstraints(startSlot, span)
                arrayList.add(Pair(itemIndex, PackedConstraints(constraints)))
                itemIndex++
                startSlot += span
            }
            // An empty span list produces an empty list.
            arrayList
        }
        14 -> (owner as InlineCitationHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        15 -> (owner as ReferenceCitationHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        16 -> (owner as LinkCitationHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        17 -> (owner as CitationListHandler).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        18 -> {
            // Case 18 runs on completion with an optional cause; a null cause means normal
            // completion and leaves both channels open.
            val source = owner as ByteChannel
            val target = extra as ByteWriteChannel
            val cause = p1 as Throwable?
            if (cause != null) {
                // On failure, source and target are both closed with the same cause, so readers
                // and writers on either side see the error.
                source.close(cause)
                target.close(cause)
            }
            Unit
        }
        19 -> {
            // Case 19 reacts the same way but cancels the two write channels instead of closing
            // them.
            val first = owner as ByteWriteChannel
            val second = extra as ByteWriteChannel
            val cause = p1 as Throwable?
            if (cause != null) {
                first.cancel(cause)
                second.cancel(cause)
            }
            Unit
        }
        23 -> (owner as ContactDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        24 -> (owner as GroupDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        // Any caseId not listed, including negative ones, lands in the else branch and is treated
        // as an ExperienceFlow bulk insert.
        27 -> (owner as ConversationFlow).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        28 -> (owner as MessageFlow).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        else -> (owner as ExperienceFlow).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
    }
}
