// Bodies of SharedState (app/core2/SharedState.kt) moved here, lines unchanged: its kotlin-reflect annotation
// visitors and class finder (the class header's supertypes), WorkManager's constraint trackers, navigationevent's
// dispatcher, DataStore's actor and init tasks, lifecycle's view-model provider, navigation's route builder,
// Compose's pointer interop, core's notification builder, emoji2's metadata, Coil's image loader build,
// JetBrains markdown's token cache, datatransport's scheduler factory and the VWO SDK's segment evaluator
// (left-out.txt says what each reaches); and the multiple-WebView navigation binding of kind 22 (bindHandler,
// bindNavigationStateFor). The class keeps its name, its fields, the WebView factory and loader bodies.
package app.core2

import android.app.Notification
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.Checks
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.core.graphics.drawable.IconCompat
import androidx.core.util.Pools
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

import actions.BoundAction
import annotations.AnnotationDescriptor
import applog.AppLog
import binaryclass.AnnotationArgumentVisitor
import binaryclass.AnnotationArrayArgumentVisitor
import binaryclass.AnnotationVisitor
import binaryclass.MemberSignature
import callbacks.NavigationCallback
import tracing.WebViewPerformanceTracer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import compat.Lists
import config.WebConfig
import constants.AnnotationValue
import constants.ClassLiteral
import constants.ClassReferenceValue
import constants.EnumValue
import constants.NormalClass
import constants.TypedArrayValue
import controllers.WebviewController
import counters.Counter
import datastore.DataState
import datastore.DataStoreCore
import datastore.InitTasksBlock
import descriptors.ClassDescriptor
import descriptors.ClassLookup
import descriptors.ClassRequest
import descriptors.ModuleDescriptor
import descriptors.SourceElements
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialization.ClassSource
import di.Factory
import emoji.EmojiGlyph
import emoji.EmojiNode
import emojimeta.MetadataList
import errors.Errors
import events.EventStore
import factories.LoaderFactory
import handlers.PairedAction
import helpers.Helpers
import ids.IdGenerator
import imaging.ComponentRegistry
import imaging.DefaultFactory
import imaging.Extras
import imaging.ExtrasBuilder
import imaging.LoaderOptions
import imaging.RealImageLoader
import inject.Provider
import javaresolve.JavaResolverComponents
import javaresolve.TypeParameterResolver
import lambdas.BoundListener
import lambdas.IndexedCallback
import layout.LayoutCoordinates
import levels.LogLevel
import lexing.Tokens
import loading.BinaryAnnotationLoader
import locking.SyncLock
import members.MemberAnnotationCollector
import messaging.MessageConsumer
import metadata.MetadataVersion
import names.ClassId
import names.Name
import naming.NameResolver
import navigation.EventCallback
import navigation.EventHandler
import navigation.EventInfo
import navigation.EventProcessor
import navigation.InProgress
import navigation.PriorityEventCallback
import notifications.NotificationAction
import notifications.NotificationApi26
import notifications.NotificationApi28
import notifications.NotificationApi29
import notifications.NotificationApi31
import notifications.NotificationApi36
import notifications.NotificationSpec
import owners.DispatcherOwner
import parameters.ValueParameterImpl
import parsing.ParseFailure
import pointer.DispatchState
import pointer.InteropFilter
import pointer.MotionEvents
import pointer.PointerChange
import pointer.PointerEvent
import proto.ClassProto
import proto.PackageFragment
import providers.ChainedProvider
import ranges.Spans
import requests.RequestDefaults
import scopes.LoaderScope
import segmentation.JsonSupport
import segmentation.OperandValueType
import segmentation.SdkContext
import segmentation.SdkHolder
import segmentation.SegmentOperandEvaluator
import segmentation.SegmentUtils
import settings.Feature
import settings.Settings
import settings.StoredFeature
import source.SourceRef
import state.StateHolder
import state.StateSnapshot
import storage.MemoizedFunction
import storage.StorageManager
import sync.SyncGuard
import tasks.WebViewTask
import tokens.TokenEntry
import tokens.TokenReader
import tracking.PageTracker
import urls.UrlComparator
import users.UserContext
import utilities.DescriptorLookup
import visitors.AnnotationArgumentCollector
import webviews.DedicatedWebview
import webviews.HandlerListener
import webviews.TypeChangeCallback
import webviews.UrlLoader
import webviews.WebviewClientHandler
import webviews.WebviewConfig
import webviews.WebviewLoaderState
import webviews.WebviewType
import work.TaskExecutor

import java.net.URL
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

import kotlin.reflect.KClass

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlinx.serialization.KSerializer

/**
 * Multi-purpose holder: [kind] selects which role an instance plays and
 * therefore how [primary], [secondary], [extra] and [holder] are to be read.
 */
class SharedState : AnnotationVisitor, AnnotationArgumentVisitor, AnnotationArrayArgumentVisitor, Factory<Any>,
    ClassDataFinder {


    companion object {

        /**
         * getInstance writes this field only while it is null.
         */
        @JvmField
        var instance: SharedState? = null


        /**
         * Synchronized so concurrent first calls build only one set of trackers. The application
         * context is passed so the trackers never hold on to the caller's shorter-lived context.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, taskExecutor: TaskExecutor): SharedState {
            // The null check runs inside the synchronized method, so a single check is enough.
            // Later calls return the first set of trackers, whatever context or executor they
            // pass.
            if (instance == null) {
                // The trackers go into the four slots in this order: charging in primary,
                // battery-not-low in secondary, network state in extra, storage-not-low in holder.
                // Readers must cast each slot back to its tracker type.
                val trackers = SharedState(0, false)
                val applicationContext = context.applicationContext
                trackers.primary = BatteryChargingTracker(applicationContext, taskExecutor)
                trackers.secondary = BatteryNotLowTracker(applicationContext, taskExecutor)
                trackers.extra = NetworkStateTracker(applicationContext, taskExecutor)
                trackers.holder = StorageNotLowTracker(applicationContext, taskExecutor)
                instance = trackers
            }
            return instance!!
        }


        /**
         * The handler set in extra removes duplicates: re-adding a handler already in it returns
         * false and changes nothing. A new handler that already has a dispatcher is rejected, so a
         * handler serves at most one owner.
         */
        @JvmStatic
        fun registerHandler(owner: SharedState, handler: EventHandler) {
            if ((owner.extra as LinkedHashSet<EventHandler>).add(handler)) {
                // registerHandler needs an owner built by the kind-12 constructor, whose extra is
                // the handler set and whose secondary is the EventProcessor. An owner of any other
                // kind fails these casts with ClassCastException.
                val processor = owner.secondary as EventProcessor
                if (handler.dispatcher != null) {
                    throw IllegalArgumentException("Handler '$handler' is already registered with a dispatcher")
                }
                // addFirst puts the newest handler at the head of the processor's list, ahead of
                // older ones, before refresh recomputes state.
                processor.handlers.addFirst(handler)
                handler.dispatcher = owner
                // The handler is at the head of the list and points back at its owner before
                // refresh runs.
                processor.refresh()
                return
            }
        }
    }


    /**
     * Kind 5 evaluates segments: primary holds the SDK context that evaluate and checkUserAgent
     * read. evaluate also reads extra as Settings, secondary as UserContext and holder as Feature,
     * and this constructor sets none of them.
     */
    constructor(sdk: SdkContext) {
        kind = 5
        primary = sdk
    }

    /**
     * Reads the whole token stream into two lists. entries holds every token. significant holds
     * only tokens that are not Tokens.IGNORED. Each entry records its position in both lists, with
     * -1 as its significant index when it is ignored.
     */
    constructor(reader: TokenReader) {
        // Kind 19: primary gets every token, secondary only the significant ones, extra the
        // reader's source, and holder the span from rangeStart to rangeEnd. The reader is advanced
        // to its end.
        kind = 19
        val entries = ArrayList<TokenEntry>()
        val significant = ArrayList<TokenEntry>()
        // For example, the tokens A, IGNORED, B give entries with index 0, 1, 2 and significant
        // index 0, -1, 1, and the significant list holds A and B.
        while (true) {
            // A null current token ends the stream. Every earlier token, including the last
            // non-null one, has been recorded by then.
            val token = reader.current ?: break
            val ignored = token.equals(Tokens.IGNORED)
            // reader.current still equals token here, because the reader has not moved since the
            // check above.
            val entry = TokenEntry(reader.current, reader.start, reader.end, entries.size,
                if (ignored) -1 else significant.size)
            entries.add(entry)
            if (!ignored) {
                significant.add(entry)
            }
            // current moves to the next token and start moves to the old end before advance runs.
            // When next is null, advance is skipped and the loop ends on the following check.
            val next = reader.next
            reader.current = next
            reader.start = reader.end
            if (next == null) {
                continue
            }
            reader.advance()
        }
        primary = entries
        secondary = significant
        extra = reader.source
        holder = Spans.between(reader.rangeStart, reader.rangeEnd)
        // Checks that each entry's stored index matches its list position, for example
        // entries[3].index == 3. A mismatch means the list was built inconsistently and ends in
        // ParseFailure.
        for (i in 0 until entries.size) {
            if (entries[i].index != i) {
                throw ParseFailure("", false, 1)
            }
        }
        // Same check for the significant list: significant[i].significantIndex must equal i.
        for (i in 0 until significant.size) {
            if (significant[i].significantIndex != i) {
                throw ParseFailure("", false, 1)
            }
        }
    }

    /**
     * Kind 22 binds web views: primary is the loader state that bindNavigationStateFor reads,
     * secondary another SharedState, and holder a ChainedProvider. extra is where bindHandler
     * looks for a navigation callback; it starts null, so bindHandler then leaves each handler's
     * callback as it is.
     */
    constructor(b: WebviewLoaderState, s: SharedState, c: ChainedProvider){
        kind = 22
        primary = b
        secondary = s
        extra = null
        holder = c
    }

    /**
     * The two memoized lookups share the storage manager. ClassLookup mode 0 fills extra and mode
     * 1 fills holder, which getOrCreateClass later invokes.
     */
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        kind = 9
        primary = storageManager
        secondary = module
        // primary and secondary are assigned before the lookups are created, so a ClassLookup
        // holding this instance finds the storage manager and the module already set.
        extra = storageManager.createMemoizedFunction(ClassLookup(this, 0))
        holder = storageManager.createMemoizedFunction(ClassLookup(this, 1))
    }

    constructor(
        proto: PackageFragment,
        nameResolver: NameResolver,
        metadataVersion: MetadataVersion,
        classSource: ClassSource
    ) {
        // Kind 28 serves findClassData: primary, secondary and extra hold the name resolver,
        // metadata version and class source that every ClassData is built from, and holder the
        // class index.
        kind = 28
        primary = nameResolver
        secondary = metadataVersion
        extra = classSource
        val classList = proto.classList
        // Indexes the fragment's classes by ClassId so findClassData is a single map lookup. With
        // associateBy, a later class with a duplicate id replaces the earlier one.
        holder = (classList as Iterable<ClassProto>).associateBy {
            // primary is read here, so it must be assigned before holder is built, as it is just
            // above.
            Helpers.getClassId(primary as NameResolver, it.fqName)
        }
    }

    constructor(scope: CoroutineScope, onComplete: BoundAction, consumer: MessageConsumer) {
        // Kind 11 queues messages for a consumer inside scope: primary is the scope, secondary the
        // consumer, extra the message channel, and holder a Counter.
        kind = 11
        primary = scope
        secondary = consumer
        // The unlimited channel never suspends senders, so queued messages are bounded only by
        // memory.
        extra = Channel<Any?>(Channel.UNLIMITED)
        holder = Counter(3)
        val job = scope.coroutineContext[Job]
        // The completion hook runs when the scope's job ends, whether it finishes normally or is
        // cancelled. A scope without a Job gets no hook.
        job?.invokeOnCompletion(PairedAction(6, onComplete, this))
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) {
        // Kind 29 backs getOrCreateViewModel: primary is the store, secondary the factory, extra
        // the default creation extras, and holder the SyncLock that serializes lookups.
        kind = 29
        primary = store
        secondary = factory
        extra = defaultExtras
        holder = SyncLock()
    }

    constructor(serializer: KSerializer<*>) {
        // Kind 7 keeps the serializer in primary and fills secondary from its descriptor when the
        // instance is built.
        kind = 7
        extra = ""
        holder = ""
        primary = serializer
        secondary = serializer.descriptor.a()
    }

    constructor(filter: InteropFilter) {
        // Kind 20 dispatches pointer interop events: holder is the filter and secondary the
        // dispatch state, which starts as Unknown. primary, the layout coordinates, is not set
        // here; dispatchEvent and a cancelDispatch while dispatching throw IllegalStateException
        // until it is.
        kind = 20
        holder = filter
        secondary = DispatchState.Unknown
    }

    constructor(c: DispatcherOwner){
        // Kind 12 dispatches navigation events: primary is the owner and secondary a fresh
        // EventProcessor. extra is the handler set used by registerHandler, and holder is the
        // callback set used by addCallback and addPriorityCallback.
        kind = 12
        primary = c
        secondary = EventProcessor()
        LinkedHashSet<Any>()
        extra = LinkedHashSet<Any>()
        holder = LinkedHashSet<Any>()
    }

    /**
     * Copies a NotificationSpec onto a platform Notification.Builder. holder collects extras that
     * exist only on this builder and are not written back into the spec.
     */
    constructor(spec: NotificationSpec) {
        // Kind 13 ends with primary as the context, secondary as the filled Notification.Builder,
        // extra as the spec, and holder as the builder-only extras Bundle.
        kind = 13
        ArrayList<Any?>()
        holder = Bundle()
        extra = spec
        val context = spec.context
        // people is a local reference. The merge below reassigns only this variable and never
        // changes spec.people.
        var people: ArrayList<String>? = spec.people
        val persons = spec.persons
        val invisibleActions = spec.invisibleActions
        primary = context
        // From API 26 a builder must carry a channel id, so it comes from the helper that takes
        // spec.channelId.
        if (Build.VERSION.SDK_INT >= 26) {
            secondary = NotificationApi26.createBuilder(context, spec.channelId)
        } else {
            secondary = Notification.Builder(context)
        }
        // The flag masks are the platform Notification bits: 2 is ongoing, 8 is only-alert-once,
        // 0x10 is auto-cancel and 0x80 marks the full-screen intent as high priority.
        val notification = spec.notification
        (secondary as Notification.Builder).setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView).setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0)
            .setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(spec.title).setContentText(spec.text).setContentInfo(null)
            .setContentIntent(spec.contentIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0).setNumber(spec.number)
            .setProgress(0, 0, false)
        val builder = secondary as Notification.Builder
        val largeIcon = spec.largeIcon
        // A null large icon clears the builder's large icon. Otherwise the icon is converted using
        // the spec's context.
        builder.setLargeIcon(if (largeIcon == null) null else largeIcon.toIcon(context))
        (secondary as Notification.Builder).setSubText(null).setUsesChronometer(false).setPriority(spec.priority)
        // An action with no icon but a non-zero resource id gets an IconCompat built from that id.
        // Zero means no icon, and the platform action is then built with a null icon.
        for (action in spec.actions as ArrayList<NotificationAction>) {
            val sdk = Build.VERSION.SDK_INT
            if (action.icon == null) {
                val iconResId = action.iconResId
                if (iconResId != 0) {
                    action.icon = IconCompat.b(iconResId)
                }
            }
            val icon = action.icon
            val allowGeneratedReplies = action.allowGeneratedReplies
            val actionExtras = action.extras
            val platformIcon = if (icon != null) icon.toIcon(null) else null
            val title = action.title
            val actionIntent = action.actionIntent
            val actionBuilder = Notification.Action.Builder(platformIcon, title, actionIntent)
            // The action's extras are copied into a new Bundle, so the compat keys written below
            // never change action.extras itself.
            val bundle = if (actionExtras != null) {
                Bundle(actionExtras)
            } else {
                Bundle()
            }
            // The compat keys are written into the action extras as well as set on the builder, so
            // readers that only see the Bundle get the same values.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            // Each newer action setter is guarded by the SDK level where the platform added it.
            if (sdk >= 28) {
                NotificationApi28.setSemanticAction(actionBuilder)
            }
            if (sdk >= 29) {
                NotificationApi29.setContextual(actionBuilder)
            }
            if (sdk >= 31) {
                NotificationApi31.setAuthenticationRequired(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            (secondary as Notification.Builder).addAction(actionBuilder.build())
        }
        val specExtras = spec.extras
        // putAll is a shallow copy: nested bundles in holder are the same objects as in
        // spec.extras.
        if (specExtras != null) {
            (holder as Bundle).putAll(specExtras)
        }
        // Group, sort key, group summary, category and public version are always set to their
        // empty values below, whatever the spec holds. Only show-when, local-only, color,
        // visibility and sound come from the spec or the notification.
        val sdkInt = Build.VERSION.SDK_INT
        (secondary as Notification.Builder).setShowWhen(spec.showWhen)
        (secondary as Notification.Builder).setLocalOnly(spec.localOnly)
        (secondary as Notification.Builder).setGroup(null)
        (secondary as Notification.Builder).setSortKey(null)
        (secondary as Notification.Builder).setGroupSummary(false)
        (secondary as Notification.Builder).setCategory(null)
        (secondary as Notification.Builder).setColor(spec.color)
        (secondary as Notification.Builder).setVisibility(spec.visibility)
        (secondary as Notification.Builder).setPublicVersion(null)
        (secondary as Notification.Builder).setSound(notification.sound, notification.audioAttributes)
        // Below API 28 people are passed as strings, so converted persons are merged in through an
        // ArraySet. The set removes duplicates, and converted entries are added before the
        // existing people.
        if (sdkInt < 28) {
            val converted: ArrayList<String>?
            if (persons == null) {
                converted = null
            } else {
                val size = persons.size
                converted = ArrayList(size)
                val iterator = persons.iterator()
                // Any person in the list ends here with Errors.unexpected, so only an empty
                // persons list gets past this point.
                if (iterator.hasNext()) {
                    throw Errors.unexpected(iterator)
                }
            }
            // converted can only be empty when it gets here, so the merge leaves people with its
            // own entries minus duplicates. When people is null, it becomes that empty list.
            if (converted != null) {
                if (people == null) {
                    people = converted
                } else {
                    val size = converted.size
                    val total = people.size + size
                    val merged = ArraySet<String>(total)
                    merged.addAll(converted)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        // Each person string is added on its own. A null or empty list adds nothing.
        if (people != null && !people.isEmpty()) {
            for (person in people) {
                (secondary as Notification.Builder).addPerson(person)
            }
        }
        // Invisible actions go into the "android.car.EXTENSIONS" bundle under "invisible_actions",
        // keyed by their index as a string ("0", "1", ...). The spec's extras and the builder-only
        // holder each receive their own copy of the car bundle.
        if (invisibleActions.size > 0) {
            // When there are invisible actions, spec.extras is created if it was missing, so the
            // spec leaves this constructor with an extras bundle.
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            var carExtensions = spec.extras!!.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before invisible_actions is added, and afterwards both bundles get
            // it. They are separate car bundles that share the same inner actionBundles object.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionBundles = Bundle()
            for (i in 0 until invisibleActions.size) {
                val indexKey = Integer.toString(i)
                val action = invisibleActions[i] as NotificationAction
                val actionBundle = Bundle()
                if (action.icon == null) {
                    val iconResId = action.iconResId
                    if (iconResId != 0) {
                        action.icon = IconCompat.b(iconResId)
                    }
                }
                val icon = action.icon
                val actionExtras = action.extras
                // The icon is stored as an int, with 0 when the action has none.
                actionBundle.putInt("icon", if (icon != null) icon.c() else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val extrasBundle = if (actionExtras != null) {
                    Bundle(actionExtras)
                } else {
                    Bundle()
                }
                extrasBundle.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasBundle)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionBundles.putBundle(indexKey, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionBundles)
            carExtensionsCopy.putBundle("invisible_actions", actionBundles)
            if (spec.extras == null) {
                spec.extras = Bundle()
            }
            spec.extras!!.putBundle("android.car.EXTENSIONS", carExtensions)
            (holder as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        // The builder's extras become spec.extras, which by now hold the car extensions whenever
        // there were invisible actions.
        val sdkLevel = Build.VERSION.SDK_INT
        (secondary as Notification.Builder).setExtras(spec.extras)
        (secondary as Notification.Builder).setRemoteInputHistory(null)
        // The API 26 helpers get only the builder and no value from the spec.
        if (sdkLevel >= 26) {
            NotificationApi26.setBadgeIconType(secondary as Notification.Builder)
            NotificationApi26.setSettingsText(secondary as Notification.Builder)
            NotificationApi26.setShortcutId(secondary as Notification.Builder)
            NotificationApi26.setTimeoutAfter(secondary as Notification.Builder)
            NotificationApi26.setGroupAlertBehavior(secondary as Notification.Builder)
            // With a channel set, sound, defaults, lights and vibration are cleared on the
            // builder, because from API 26 the channel governs them.
            if (!TextUtils.isEmpty(spec.channelId)) {
                (secondary as Notification.Builder).setSound(null).setDefaults(0).setLights(0, 0, 0)
                    .setVibrate(null)
            }
        }
        if (sdkLevel >= 28) {
            // persons!! throws when the spec has no persons list on API 28 and above. Any entry
            // present ends in Errors.unexpected.
            val iterator = persons!!.iterator()
            if (iterator.hasNext()) {
                throw Errors.unexpected(iterator)
            }
        }
        // spec.allowSystemActions is the only spec value passed to the API 29 helpers.
        if (sdkLevel >= 29) {
            NotificationApi29.setAllowSystemGeneratedContextualActions(
                secondary as Notification.Builder, spec.allowSystemActions)
            NotificationApi29.setBubbleMetadata(secondary as Notification.Builder)
        }
        if (sdkLevel >= 36) {
            NotificationApi36.apply(secondary as Notification.Builder)
        }
    }

    /**
     * Builds the emoji lookup from flatbuffer metadata. primary keeps the list, holder the
     * typeface, extra the root trie node, and secondary one pair of chars per glyph.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        // Kind 18: holder is the typeface, primary the metadata list, extra the root of the
        // codepoint trie, and secondary the char array of glyph ids.
        kind = 18
        holder = typeface
        primary = metadataList
        extra = EmojiNode(1024)
        // Flatbuffer vector at field 6 holds the glyph entries.
        val listOffset = metadataList.fieldOffset(6)
        val listSize: Int
        // A field offset of 0 means the vector is absent, and its length counts as 0. Otherwise
        // the int at the field position is a relative offset: the vector starts at that offset
        // plus the position, and its first int is the element count.
        if (listOffset != 0) {
            // For example, a field offset of 12 at table position 100 reads the int at 112. If
            // that int is 40, the vector starts at 152, and the int stored there is the count.
            val vectorPosition = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            listSize = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            listSize = 0
        }
        // Two chars per glyph, because Character.toChars writes a surrogate pair for codepoints
        // above 0xFFFF. Glyph i takes slots 2i and 2i+1; for example glyph 3 uses indices 6 and 7.
        secondary = CharArray(listSize * 2)
        // Same vector as listSize, read again. The loop runs over this count, which always equals
        // the array sizing above.
        val countOffset = metadataList.fieldOffset(6)
        val count: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
            count = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            count = 0
        }
        for (index in 0 until count) {
            // glyph.metadata() is called again for each field read below, rather than once per
            // glyph.
            val glyph = EmojiGlyph(this, index)
            val item = glyph.metadata()
            // A codepoint in the basic plane fills only slot 2i, and slot 2i+1 keeps the array's
            // initial zero char.
            val idOffset = item.fieldOffset(4)
            // An absent id field is written as codepoint 0.
            Character.toChars(
                if (idOffset != 0) (item.buffer as ByteBuffer).getInt(idOffset + item.position) else 0,
                secondary as CharArray, index * 2)
            // The same field 16 vector length is read here for the check, and read once more below
            // for the end index of the trie insert.
            val lengthItem = glyph.metadata()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val vectorPosition = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointsLength = 0
            }
            // A glyph with no codepoints cannot be placed in the trie and is rejected here.
            Checks.checkArgument(codepointsLength > 0, "invalid metadata codepoint length")
            val root = extra as EmojiNode
            val endItem = glyph.metadata()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorPosition = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(vectorPosition) + vectorPosition
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // The end index is inclusive. A glyph of 3 codepoints is inserted over indices 0 to 2.
            root.put(glyph, 0, endLength - 1)
        }
    }

    constructor(c: Context){
        // Kind 8 builds image loaders: primary is the application context, secondary the defaults
        // that build() copies, extra an optional component registry set later, and holder the
        // extras builder.
        kind = 8
        primary = c.applicationContext
        secondary = RequestDefaults.DEFAULT
        extra = null
        holder = ExtrasBuilder()
    }

    /**
     * The counter argument is not stored. The two StateHolders are only ever handed out together,
     * under the lock in holder, by updateLocked.
     */
    constructor(counter: Counter){
        kind = 15
        // primary and secondary are two separate StateHolders, which updateLocked passes to its
        // function in that order.
        primary = StateHolder()
        secondary = StateHolder()
        holder = ReentrantLock()
    }

    /**
     * holder and extra both point to the same collector. visitEnd and visitAnnotation read it
     * through extra.
     */
    constructor(collector: MemberAnnotationCollector, signature: MemberSignature) {
        // Kind 1 gathers one member's annotations: primary is its signature, and secondary is the
        // list that visitAnnotation loads into and visitEnd stores.
        kind = 1
        holder = collector
        kind = 1
        extra = collector
        primary = signature
        secondary = ArrayList<Any?>()
    }

    /**
     * The ChainedProvider is built from this instance and the resolver, so it sees the fields set
     * just above.
     */
    constructor(b: JavaResolverComponents, s: TypeParameterResolver, c: Lazy<*>){
        kind = 27
        primary = b
        secondary = s
        extra = c
        holder = ChainedProvider(this, s)
    }

    constructor(loader: BinaryAnnotationLoader, name: Name?, collector: AnnotationArgumentCollector) {
        // Kind 3 collects the elements of one array argument: primary gathers them, secondary is
        // the loader that makes constants, extra is the argument's name, and holder is the
        // collector that visitEnd hands the array to.
        kind = 3
        secondary = loader
        extra = name
        holder = collector
        primary = ArrayList<Any?>()
    }

    constructor(collector: AnnotationArgumentCollector, parent: SharedState, annotations: ArrayList<Any?>) {
        // Kind 2 visits one annotation nested in an array: primary and secondary are the same
        // collector, extra is the parent array visitor, and holder is the list the nested
        // annotation is loaded into.
        kind = 2
        secondary = collector
        extra = parent
        holder = annotations
        primary = collector
    }

    /**
     * initTasks is copied, so later changes to the caller's list do not affect which tasks
     * runInitTasks sees.
     */
    constructor(dataStore: DataStoreCore, initTasks: List<*>) {
        // Kind 10 runs a data store's init tasks once: primary is the Mutex, secondary the
        // deferred that marks completion, holder the store, and extra the copied task list.
        kind = 10
        holder = dataStore
        primary = Mutex()
        secondary = CompletableDeferred<Unit>()
        extra = initTasks.toList()
    }


    /**
     * Needs a kind-9 instance, whose holder is the memoized ClassLookup mode 1 function. Repeated
     * calls for the same request are answered by that memoized function.
     */
    fun getOrCreateClass(classId: ClassId, typeParametersCount: List<*>): ClassDescriptor {
        return (holder as MemoizedFunction)
            .invoke(ClassRequest(classId, typeParametersCount)) as ClassDescriptor
    }

    /**
     * The whole lookup-or-create runs under the lock in holder, so two callers with the same key
     * cannot both create and store a model.
     */
    fun <T : ViewModel> getOrCreateViewModel(key: String, modelClass: KClass<T>): T {
        synchronized(holder as SyncLock) {
            // Check registry for existing VM
            val store = primary as ViewModelStore
            // A missing key gives null, and isInstance(null) is false, so an absent model takes
            // the creation branch. So does a model of another class under the same key, which put
            // then replaces.
            val viewModel = store[key]
            if (modelClass.isInstance(viewModel)) {
                val factory = secondary as ViewModelProvider.Factory
                // A reused model is handed back to a SavedStateViewModelFactory through onRequery
                // before it is returned.
                if (factory is SavedStateViewModelFactory) {
                    factory.onRequery(viewModel!!)
                }
                return viewModel as T
            } else {
                // The default extras are copied before the key is added, so the shared defaults
                // are never modified.
                val extras = MutableCreationExtras(extra as CreationExtras)
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                val factory = secondary as ViewModelProvider.Factory
                // Factories that do not implement the KClass overload throw AbstractMethodError.
                // The code then falls back to the Class-with-extras overload, and last to the
                // plain Class overload.
                val created: T = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                // The new model is stored under key, and from then on it is what the reuse branch
                // returns.
                store.put(key, created)
                return created
            }
        }
    }

    /**
     * Replaces the snapshot in extra only when node is non-null, then runs fn on both holders
     * while the lock is held. The unlock is in finally, so an exception from fn still releases the
     * lock.
     */
    fun updateLocked(node: StateSnapshot?, fn: (StateHolder, StateHolder) -> Unit) {
        val mutex = holder as ReentrantLock
        try {
            mutex.lock()
            if (node != null) {
                extra = node
            }
            fn(primary as StateHolder, secondary as StateHolder)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * The check before the lock avoids taking the mutex once init is done. The second check under
     * the lock stops a waiting caller from running the init tasks again.
     */
    suspend fun runOnce() {
        if ((secondary as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        (primary as Mutex).withLock {
            // Re-check under the lock: another caller may have finished meanwhile.
            if ((secondary as CompletableDeferred<Unit>).isCompleted) {
                return
            }
            // If runInitTasks throws, the deferred is not completed, and the next call tries
            // again.
            runInitTasks()
            (secondary as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    /**
     * The cancel is only sent while dispatching. In either case the state ends as NotDispatching.
     */
    fun cancelDispatch(event: PointerEvent) {
        // Needs a kind-20 instance. The coordinates are required only when a cancel is actually
        // sent.
        if (secondary as DispatchState == DispatchState.Dispatching) {
            val coordinates = primary as LayoutCoordinates?
                ?: throw IllegalStateException("layoutCoordinates not set")
            // The cancel reaches the filter through a kind-22 BoundAction, with the root position
            // of the local origin as offset.
            MotionEvents.dispatch(event, coordinates.localToRoot(0L), BoundAction(holder as InteropFilter, 22), true)
        }
        secondary = DispatchState.NotDispatching
    }

    /**
     * Needs a kind-1 instance. Parameter lists are kept in the same memberAnnotations map as
     * whole-member lists, under the signature with the index suffix.
     */
    fun visitParameterAnnotation(index: Int, classId: ClassId, source: SourceRef): AnnotationArgumentCollector {
        val signature = primary as MemberSignature
        // A parameter's signature is the member signature plus "@" and its index, for example
        // "foo()V@1" for index 1.
        val parameterSignature = MemberSignature(signature.signature + "@" + index)
        val collector = holder as MemberAnnotationCollector
        val memberAnnotations = collector.memberAnnotations as HashMap<MemberSignature, MutableList<Any?>>
        var annotations = memberAnnotations[parameterSignature]
        // The list is registered in the map before loading, so annotations the loader adds to it
        // end up stored.
        if (annotations == null) {
            annotations = ArrayList()
            memberAnnotations[parameterSignature] = annotations
        }
        return (collector.loader as BinaryAnnotationLoader)
            .loadAnnotationIfNotSpecial(classId, source, annotations)
    }

    /**
     * Kind 1 stores the member's annotations only when at least one was collected. Kind 2 takes
     * its single nested annotation and adds it to the parent array visitor's elements. Other kinds
     * end an array argument.
     */
    override fun visitEnd() {
        when (kind) {
            1 -> {
                val signatureAnnotations = secondary as ArrayList<Any?>
                if (!signatureAnnotations.isEmpty()) {
                    ((extra as MemberAnnotationCollector).memberAnnotations as HashMap<Any?, Any?>)
                        .put(primary as MemberSignature, signatureAnnotations)
                }
                return
            }
            // The nested collector is finished before its list is read. single() throws unless
            // exactly one annotation is in holder's list.
            2 -> {
                (secondary as AnnotationArgumentCollector).visitEnd()
                ((extra as SharedState).primary as ArrayList<Any?>)
                    .add(AnnotationValue((holder as ArrayList<AnnotationDescriptor>).single()))
                return
            }
            else -> {
                val collector = holder as AnnotationArgumentCollector
                val name = extra as Name?
                val elements = primary as ArrayList<Any?>
                // An array without a name is dropped. With a name, a matching annotation parameter
                // receives the elements as a typed array. Otherwise, if the annotation is a
                // repeatable container, the "value" elements are added to the result as separate
                // annotations.
                if (name != null) {
                    val parameter = DescriptorLookup.annotationParameterByName(name, collector.annotationClass)
                    if (parameter != null) {
                        val arguments = collector.arguments
                        val values = Lists.compact(elements)
                        val type = (parameter as ValueParameterImpl).type
                        arguments[name] = TypedArrayValue(values, type)
                    } else if (collector.loader.isRepeatableContainer(collector.annotationClassId)
                        && name.asString() == "value") {
                        // For example, a container annotation whose value holds two nested
                        // annotations adds those two to the collector's result one by one, instead
                        // of storing the container's array.
                        val annotationValues = ArrayList<AnnotationValue>()
                        for (element in elements) {
                            if (element is AnnotationValue) {
                                annotationValues.add(element)
                            }
                        }
                        val result = collector.result as MutableCollection<AnnotationDescriptor>
                        for (annotationValue in annotationValues) {
                            result.add(annotationValue.value as AnnotationDescriptor)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Returns null for classes that are not in this fragment. The class source is invoked before
     * the data is built, and its result is the class's source element.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        // Needs a kind-28 instance. The lookup uses the ClassId index built in the constructor.
        val classProto = (holder as LinkedHashMap<ClassId, ClassProto>)[classId] ?: return null
        val nameResolver = primary as NameResolver
        val metadataVersion = secondary as MetadataVersion
        val source = (extra as ClassSource).invoke(classId)
        return ClassData(nameResolver, classProto, metadataVersion, source)
    }

    /**
     * On a kind-2 instance primary is the nested collector, so this call and the other non-array
     * argument visits forward to it unchanged.
     */
    override fun visitNestedAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor? {
        return (primary as AnnotationArgumentCollector).visitNestedAnnotation(classId, name)
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        (primary as AnnotationArgumentCollector).visitEnum(name, enumClassId, enumEntryName)
    }

    /**
     * The array visits append to primary, the element list of a kind-3 instance. visitEnd's array
     * branch reads that list back.
     */
    override fun visitArrayEnum(enumClassId: ClassId, enumEntryName: Name) {
        (primary as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
    }

    /**
     * Each raw value becomes a constant through the loader in secondary, using the argument name
     * held in extra.
     */
    override fun visitArrayValue(value: Any?) {
        (primary as ArrayList<Any?>).add(
            BinaryAnnotationLoader.createConstant(secondary as BinaryAnnotationLoader, extra as Name?, value))
    }

    /**
     * Kind 1 only: annotations are loaded into the member's list in secondary, which visitEnd
     * stores under the signature if it is not empty.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceRef): AnnotationArgumentVisitor? {
        return ((extra as MemberAnnotationCollector).loader as BinaryAnnotationLoader)
            .loadAnnotationIfNotSpecial(classId, source, secondary as ArrayList<Any?>)
    }

    /**
     * Resolves all four providers on every call and returns a fresh kind-25 instance each time,
     * with no caching.
     */
    override fun get(): Any {
        // Needs all four slots to hold providers, with extra's result being a ChainedProvider.
        // Each call therefore gets whatever the providers hand out at that moment.
        val executor = (primary as Provider<*>).get() as Executor
        val eventStore = (secondary as Provider<*>).get() as EventStore
        val scheduler = (extra as ChainedProvider).get() as ChainedProvider
        val guard = (holder as Provider<*>).get() as SyncGuard
        return SharedState(
            executor, eventStore, scheduler, guard, 25
        )
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteral) {
        (primary as AnnotationArgumentCollector).visitClassLiteral(name, value)
    }

    override fun visitArrayClassLiteral(value: ClassLiteral) {
        (primary as ArrayList<Any?>).add(ClassReferenceValue(NormalClass(value)))
    }

    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        return (primary as AnnotationArgumentCollector).visitArray(name)
    }

    /**
     * Each nested annotation gets its own list and a kind-2 child that points back here. The child
     * adds its finished annotation to this visitor's elements.
     */
    override fun visitArrayAnnotation(classId: ClassId): AnnotationArgumentVisitor? {
        val annotations = ArrayList<Any?>()
        val visitor = (secondary as BinaryAnnotationLoader)
            .loadAnnotation(classId, SourceElements.NO_SOURCE, annotations)
        return SharedState(visitor, this, annotations)
    }

    override fun visit(name: Name?, value: Any?) {
        (primary as AnnotationArgumentCollector).visit(name, value)
    }

    /**
     * Evaluates one segment node, a JSON object whose first key is an operator name. A non-object
     * node has no entries, and next() throws NoSuchElementException.
     */
    fun evaluate(dsl: JsonElement, properties: Map<String, Any?>): Boolean {
        // Needs a kind-5 instance. extra, secondary and holder are read below as Settings,
        // UserContext and Feature, and each of them may be null.
        val sdk = primary as SdkContext
        val isObject = dsl is JsonObject
        val noEntries = emptyList<Nothing>().iterator()
        // For a node {"k": v}, operatorKey is k and subDsl is v. Any further keys of the object
        // are ignored.
        val entry = (if (isObject) dsl.asJsonObject.entrySet().iterator() else noEntries).next()
        val operatorKey = entry.key
        val subDsl = entry.value
        // Only the first 19 operators are searched. A key with no match ends in
        // IllegalArgumentException after the loop.
        val operators = SegmentUtils.OPERATORS.copyOf(19)
        for (operator in operators) {
            // Each operator number is compared to the key by its name, and the first number that
            // matches decides the branch.
            if (SegmentUtils.operatorName(operator) == operatorKey) {
                if (operator == 0) {
                    throw NullPointerException()
                }
                val fallback = ""
                // Operators are numbered from 1, so the when branches use operator minus 1.
                when (operator - 1) {
                    0 -> {
                        // All nodes must match; user-agent style operators are only collected.
                        val collected = HashMap<String, String>()
                        val nodes = SegmentUtils.elements(subDsl)
                        while (nodes.hasNext()) {
                            val node = nodes.next()
                            val nodeKeys = SegmentUtils.keys(node)
                            while (nodeKeys.hasNext()) {
                                // operatorOf maps each child's key back to its operator number.
                                val nodeOperator = SegmentUtils.operatorOf(nodeKeys.next())
                                // Operators 6, 7 and 8 are not evaluated here; their string values
                                // are only collected by operator name. Every other child must
                                // evaluate to true.
                                if (nodeOperator != 6 && nodeOperator != 7 && nodeOperator != 8) {
                                    if (!evaluate(node, properties)) {
                                        return false
                                    }
                                } else {
                                    // firstOperator always comes from the node's first key,
                                    // whichever key the inner loop is currently on.
                                    val firstOperator = SegmentUtils.operatorOf(SegmentUtils.keys(node).next())
                                    if (firstOperator == 6) {
                                        val child = SegmentUtils.child(node, SegmentUtils.operatorName(firstOperator))
                                        if (child != null) {
                                            val text = SegmentUtils.asString(child)
                                            collected[SegmentUtils.operatorName(firstOperator)] = text
                                        }
                                    }
                                    if (firstOperator == 7) {
                                        val child = SegmentUtils.child(node, SegmentUtils.operatorName(firstOperator))
                                        if (child != null) {
                                            val text = SegmentUtils.asString(child)
                                            collected[SegmentUtils.operatorName(firstOperator)] = text
                                        }
                                    }
                                    if (firstOperator == 8) {
                                        val child = SegmentUtils.child(node, SegmentUtils.operatorName(firstOperator))
                                        if (child != null) {
                                            val text = SegmentUtils.asString(child)
                                            collected[SegmentUtils.operatorName(firstOperator)] = text
                                        }
                                    }
                                    // Returns false as soon as the collected values cover as many
                                    // entries as the array holds.
                                    if (collected.size == SegmentUtils.size(subDsl)) {
                                        return false
                                    }
                                }
                            }
                        }
                        // Reaching the end without an early return means every evaluated child
                        // matched.
                        return true
                    }
                    1 -> {
                        // Negation of the nested node.
                        return !evaluate(subDsl, properties)
                    }
                    2 -> {
                        // Any node may match; user-agent and feature operators are handled inline.
                        val userAgentValues = HashMap<String, MutableList<String>>()
                        val nodes = SegmentUtils.elements(subDsl)
                        // matchedCount counts user-agent-style keys over all nodes seen so far,
                        // not per node. The check below compares it with the size of the whole
                        // array.
                        var matchedCount = 0
                        var hasUserAgentKey = false
                        var node: JsonElement
                        // Returns true as soon as one node evaluates to true, and false when the
                        // nodes run out.
                        do {
                            if (!nodes.hasNext()) {
                                return false
                            }
                            node = nodes.next()
                            val nodeKeys = SegmentUtils.keys(node)
                            nodeKeyLoop@ while (nodeKeys.hasNext()) {
                                val nodeKey = nodeKeys.next()
                                // Each key is looked up among the same 19 operators. A key that
                                // matches none reaches the throw after this loop.
                                val candidates = SegmentUtils.OPERATORS.copyOf(19)
                                for (candidate in candidates) {
                                    if (SegmentUtils.operatorName(candidate) == nodeKey) {
                                        // Operators 9, 10, 11 and 13 gather string values, or the
                                        // strings in an array, under their key. They also count
                                        // toward matchedCount for the user-agent check below.
                                        if (candidate == 9 || candidate == 11 || candidate == 10 || candidate == 13) {
                                            val child = SegmentUtils.child(node, nodeKey)
                                            // The list is created the first time a key is seen,
                                            // even if the key has no child value, so the key
                                            // appears in userAgentValues and still counts toward
                                            // matchedCount.
                                            if (!userAgentValues.containsKey(nodeKey)) {
                                                userAgentValues[nodeKey] = ArrayList()
                                            }
                                            if (child != null) {
                                                if (child is JsonArray) {
                                                    val items = SegmentUtils.elements(child)
                                                    while (items.hasNext()) {
                                                        val item = items.next()
                                                        // Array items that are not JSON strings are skipped.
                                                        if (item is JsonPrimitive && item.asJsonPrimitive.isString) {
                                                            userAgentValues[nodeKey]!!.add(SegmentUtils.asString(item))
                                                        }
                                                    }
                                                } else if (child is JsonPrimitive && child.asJsonPrimitive.isString) {
                                                    userAgentValues[nodeKey]!!.add(SegmentUtils.asString(child))
                                                }
                                            }
                                            matchedCount++
                                            hasUserAgentKey = true
                                        }
                                        // A feature operator maps one feature id to "on" or "off".
                                        // A known feature returns true for "off" and false for
                                        // "on". An unknown id is logged as
                                        // FEATURE_NOT_FOUND_WITH_ID and returns false. Any other
                                        // state falls through to normal evaluation.
                                        if (candidate == 14) {
                                            val child = SegmentUtils.child(node, nodeKey)
                                            val featureKeys = (if (child == null) null else SegmentUtils.keys(child))
                                                ?: noEntries
                                            if (featureKeys.hasNext()) {
                                                val featureId = featureKeys.next()
                                                val flagNode = if (child != null) SegmentUtils.child(child, featureId) else null
                                                val flagState = if (flagNode != null) {
                                                    SegmentUtils.asString(flagNode)
                                                } else {
                                                    ""
                                                }
                                                if (flagState == "on" || flagState == "off") {
                                                    val settings = extra as Settings?
                                                    val features = if (settings == null) null else settings.features()
                                                    val feature: Feature? = if (features != null) {
                                                        features.firstOrNull {
                                                            // The id key is parsed with toInt(), so a
                                                            // non-numeric key throws NumberFormatException.
                                                            it != null && it.id() == featureId.toInt()
                                                        }
                                                    } else {
                                                        null
                                                    }
                                                    if (feature != null) {
                                                        val featureKey = feature.key()
                                                        val userContext = secondary as UserContext?
                                                        if (userContext != null && featureKey != null) {
                                                            // The stored feature is looked up only when both a
                                                            // user context and a feature key exist. Either way,
                                                            // the result below depends only on the flag state.
                                                            val stored = SegmentOperandEvaluator(sdk)
                                                                .loadStoredFeature(featureKey, userContext)
                                                            try {
                                                                val serializer = JsonSupport.serializer
                                                                val storedValues = stored ?: emptyMap<String, Any?>()
                                                                val json = serializer.toJson(storedValues)
                                                                // A parsed stored feature is turned into an
                                                                // exception here, so the catch below logs it. A
                                                                // stored value does not change the returned result.
                                                                if (JsonSupport.parser.parse(StoredFeature::class.java, json) != null) {
                                                                    throw ClassCastException()
                                                                }
                                                            } catch (e: Exception) {
                                                                val logger = sdk.logger
                                                                if (logger != null) {
                                                                    logger.log(LogLevel.ERROR,
                                                                        "Error in checking feature in user storage. Got error: $e")
                                                                }
                                                            }
                                                        }
                                                        if (flagState == "off") {
                                                            return true
                                                        }
                                                        return false
                                                    }
                                                    // Reached when no feature in the settings has the
                                                    // id.
                                                    val details = mapOf("featureIdKey" to featureId)
                                                    val userContext = secondary as UserContext?
                                                    val uuid = if (userContext == null) "" else userContext.getUuid(sdk)
                                                    // Without a user context, the session id falls back
                                                    // to the current epoch time in seconds.
                                                    val sessionId = (secondary as UserContext?)?.sessionId
                                                        ?: (Calendar.getInstance().timeInMillis / 1000)
                                                    SegmentUtils.logError("FEATURE_NOT_FOUND_WITH_ID", details,
                                                        mapOf("an" to "getFlag", "uuid" to uuid, "sId" to sessionId),
                                                        true, sdk)
                                                    return false
                                                }
                                            }
                                        }
                                        // A matched key moves on to the node's next key, so the
                                        // throw below runs only when no operator name matched.
                                        continue@nodeKeyLoop
                                    }
                                }
                                throw IllegalArgumentException("No enum constant with value $nodeKey")
                            }
                            // When every node counted was a user-agent-style key, the check runs
                            // and the node returns false. If the check throws, the error is logged
                            // and evaluation continues with the nested node.
                            if (hasUserAgentKey && matchedCount == SegmentUtils.size(subDsl)) {
                                try {
                                    checkUserAgent(userAgentValues)
                                    return false
                                } catch (e: Exception) {
                                    val details = mapOf("err" to e)
                                    val userContext = secondary as UserContext?
                                    val uuid = if (userContext == null) "" else userContext.getUuid(sdk)
                                    // Here a missing session id falls back to 0, unlike the
                                    // feature-not-found log above, which uses the current time.
                                    val sessionId = (secondary as UserContext?)?.sessionId ?: 0L
                                    SegmentUtils.logError("USER_AGENT_VALIDATION_ERROR", details,
                                        mapOf("an" to "getFlag", "uuid" to uuid, "sId" to sessionId), true, sdk)
                                }
                            }
                        } while (!evaluate(node, properties))
                        // Reached at the first node that evaluates true. The user-agent check
                        // above can return false before later nodes are tried.
                        return true
                    }
                    // Operator index 3 compares the property named by subDsl's first key with that
                    // key's operand string. A subDsl that is not an object has no entry, and
                    // next() throws NoSuchElementException.
                    3 -> {
                        val evaluator = SegmentOperandEvaluator(sdk)
                        val settings = extra as Settings?
                        val accountId = if (settings == null) null else settings.accountId()
                        val feature = holder as Feature?
                        val userContext = secondary as UserContext?
                        val operandEntry = (if (subDsl is JsonObject) subDsl.asJsonObject.entrySet().iterator()
                        else noEntries).next()
                        // For example, subDsl {"plan": "gold"} gives attributeKey plan and operand
                        // gold.
                        val attributeKey = operandEntry.key
                        val operand = SegmentUtils.asString(operandEntry.value)
                        // A missing attribute never matches.
                        if (!properties.containsKey(attributeKey)) {
                            return false
                        }
                        // Operands without "inlist" are compared directly against the attribute
                        // value. Wildcard and regex operand types always compare the tag as a
                        // string.
                        if (!operand.contains("inlist")) {
                            val tagValue = SegmentOperandEvaluator.preprocess((properties[attributeKey] ?: "").toString())
                            val parsed = SegmentOperandEvaluator.parseOperand(operand)
                            val operandValue = parsed["operandValue"]
                            val values: HashMap<String, Any?>?
                            if (operandValue == null) {
                                values = null
                            } else {
                                tagValue as String
                                values = HashMap()
                                values["operandValue"] = SegmentOperandEvaluator.convertValue(operandValue)
                                values["tagValue"] = SegmentOperandEvaluator.convertValue(tagValue)
                            }
                            val operandType = parsed["operandType"] as OperandValueType?
                            if ((operandType == OperandValueType.STARTING_ENDING_STAR_VALUE
                                        || operandType == OperandValueType.STARTING_STAR_VALUE
                                        || operandType == OperandValueType.ENDING_STAR_VALUE
                                        || operandType == OperandValueType.REGEX_VALUE)
                                && values != null) {
                                values["tagValue"] = values["tagValue"].toString()
                            }
                            val tag = if (values == null) null else values["tagValue"]
                            // When parseOperand gives no operandValue, values is null, and both
                            // the operand text and the tag become the string "null".
                            val operandText = (if (values == null) null else values["operandValue"]).toString()
                            // The operand is trimmed and its quotes removed, so an operand written
                            // as "gold" with spaces around it compares as gold.
                            return SegmentOperandEvaluator.evaluateOperand(operandType,
                                operandText.trim { it <= ' ' }.replace("\"", ""), tag.toString())
                        }
                        // "inlist(abc)" yields list id "abc". Anything without a closing
                        // parenthesis falls through to the INVALID_ATTRIBUTE_LIST_FORMAT log and
                        // returns false.
                        val matcher = Pattern.compile("inlist\\(([^)]+)\\)").matcher(operand)
                        if (matcher.find()) {
                            // group(1) is the text between the parentheses: at least one
                            // character, none of them ')'.
                            val listId = matcher.group(1)
                            val attribute = SegmentOperandEvaluator.preprocess(properties[attributeKey].toString())
                            val params = HashMap<String, String>()
                            params["attribute"] = attribute
                            if (listId != null) {
                                params["listId"] = listId
                            }
                            accountId?.toString()?.let { params["accountId"] = it }
                            // The list lookup gets the feature, list id and attribute, plus params
                            // holding the account id when settings are present. This call passes
                            // true where the user-id branch below passes false.
                            return evaluator.evaluateInList(feature, listId, attribute, properties, params, true)
                        }
                        val uuid = if (userContext != null) userContext.getUuid(sdk) else fallback
                        val sessionId = if (userContext != null) userContext.sessionId else 0L
                        SegmentUtils.logError("INVALID_ATTRIBUTE_LIST_FORMAT", emptyMap<String, Any?>(),
                            mapOf("an" to "getFlag", "uuid" to uuid, "sId" to sessionId), true, sdk)
                        return false
                    }
                    // Operator index 4 matches properties["_vwoUserId"] either against a comma
                    // list in the operand or through an inlist reference.
                    4 -> {
                        val evaluator = SegmentOperandEvaluator(sdk)
                        // Gson's toString keeps JSON quoting. For a string node holding a, b it
                        // yields the text with quotes, which splits into "a and  b" parts that
                        // trimming and quote removal turn into a and b.
                        val operand = subDsl.toString()
                        val settings = extra as Settings?
                        val accountId = if (settings == null) null else settings.accountId()
                        val feature = holder as Feature?
                        if (!operand.contains("inlist")) {
                            // A plain operand is a comma list. Each part is compared to
                            // "_vwoUserId" after trimming and removing quotes. For example '"a",
                            // "b"' matches the user ids a and b. Trailing empty parts are dropped.
                            val parts = operand.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            for (part in parts) {
                                if (part.trim { it <= ' ' }.replace("\"", "") == properties["_vwoUserId"]) {
                                    return true
                                }
                            }
                            return false
                        }
                        val matcher = Pattern.compile("inlist\\(([^)]+)\\)").matcher(operand)
                        if (matcher.find()) {
                            val listId = matcher.group(1)
                            val attribute = SegmentOperandEvaluator.preprocess(properties["_vwoUserId"].toString())
                            val params = HashMap<String, String>()
                            params["attribute"] = attribute
                            if (listId != null) {
                                params["listId"] = listId
                            }
                            accountId?.toString()?.let { params["accountId"] = it }
                            return evaluator.evaluateInList(feature, listId, attribute, properties, params, false)
                        }
                        // Without a logger the malformed operand goes unreported. Either way the
                        // result is false.
                        val logger = sdk.logger ?: return false
                        logger.log(LogLevel.ERROR, "Invalid 'inList' operand format")
                        return false
                    }
                    // Operator index 11 matches the SDK's user agent against the operand.
                    11 -> {
                        val operand = SegmentUtils.asString(subDsl)
                        SdkHolder.userAgent()
                        // The user agent is URL-decoded before it is matched.
                        val tagValue = URLDecoder.decode(SdkHolder.userAgent())
                        val parsed = SegmentOperandEvaluator.parseOperand(operand)
                        val operandValue = parsed["operandValue"]
                        val values: Map<String, Any?>?
                        if (operandValue == null) {
                            values = null
                        } else {
                            val converted = HashMap<String, Any?>()
                            converted["operandValue"] = SegmentOperandEvaluator.convertValue(operandValue)
                            converted["tagValue"] = SegmentOperandEvaluator.convertValue(tagValue)
                            values = converted
                        }
                        if (values != null) {
                            // The tag is cast to String, so convertValue must return a String for
                            // the user agent or this throws ClassCastException.
                            val tag = values["tagValue"] as String
                            val operandType = parsed["operandType"] as OperandValueType?
                            val operandText = values["operandValue"].toString()
                            val cleaned = operandText.trim { it <= ' ' }.replace("\"", "")
                            return SegmentOperandEvaluator.evaluateOperand(operandType, cleaned, tag)
                        }
                        return false
                    }
                    // Operator indices 14 to 18 each match one device or app value through
                    // matchesValue: manufacturer, model, display-locale language tag, app version
                    // name, and OS release.
                    14 -> {
                        val operand = SegmentUtils.asString(subDsl)
                        val manufacturer = Build.MANUFACTURER
                        // A null platform value is compared as "Unknown".
                        return SegmentOperandEvaluator.matchesValue(operand, manufacturer ?: "Unknown")
                    }
                    15 -> {
                        val operand = SegmentUtils.asString(subDsl)
                        val model = Build.MODEL
                        return SegmentOperandEvaluator.matchesValue(operand, model ?: "Unknown")
                    }
                    16 -> {
                        val operand = SegmentUtils.asString(subDsl)
                        // Uses the display locale category, so the tag, such as en-US, follows the
                        // user's display language rather than the format locale.
                        val languageTag = Locale.getDefault(Locale.Category.DISPLAY).toLanguageTag()
                        return SegmentOperandEvaluator.matchesValue(operand, languageTag)
                    }
                    17 -> {
                        // With no context available the result is false. A failed package lookup
                        // leaves the version as "Unknown".
                        val context = SdkHolder.contextRef.get() as Context? ?: return false
                        val operand = SegmentUtils.asString(subDsl)
                        var version = "Unknown"
                        try {
                            // Flag 0 requests no extra package details, and only versionName is
                            // read. Any exception from the lookup leaves the version as it was.
                            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                            val versionName = packageInfo.versionName
                            if (versionName != null) {
                                version = versionName
                            }
                        } catch (e: Exception) {
                        }
                        return SegmentOperandEvaluator.matchesValue(operand, version)
                    }
                    18 -> {
                        val operand = SegmentUtils.asString(subDsl)
                        val release = Build.VERSION.RELEASE
                        return SegmentOperandEvaluator.matchesValue(operand, release ?: "Unknown")
                    }
                    else -> return false
                }
            }
        }
        // Reached only when no operator's name equals the node's key.
        throw IllegalArgumentException("No enum constant with value $operatorKey")
    }

    /**
     * Needs a kind-12 instance. The set in holder stops a callback from being registered twice,
     * and plain callbacks are registered with priority -1, the value dispatchStarted also uses.
     */
    fun addCallback(callback: EventCallback) {
        if ((holder as LinkedHashSet<Any>).add(callback)) {
            (secondary as EventProcessor).register(this, callback, -1)
        }
    }

    /**
     * Only priorities 0 and 1 are accepted, and any other value throws. A callback already in the
     * set is not registered again.
     */
    fun addPriorityCallback(job: PriorityEventCallback, priority: Int){
        // Priority is checked before the set, so an unsupported value throws without adding the
        // callback.
        when(priority) {
            0,1-> if ((holder as LinkedHashSet<Any>).add(job)) (secondary as EventProcessor).register(this, job, priority)
            else -> throw IllegalArgumentException("Unsupported priority value: $priority")
        }
    }

    /**
     * Only logs when the user agent is empty. It never throws or returns a result.
     */
    fun checkUserAgent(values: HashMap<String, MutableList<String>>) {
        val sdk = primary as SdkContext
        if (SdkHolder.userAgent().length == 0) {
            val userContext = secondary as UserContext?
            val uuid = if (userContext == null) "" else userContext.getUuid(sdk)
            val sessionId = (secondary as UserContext?)?.sessionId ?: 0L
            val details = mapOf("an" to "getFlag", "uuid" to uuid, "sId" to sessionId)
            SegmentUtils.logError("USER_AGENT_PRE_SEGMENT_ERROR", emptyMap<String, Any?>(), details, true, sdk)
        }
    }

    /**
     * Needs a kind-22 instance: the listeners are built around this instance, and extra is read as
     * the navigation callback.
     */
    fun bindHandler(handler: WebviewClientHandler) {
        // The handler is marked attached before its listeners are replaced.
        handler.isDetached = false
        // Listeners are rebound to this instance, and the navigation callback is replaced only
        // when extra holds one.
        handler.urlListener = HandlerListener(this, 0)
        handler.stateListener = HandlerListener(this, 1)
        handler.errorListener = BoundListener(this, 5)
        val callback = extra as NavigationCallback?
        if (callback != null) {
            handler.navigationCallback = callback
        }
    }

    fun bindNavigationStateFor(type: WebviewType, useDefault: Boolean) {
        val state = primary as WebviewLoaderState
        // All handlers are unhooked first, so only the one bound below reports navigation state.
        for (handler in state.handlers as ArrayList<WebviewClientHandler>) {
            handler.urlListener = null
            handler.stateListener = null
            handler.navigationCallback = IndexedCallback(22)
        }
        // With useDefault, the default web view's handler is bound at once. Its loading state and
        // last URL are not replayed, and no page is tracked.
        if (useDefault) {
            bindHandler(state.defaultWebview.handler)
            return
        }
        // The first dedicated web view of the requested type wins.
        val dedicated = state.dedicatedWebviews.firstOrNull { (it as DedicatedWebview).type == type } as DedicatedWebview?
        if (dedicated != null) {
            val handler = dedicated.handler
            AppLog.log(4, "bindNavigationStateFor() -> Dedicated flow, binding handler for type: $type",
                "MultiWebviewUrlLoader")
            // A handler that is still loading shows as loading. Otherwise its last URL is replayed
            // with a fresh id, so observers see it as a new event.
            if (handler.isLoading) {
                state.isLoading.value = true
            } else {
                val lastUrl = handler.lastUrl
                if (lastUrl != null) {
                    AppLog.log(4, "relayNavigationState() -> Relaying lastURLChanged: $lastUrl",
                        "MultiWebviewUrlLoader")
                    state.lastUrlChanged.value = Pair(handler.lastUrl, IdGenerator.newId().toString())
                }
            }
            bindHandler(handler)
            // The page is tracked only when the handler has finished without failing.
            if (!handler.isLoading && !handler.hasFailed) {
                PageTracker.track(type.key())
            }
            return
        }
        // Reached when no dedicated web view has the type. All handlers stay unhooked, so none of
        // them reports navigation state.
        AppLog.log(4, "bindNavigationStateFor() -> Dedicated flow, no dedicated webview found for type: $type",
            "MultiWebviewUrlLoader")
    }

    /**
     * Needs a kind-8 instance. Each call builds a new loader and new defaults from the slots'
     * current contents.
     */
    fun build(): RealImageLoader {
        val context = primary as Context
        val defaults = secondary as RequestDefaults
        val extrasBuilder = holder as ExtrasBuilder
        // The builder's extras are frozen into an immutable map and carried into the new defaults.
        // All other default fields are copied unchanged.
        val extras = Extras(Helpers.toImmutableMap(extrasBuilder.map))
        val requestDefaults = RequestDefaults(
            defaults.fileSystem,
            defaults.interceptorContext,
            defaults.fetcherContext,
            defaults.decoderContext,
            defaults.memoryCachePolicy,
            defaults.diskCachePolicy,
            defaults.networkCachePolicy,
            defaults.placeholderFactory,
            defaults.errorFactory,
            defaults.fallbackFactory,
            defaults.sizeResolver,
            defaults.scale,
            defaults.precision,
            extras
        )
        // The caches and call factory are lazy and are created on first use.
        val memoryCache = lazy(DefaultFactory(0))
        // lazy with the default mode runs each factory at most once, on the first read of its
        // value, and only if the loader ever reads it.
        val diskCache = lazy(LoaderFactory(this, 21))
        val callFactory = lazy(DefaultFactory(1))
        // Without a registry the loader gets one with five empty lists.
        var components = extra as ComponentRegistry?
        if (components == null) {
            // emptyList returns a shared immutable list, so all five slots of the fallback
            // registry are the same list and nothing can be added to them.
            val empty = emptyList<Any?>()
            components = ComponentRegistry(empty, empty, empty, empty, empty)
        }
        val options = LoaderOptions(context, requestDefaults, memoryCache, diskCache, callFactory, components)
        return RealImageLoader(options)
    }

    /**
     * Needs a kind-12 instance. A nonzero activePriority means a dispatch is already active, and
     * the call then does nothing.
     */
    fun dispatchStarted(callback: EventCallback, info: EventInfo?) {
        val processor = secondary as EventProcessor
        // Only starts when no dispatch is active. A null info records the active callback but
        // publishes no progress.
        if (processor.activePriority == 0) {
            // handlerFor(-1) gives the handler for the plain-callback priority. It may be null,
            // and then only the processor's fields and state change.
            val handler = processor.handlerFor(-1)
            processor.activeHandler = handler
            processor.activePriority = -1
            processor.activeCallback = callback
            if (info != null) {
                if (handler != null) {
                    handler.onStarted(info)
                }
                // The state becomes InProgress(info) even when no handler was found.
                processor.state.value = InProgress(info)
            }
        }
    }

    /**
     * Needs a kind-20 instance. primary must hold layout coordinates unless a consumed change
     * cancels the dispatch first.
     */
    fun dispatchEvent(event: PointerEvent, initial: Boolean) {
        val filter = holder as InteropFilter
        val changes = event.changes
        val size = changes.size
        // If any change is already consumed, the dispatch is cancelled and nothing is forwarded.
        for (i in 0 until size) {
            if ((changes[i] as PointerChange).isConsumed()) {
                cancelDispatch(event)
                return
            }
        }
        val coordinates = primary as LayoutCoordinates?
            ?: throw IllegalStateException("layoutCoordinates not set")
        MotionEvents.dispatch(event, coordinates.localToRoot(0L), PairedAction(13, this, filter), false)
        // secondary is read after dispatch returns, so whatever state dispatch leaves decides
        // whether the changes are consumed.
        if (secondary as DispatchState == DispatchState.Dispatching) {
            // On the initial pass every change is consumed while dispatching, so other handlers do
            // not also act on it.
            if (initial) {
                val count = changes.size
                for (i in 0 until count) {
                    (changes[i] as PointerChange).consume()
                }
            }
            val internalEvent = event.internalEvent
            if (internalEvent != null) {
                // Movement consumption is suppressed unless the filter disallows intercepting.
                internalEvent.suppressMovementConsumption = !filter.disallowIntercept
            }
        }
    }

    /**
     * runOnce calls this under its mutex and completes its deferred only after this returns.
     */
    suspend fun runInitTasks() {
        // Both paths end by offering the resulting state to the store's cache through tryUpdate.
        val dataStore = holder as DataStoreCore
        val initTasks = extra as List<*>?
        val state: DataState
        // Init tasks run under the coordinator lock. With no tasks, the state is read directly.
        if (initTasks != null && !initTasks.isEmpty()) {
            state = dataStore.coordinator.lock(InitTasksBlock(dataStore, this, null)) as DataState
        } else {
            state = DataStoreCore.readState(dataStore, false) as DataState
        }
        (holder as DataStoreCore).cache.tryUpdate(state)
    }

}
