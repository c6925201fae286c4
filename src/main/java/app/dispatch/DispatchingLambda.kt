package app.dispatch

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.view.accessibility.AccessibilityManager
import app.AppInfo
import app.activity.ActionHolder
import app.activity.SlotHolder
import app.async.TaskContinuation
import app.atomic.AtomicCounter
import app.base.ContentPair
import app.chat.items.EntryItem
import app.chat.ui2.LambdaDispatcher
import app.chat.util.FileSharing
import ui.MessageFormats
import app.chat3.Action
import app.chat3.ComposableSlot
import app.chat3.ValueCallback2
import app.collection.scatter.PackedSet
import app.collections.EmptyMaps
import app.collections.ListHelpers
import app.compat.ApiCasts
import app.navigation4.AppConfig
import app.conversation.ConversationRepository
import app.core.Logger2
import app.coroutines.CoroutineScopes
import app.coroutines.GlobalScopeHolder
import app.coroutines.StateHolderRef
import app.coroutines.context.ExecutionContext
import app.counting.CounterHolder
import app.database.ConversationEntryDao
import app.database.ConversationEntryPagingSource
import app.datetime.format.DigitSpan
import app.diagnostics.AttributePrinter
import app.forms.SubmissionState
import app.forms.SubmittedState
import app.image.DecodeRequest
import app.image.compat.DecoderSources
import app.image.source.DecodeHeaderListener
import app.io.WriteBodyTask
import app.logging.LogHelper
import app.media.sizing.ImageSizing
import app.modules.ServiceDefinitionsHelper
import app.nav.DorveNoMode
import app.network.BiConsumerAdapter
import app.network.MetricsRegistry
import app.ranges.IndexRange
import app.room.QueryStatement
import app.routing.RoutingHelper
import app.telemetry.api.AttributeKeys
import app.telemetry.api.Checks
import app.telemetry.attributes.ValueType
import app.telemetry.common.ListBuilder
import app.telemetry.common.MeterConfigurator
import app.telemetry.common.NamedThreadFactory
import app.telemetry.debug.DebugMetricExporter
import app.telemetry.exemplar.ExemplarFilters
import app.telemetry.exporter.MetricExporter
import app.telemetry.exporter.MetricExporterBuilder
import app.telemetry.metrics.MeterProvider
import app.telemetry.reader.CardinalityLimits
import app.telemetry.reader.PeriodicReader
import app.telemetry.resource.ServiceResource
import app.telemetry.semconv.ServiceAttributes
import app.text.Regex
import app.ui.ComposeUtils
import app.ui.accessibility.AccessibilityApi33
import app.ui.accessibility.AccessibilityStateWatcher
import app.ui.accessibility.CacheClearTask
import app.ui.geometry.PackedOffset
import app.ui.geometry.PackedSize
import app.ui.layout.LayoutCoords
import app.ui.lazy.RangeState
import app.ui.lazy.SaveableItemCache
import app.ui.lazygrid.GridIntervalContent
import app.ui.lazygrid.GridItemProvider
import app.ui.lazygrid.GridStateHolder
import app.ui.lazylist.ListIntervalContent
import app.ui.lazylist.ListItemProvider
import app.ui.lazylist.ListStateHolder
import app.ui.material.BottomSheetState
import app.ui.SessionKey
import app.ui.material.SessionMenuState
import app.ui.material.SheetPosition
import app.ui.material.SheetTask
import app.ui.WebViewCacheClearer
import app.ui.platform.UriOpener
import app.ui.runtime.CompositionTracker
import app.ui.runtime.MutableState
import app.ui.runtime.ObservedState
import app.ui.runtime.ScheduledCallback
import app.ui.runtime.SnapshotValue
import app.ui.saveable.SaveableStateFactory
import app.ui.saveable.StateRegistry
import app.ui.scroll.ScrollStateHolder
import app.ui.text.StyledText
import app.ui.text.TextRanges
import app.ui.text.input.TextFieldValue
import app.ui.text.transform.TextTransformScope
import app.ui.text.transform.TextTransformer
import app.ui.unit.DpValues
import attachment.viewer.AttachmentViewerRoute
import body.Body
import chat.mapping.DorveNoFieldTask
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import telretor.chat.ui.ScrollToEndCheckJob
import image.decode.DecoderFactory
import io.ktor.utils.io.s0_2
import markdown.render.ImageSizeInputs
import markdown.render.PlaceholderConfig
import java.nio.Buffer
import java.nio.ByteBuffer
import java.time.Duration
import java.util.IdentityHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.logging.Level

// Holds two captured values and runs one of several small actions, chosen by caseId.
class DispatchingLambda(
    val caseId: Int,
    val capture1: Any?,
    val capture2: Any?,
) : Action {

    /**
     * The flag argument is ignored; this always builds case 0.
     */
    constructor(holder: JsonUtils?, entry: LruCounter?, flag: Boolean) : this(
        0,
        holder,
        entry
    )

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val holder = capture1 as JsonUtils
                val entry = capture2 as LruCounter
                // The list is read and replaced under the holder's lock so concurrent removals
                // cannot interleave.
                synchronized(holder.lock) {
                    val state = holder.entries
                    val current = state.value as Iterable<*>
                    val remaining = ArrayList<Any?>()
                    // Keeps every entry that comes before the given one
                    for (item in current) {
                        // Stops at the first element equal to entry, dropping it and everything
                        // after it; if entry is absent the list is kept whole.
                        if (item == entry) {
                            break
                        }
                        remaining.add(item)
                    }
                    state.updateState(null, remaining)
                }
                Unit
            }
            1 -> {
                (capture1 as RoutingHelper).removeEntry(capture2 as LruCounter, false)
                Unit
            }
            2 -> {
                val appInfo = capture1 as AppInfo
                var service = (capture2 as MetricsRegistry).service
                // The flavor label depends on the enum order of AppConfig; reordering its
                // constants changes what is reported.
                val flavorName = when (AppConfig.current.ordinal) {
                    0 -> "int"
                    1 -> "uat"
                    2, 3, 4, 5, 6 -> "test"
                    7 -> "production"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only production and staging use the main gateway; every other configuration goes
                // to the devtest gateway.
                val endpoint = if (AppConfig.current != AppConfig.PRODUCTION && AppConfig.current != AppConfig.STAGING) {
                    "https://otel-gateway-grpc-devtest.telemetry.example"
                } else {
                    "https://otel-gateway-grpc.telemetry.example"
                }
                val exportInterval =
                    if (AppConfig.current != AppConfig.PRODUCTION && AppConfig.current != AppConfig.STAGING) 15000L else 60000L
                Logger2.log(
                    6,
                    "Endpoint: $endpoint",
                    null
                )
                Logger2.log(
                    6,
                    "Export Interval: " + exportInterval + "ms",
                    null
                )
                Logger2.log(
                    6,
                    "Current Flavor: " + AppConfig.current,
                    null
                )
                val exporterBuilder = MetricExporterBuilder()
                val settings = exporterBuilder.settings
                settings.setEndpoint(endpoint)
                val timeout = ServiceDefinitionsHelper.defaultTimeout()
                Objects.requireNonNull(timeout, "timeout")
                val nanos = timeout.toNanos()
                // A zero timeout is treated as no limit rather than an immediate timeout.
                settings.timeoutNanos =
                    if (nanos == 0L) Long.MAX_VALUE else TimeUnit.NANOSECONDS.toNanos(nanos)
                val exporter = MetricExporter(
                    settings,
                    settings.buildSender(),
                    exporterBuilder.temporality,
                    exporterBuilder.aggregation,
                    exporterBuilder.memoryMode
                )
                var debugExporter: DebugMetricExporter? = null
                // Outside production a second exporter is attached, so metrics are read by two
                // readers on the same interval.
                if (AppConfig.current != AppConfig.PRODUCTION) {
                    debugExporter = DebugMetricExporter()
                }
                // Falls back to a fixed service name when the registry provides none.
                if (service == null) {
                    val lower = "ExampleApp".lowercase()
                    service = "$lower-android"
                }
                // The attribute builder starts with room for nine entries; seven are added below.
                val attributes = ListBuilder(0.toByte(), 9)
                attributes.put(ServiceAttributes.SERVICE_NAME, service)
                attributes.put(ServiceAttributes.SERVICE_VERSION, "2.1.0")
                val stringType = ValueType.STRING
                attributes.put(AttributeKeys.create("os.type", stringType), "android")
                attributes.put(AttributeKeys.create("service.namespace", stringType), "mobile-app")
                attributes.put(AttributeKeys.create("deployment.environment", stringType), flavorName)
                attributes.put(AttributeKeys.create("telemetry.sdk.name", stringType), "opentelemetry")
                attributes.put(AttributeKeys.create("telemetry.sdk.language", stringType), "kotlin")
                // Merging onto the default resource lets these attributes sit alongside the
                // defaults, with the created resource given as the merge argument.
                val resource = ServiceResource.defaultResource.merge(ServiceResource.create(attributes.build()))
                val printer = AttributePrinter(11)
                // Prints every resulting resource attribute.
                resource.attributes.forEach(BiConsumerAdapter(printer, 0))
                val readers = IdentityHashMap<Any?, Any?>()
                val producers = ArrayList<Any?>()
                val views = ArrayList<Any?>()
                val exemplarFilter = ExemplarFilters.defaultFilter
                val viewConfig = ListBuilder(0.toByte(), 0)
                val interval = Duration.ofMillis(exportInterval)
                Objects.requireNonNull(interval, "interval")
                val intervalNanos = interval.toNanos()
                Objects.requireNonNull(TimeUnit.NANOSECONDS, "unit")
                // Throws when the interval is zero or negative, before any scheduler thread is
                // created.
                Checks.checkArgument(intervalNanos > 0L, "interval must be positive")
                val readerNanos = TimeUnit.NANOSECONDS.toNanos(intervalNanos)
                // Each periodic reader gets its own single-thread scheduler, so enabling the debug
                // exporter starts a second thread.
                val scheduler = Executors.newScheduledThreadPool(1, NamedThreadFactory("PeriodicMetricReader"))
                readers[PeriodicReader(exporter, readerNanos, scheduler)] = CardinalityLimits()
                if (debugExporter != null) {
                    val debugInterval = Duration.ofMillis(exportInterval)
                    Objects.requireNonNull(debugInterval, "interval")
                    val debugIntervalNanos = debugInterval.toNanos()
                    Checks.checkArgument(debugIntervalNanos > 0L, "interval must be positive")
                    val debugReaderNanos = TimeUnit.NANOSECONDS.toNanos(debugIntervalNanos)
                    val debugScheduler = Executors.newScheduledThreadPool(1, NamedThreadFactory("PeriodicMetricReader"))
                    readers[PeriodicReader(debugExporter, debugReaderNanos, debugScheduler)] = CardinalityLimits()
                }
                MeterProvider(
                    views,
                    readers,
                    producers,
                    resource,
                    exemplarFilter,
                    MeterConfigurator(viewConfig.items)
                )
            }
            3 -> {
                (capture1 as ActionHolder).action = capture2 as Action
                Unit
            }
            4 -> {
                (capture1 as SlotHolder).slot = capture2 as ComposableSlot
                Unit
            }
            5 -> {
                val sheetState = capture1 as BottomSheetState
                val scope = capture2 as StateHolderRef
                // The sheet only moves to partially expanded if its confirm callback allows it;
                // the handler reports true either way.
                if (sheetState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    CoroutineScopes.launch(
                        scope,
                        null,
                        null,
                        SheetTask(sheetState, null, 7),
                        3
                    )
                }
                true
            }
            6 -> {
                val sessionKey = capture1 as SessionKey
                val menuState = capture2 as SessionMenuState
                // Nothing changes when the key is the one currently selected.
                if (sessionKey != menuState.current) {
                    ListHelpers.removeAllMatching(
                        menuState.items,
                        LambdaDispatcher(
                            sessionKey,
                            12
                        )
                    )
                    // Requests recomposition so the removed items disappear from the menu.
                    val recomposeScope = menuState.recomposeScope
                    if (recomposeScope != null) {
                        recomposeScope.invalidate()
                    }
                }
                Unit
            }
            7 -> {
                val coordinatesState = capture1 as MutableState
                val offsetState = capture2 as MutableState
                // Result codes: 0 when either state is unset, otherwise 1 to 4 by which quadrant
                // the offset falls in relative to the root position of the coordinates.
                var position = 2
                if (coordinatesState.value != null && offsetState.value != null) {
                    // Converts the local origin (packed offset 0) into root coordinates.
                    val rootPosition = (coordinatesState.value as LayoutCoords).localToRoot(0L)
                    val offset = (offsetState.value as PackedOffset).packed
                    // Compares the packed x (high 32 bits) and y (low 32 bits) float coordinates
                    if (Float.fromBits((offset shr 32).toInt()) <= Float.fromBits((rootPosition shr 32).toInt())) {
                        // Offset is left of or level with the root position: 1 when it is also
                        // above, 3 otherwise.
                        position = if (Float.fromBits((offset and 0xffffffffL).toInt())
                            < Float.fromBits((rootPosition and 0xffffffffL).toInt())
                        ) 1 else 3
                    } else if (!(Float.fromBits((offset and 0xffffffffL).toInt())
                            < Float.fromBits((rootPosition and 0xffffffffL).toInt()))
                    ) {
                        // Offset is to the right and not above the root position; to the right and
                        // above keeps the initial value 2.
                        position = 4
                    }
                } else {
                    position = 0
                }
                position
            }
            8 -> {
                val watcher = capture1 as AccessibilityStateWatcher
                val manager = capture2 as AccessibilityManager
                // Listeners are removed from the same manager they were registered on; the touch
                // exploration and services listeners may be null and are skipped then.
                manager.removeAccessibilityStateChangeListener(watcher)
                val touchListener = watcher.touchExplorationListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services state listener API exists only from API 33.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = watcher.servicesStateListener
                    if (servicesListener != null) {
                        AccessibilityApi33.removeServicesStateListener(
                            manager,
                            ApiCasts.toServicesStateListener(servicesListener)
                        )
                    }
                }
                Unit
            }
            9 -> {
                val scope = capture1 as StateHolderRef
                val cacheClearer = capture2 as WebViewCacheClearer
                CoroutineScopes.launch(
                    scope,
                    null,
                    null,
                    CacheClearTask(
                        cacheClearer,
                        null,
                        0
                    ),
                    3
                )
                true
            }
            10 -> {
                val repository = capture1 as ConversationRepository
                val conversationId = capture2 as UUID
                val dao = repository.database().conversationEntryDao() as ConversationEntryDao
                // The first flag picks the direction: true returns entries older than the given
                // timestamp, false returns newer ones, newest first in both cases.
                val query = QueryStatement(
                    "\n            SELECT * FROM DatabaseConversationEntry\n            WHERE conversationId = ?\n                AND CASE WHEN ? THEN timestamp < ?\n                    ELSE timestamp > ? END\n            ORDER BY timestamp DESC\n        ",
                    DorveNoFieldTask(
                        conversationId,
                        1
                    )
                )
                val database = dao.database
                // The paging source is invalidated when any of these tables changes, so the list
                // must cover every table the entry query reads.
                val tables = arrayOf(
                    "DatabaseConversationEntryParticipantCrossRef",
                    "DatabaseParticipant",
                    "DatabaseAttachment",
                    "DatabaseOptionItem",
                    "DatabaseChoicesResponse",
                    "DatabaseItemWithInteractionsCrossRef",
                    "DatabaseItemWithInteractions",
                    "DatabaseCarousel",
                    "DatabaseRichLink",
                    "DatabaseWebView",
                    "DatabaseFormOptionItemCrossRef",
                    "DatabaseSelectInput",
                    "DatabaseDatePickerInput",
                    "DatabaseTextInput",
                    "DatabaseSingleInputSection",
                    "DatabaseFormInputs",
                    "DatabaseFormOptionItemSelectionCrossRef",
                    "DatabaseInputValue",
                    "DatabaseRecordResult",
                    "DatabaseFormError",
                    "DatabaseFormResponse",
                    "DatabaseCitedReference",
                    "DatabaseCitedInlineMetadata",
                    "DatabaseCitedDetails",
                    "DatabaseCitation",
                    "DatabaseExperienceType",
                    "DatabaseExperienceTypeChoices",
                    "DatabaseErrorDetail",
                    "DatabaseErrorMessage",
                    "DatabaseExperienceTypeResponse",
                    "DatabaseCancelAction",
                    "DatabaseMessage",
                    "DatabaseEntriesParticipantCrossRef",
                    "DatabaseParticipantMenu",
                    "DatabaseEntries",
                    "DatabaseRoutingResult",
                    "DatabaseRoutingWorkResult",
                    "DatabaseSessionStatusChanged",
                    "DatabaseValsaRex",
                    "DatabaseUnknownEntry",
                    "DatabaseConversationEntry"
                )
                ConversationEntryPagingSource(query, dao, database, tables)
            }
            11 -> {
                val callback = capture1 as ValueCallback2
                val fileAsset = capture2 as FileAsset?
                callback.invoke(if (fileAsset != null) fileAsset.parentEntryId else null)
                Unit
            }
            12 -> {
                val fileAsset = capture1 as FileAsset?
                val context = capture2 as Context
                val file = if (fileAsset != null) fileAsset.file else null
                // Sharing needs both the asset and its file; otherwise only the asset id, possibly
                // null, is logged.
                if (fileAsset == null || file == null) {
                    LogHelper.logWithValue(
                        "Cannot share file with entryId: ",
                        if (fileAsset != null) fileAsset.id else null,
                        AttachmentViewerRoute.logger,
                        Level.INFO
                    )
                } else {
                    FileSharing.shareFile(
                        context,
                        file,
                        file.name
                    )
                }
                Unit
            }
            13 -> {
                val decoderFactory = capture1 as DecoderFactory
                ComposeUtils.lazyValue(ContentPair(decoderFactory, capture2 as TaskContinuation))
            }
            14 -> {
                val holder = capture1 as CounterHolder
                val callback = capture2 as ScheduledCallback
                // The callback runs only when the counter has dropped to zero.
                if ((holder.counter as AtomicCounter).get() == 0) {
                    callback.invoke()
                }
                Unit
            }
            15 -> {
                val set = capture1 as PackedSet
                val tracker = capture2 as CompositionTracker
                val elements = set.elements
                val metadata = set.metadata
                // metadata.size - 2 is the index of the last group scanned; when it is negative
                // nothing is visited.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot; each metadata long describes eight slots
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slots = metadata[index]
                        // Each metadata byte describes one slot; this test skips a whole long when
                        // none of its eight bytes has the high bit clear, so only groups holding
                        // at least one occupied slot are scanned.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The last metadata long may cover fewer than eight slots: this
                            // evaluates to 8 while index < lastIndex and to 7 at index ==
                            // lastIndex, and a short count ends the walk after that group.
                            val count = 8 - (index - lastIndex).inv().ushr(31)
                            for (slot in 0 until count) {
                                // A byte below 128 marks an occupied slot; bytes with the high bit
                                // set are empty or deleted and are skipped.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is the group index times eight plus the
                                    // slot within the group, e.g. group 2, slot 5 reads
                                    // elements[21].
                                    tracker.track(elements[(index shl 3) + slot])
                                }
                                // Shifts the next slot's metadata byte into the low eight bits.
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                Unit
            }
            16 -> {
                val item = capture1 as EntryItem
                val uriOpener = capture2 as UriOpener
                val openUri: (String) -> Unit = uriOpener::openUri
                if (item.entry.payload is EntryPayload.MessagePayload) {
                    val format = MessageFormats.formatOf(item)
                    if (format is StaticContentFormat.WebViewFormat) {
                        format.formattedUri?.toString()?.let { openUri(it) }
                    }
                }
                Unit
            }
            17 -> {
                val state = capture1 as SubmissionState
                val callback = capture2 as ValueCallback2
                if (state is SubmittedState) {
                    callback.invoke(DorveNoMode.SubmissionReceipt)
                }
                Unit
            }
            18 -> {
                (capture1 as ValueCallback2).invoke(
                    (capture2 as Uri?).toString()
                )
                Unit
            }
            19 -> {
                val contentState = capture1 as ObservedState
                val listState = capture2 as ListStateHolder
                val content = contentState.value as ListIntervalContent
                ListItemProvider(
                    listState,
                    content,
                    androidx.compose.foundation.lazy.layout.c_2(
                        listState.scrollPosition.nearestRange.value as IndexRange,
                        content
                    )
                )
            }
            20 -> {
                val registry = capture1 as StateRegistry
                val holderFactory = capture2 as SaveableStateFactory
                SaveableItemCache(
                    registry,
                    EmptyMaps.instance,
                    holderFactory
                )
            }
            21 -> {
                val context = capture1 as ExecutionContext
                val body = capture2 as Body
                s0_2.E(GlobalScopeHolder.instance, context, WriteBodyTask(body, null, 17), 2).b as io.ktor.utils.io.m_2
            }
            22 -> {
                "Only found " + (capture1 as kotlin.jvm.internal.w_2).a + " digits in a row, but need to parse " + (capture2 as DigitSpan).requiredDigits()
            }
            23 -> {
                val contentState = capture1 as ObservedState
                val gridState = capture2 as GridStateHolder
                val content = contentState.value as GridIntervalContent
                val range = (gridState.scrollPosition.nearestRange as RangeState).value as IndexRange
                GridItemProvider(
                    gridState,
                    content,
                    androidx.compose.foundation.lazy.layout.c_2(range, content)
                )
            }
            24 -> {
                capture1 as ImageSizing
                val inputs = capture2 as ImageSizeInputs
                val density = inputs.density
                val maxSize =
                    ((inputs.maxSize as SnapshotValue).value as PackedSize).packed
                val imageSize =
                    ((inputs.imageSize as SnapshotValue).value as PackedSize).packed
                val widthBits: Long
                val heightBits: Long
                // 9205357640488583168L is the packed value of an unspecified size
                if (maxSize == 9205357640488583168L) {
                    // With no maximum size known, a fixed 180 by 180 placeholder is packed.
                    widthBits = 180.0f.toRawBits().toLong() shl 32
                    heightBits = 180.0f.toRawBits().toLong()
                } else if (imageSize != 9205357640488583168L) {
                    val imageWidth = Float.fromBits((imageSize shr 32).toInt())
                    val maxWidth = Float.fromBits((maxSize shr 32).toInt())
                    val width = Math.min(imageWidth, maxWidth)
                    // When the image is narrower than the limit its own height is kept unscaled.
                    val height = if (imageWidth < maxWidth) {
                        Float.fromBits((imageSize and 0xffffffffL).toInt())
                    } else {
                        // Scales the height by maxWidth / imageWidth to keep the aspect ratio,
                        // e.g. a 400x300 image with maxWidth 200 gives 200x150.
                        maxWidth * Float.fromBits((imageSize and 0xffffffffL).toInt()) / imageWidth
                    }
                    val widthDp = DpValues.of(density.pxToDp(width))
                    val heightDp = DpValues.of(density.pxToDp(height))
                    widthBits = widthDp.toRawBits().toLong() shl 32
                    heightBits = heightDp.toRawBits().toLong()
                } else {
                    // With a known maximum but no image size yet, the placeholder takes the full
                    // maximum width and a fixed height of 180.
                    widthBits = DpValues.of(density.pxToDp(Float.fromBits((maxSize shr 32).toInt()))).toRawBits().toLong() shl 32
                    heightBits = 180.0f.toRawBits().toLong()
                }
                // Packs width into the high 32 bits and height into the low 32 bits; the mask
                // stops a sign-extended height from overwriting the width bits.
                PlaceholderConfig(widthBits or (heightBits and 0xffffffffL))
            }
            25 -> {
                val request = capture1 as DecodeRequest
                val resultRef = capture2 as kotlin.jvm.internal.u_2
                ComposeUtils.imageSource(request.input, request.config).use { imageSource ->
                    var source = DecoderSources.toDecoderSource(
                        imageSource,
                        request.options,
                        true
                    )
                    // Falls back to an in-memory copy only when no direct decoder source can be
                    // made from the input.
                    if (source == null) {
                        // Reads the whole source into a direct buffer the decoder can use
                        val buffer = imageSource.source().use { bufferedSource ->
                            bufferedSource.require(Long.MAX_VALUE)
                            // The buffered size is truncated to Int, so sources over 2 GB do not
                            // fit in one buffer.
                            val byteBuffer = ByteBuffer.allocateDirect(
                                bufferedSource.buffer().size.toInt()
                            )
                            // Copies in chunks until the buffer is drained, then flip makes the
                            // written bytes readable from position zero.
                            while (!bufferedSource.buffer().exhausted()) {
                                bufferedSource.buffer().read(byteBuffer)
                            }
                            (byteBuffer as Buffer).flip()
                            byteBuffer
                        }
                        source = ImageDecoder.createSource(buffer)
                    }
                    ImageDecoder.decodeDrawable(
                        source,
                        DecodeHeaderListener(
                            request,
                            resultRef,
                            1
                        )
                    )
                }
            }
            26 -> {
                (capture1 as Regex).matches(capture2 as CharSequence)
            }
            27 -> {
                val scrollState = capture1 as ScrollStateHolder
                val scope = capture2 as StateHolderRef
                if (scrollState.canScrollToEnd()) {
                    CoroutineScopes.launch(
                        scope,
                        null,
                        null,
                        ScrollToEndCheckJob(scrollState, null),
                        3
                    )
                }
                Unit
            }
            28 -> {
                val newValue = capture1 as TextFieldValue
                val state = capture2 as MutableState
                // The state is replaced only when the selection or composition differs; text
                // changes alone do not trigger an update.
                if (!TextRanges.areEqual(newValue.selection, (state.value as TextFieldValue).selection)
                    || newValue.composition != (state.value as TextFieldValue).composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            else -> {
                val transformer = capture1 as TextTransformer?
                var result = capture2 as StyledText?
                if (transformer != null) {
                    val transforms = transformer.transforms
                    // With no transforms the text is reused as is; otherwise each transform runs
                    // in order on a shared scope.
                    val transformed = if (transforms.isEmpty()) {
                        transformer.text
                    } else {
                        val scope = TextTransformScope(transformer.text)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms[index] as ValueCallback2).invoke(scope)
                        }
                        scope.text
                    }
                    transformer.text = transformed
                    // A null transformed text keeps the previously passed result.
                    if (transformed != null) {
                        result = transformed
                    }
                }
                result
            }
        }
    }
}
