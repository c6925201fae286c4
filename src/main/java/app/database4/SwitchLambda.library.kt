// SwitchLambda's bodies that can't compile (left-out.txt says why for each kind), moved here from
// app/database4/SwitchLambda.kt with their lines unchanged; the class throws for these kinds.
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
import app.contacts.ContactDao
import app.contacts.GroupDao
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
import app.effects.EffectResultLambda
import app.factory.SingleFactory
import app.graphics.Signal
import app.grid.BlockSource
import app.http.ApiClient
import app.items.ItemScope
import app.layout.CollectLambda
import app.lazylayout.ProducerState
import app.lazylayout.SlotEntry
import app.lazylayout.SourceNode
import app.lazylayout.StateSnapshot
import app.AppInfo
import app.modules.ActionContext
import app.network.NetworkConfig
import app.network.SpanTracker
import app.providers.ProviderLambda
import app.saveable.Config
import app.saveable.StateRegistry
import app.scope.RootScope
import app.transfer.TransferEvent
import app.view.EffectScope
import app.view.State
import de.jensklingenberg.ktorfit.Ktorfit

internal fun SwitchLambda.movedBody(p1: Any?): Any? = when (caseId) {
        0 -> (owner as SessionDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        2 -> (owner as ReadDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        3 -> {
            val tracker = owner as SpanTracker
            val appInfo = extra as AppInfo
            val module = p1 as ActionContext
            val singleton = DefinitionKind.Singleton
            val rootQualifier = RootScope.qualifier
            // Every definition goes into the root scope as a singleton, and each one is registered
            // on the module before any binding is added.
            module.register(SingleFactory(Definition(rootQualifier, NetworkConfig::class, null, ProviderLambda(24), singleton)))
            // This is the only provider that captures values. It uses the tracker and app info
            // held in owner and extra, so an HTTP client built here reflects them.
            module.register(SingleFactory(Definition(rootQualifier, ApiClient::class, null, ClientSetupLambda(6, tracker, appInfo), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, Ktorfit::class, null, ProviderLambda(25), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, CacheStore::class, null, ProviderLambda(26), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, RemoteUserApi::class, null, ProviderLambda(27), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, RemoteService::class, null, ProviderLambda(28), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, RemoteTrackApi::class, null, ProviderLambda(29), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, RemotePlaylistApi::class, null, ApiProviderLambda(0), singleton)))
            module.register(SingleFactory(Definition(rootQualifier, ResourceService::class, null, ApiProviderLambda(1), singleton)))

            // Implementations that are additionally bound to the type they implement
            val sessionRepository = SingleFactory(Definition(rootQualifier, SessionRepositoryImpl::class, null, BindingLambda(1), singleton))
            module.register(sessionRepository)
            // Binding needs the handle of a definition already registered on the same module.
            // Binding before registering would point at a definition the module does not hold.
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

            // This factory uses ProviderLambda rather than BindingLambda, unlike the other
            // repository implementations above.
            val userRepository = SingleFactory(Definition(rootQualifier, UserRepositoryImpl::class, null, ProviderLambda(23), singleton))
            module.register(userRepository)
            Bindings.bind(DefinitionHandle(module, userRepository), UserRepository::class)
            Unit
        }
        13 -> {
            val index = owner as BlockIndex
            val source = extra as BlockSource
            val line = p1 as Int
            val segments = index.segments
            val slotsPerLine = segments.slotsPerLine
            // A single item measured from slot 0 across the whole span of this line. The item key
            // comes from the source, not from the line.
            val span = segments.spanOf(line)
            val constraints = index.childConstraints(0, span)
            source.measureItem(line, 0, span, source.itemKey, constraints)
        }
        20 -> {
            val node = owner as SourceNode
            val producer = extra as ProducerState
            p1 as TransferEvent
            // Clearing the references after cancelling and completing keeps a later call from
            // acting on finished jobs again.
            node.sourceFlowJob?.cancel()
            node.sourceFlowJob = null
            producer.producerJob?.complete(Unit)
            producer.producerJob = null
            Unit
        }
        21 -> {
            val holder = owner as StateSnapshot
            p1 as EffectScope
            val keys = holder.composedKeys
            val key = extra
            // The key leaves the composed set as the effect is set up. The returned lambda carries
            // the holder and key for disposal.
            keys.remove(key)
            EffectResultLambda(5, holder, key)
        }
        22 -> StateSnapshot(owner as StateRegistry, p1 as Map<*, *>, extra as Config)
        23 -> (owner as ContactDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        24 -> (owner as GroupDao).insertAdapter.bulkInsert(p1 as Connection, extra as List<*>)
        25 -> {
            val callback = owner as Function2<Any?, Any?, Any?>
            val scope = extra as ItemScope
            // Forwards the slot's key together with the current info of the captured item scope.
            callback.invoke((p1 as SlotEntry).key, scope.state().info)
            Unit
        }
        26 -> {
            val state: State<*> = owner as MutableState<*>
            val items = extra as ArrayList<*>
            val signal = p1 as Signal
            val collector = CollectLambda(0, items)
            // The signal is active only while the collector runs over the captured list. Reading
            // state.value afterwards is done with the signal inactive again.
            signal.active = true
            collector.invoke(signal)
            signal.active = false
            state.value
            Unit
        }
    else -> throw IllegalArgumentException("SwitchLambda kind $caseId")
}
