// The bodies of DispatchingLambda (DispatchingLambda.kt) that can't compile, moved here unchanged: cases 0
// and 1 are androidx.navigation's NavigatorState pop (its back-stack lock and state) and the
// NavController's pop; case 2 is the app's OpenTelemetry meter provider (OTLP exporter, resource,
// periodic readers) with the SDK builders' build() inlined, so it calls the package-private
// constructors of OtlpGrpcMetricExporter and SdkMeterProvider and the SDK's internal attribute and
// exemplar classes (the OpenTelemetry SDK is not in the build); case 5 is material3's bottom-sheet drag
// handle action, 6 material3 SnackbarHost's FadeInFadeOutState (private) dropping a finished item, 8 Compose UI's accessibility listener removal, 13 and 25 Coil's and the image
// decoder's decode, 15 Compose runtime's scatter-set walk, 19, 20 and 23 Compose foundation's lazy
// list/grid item providers (internal), 21 Ktor's body writer, 22 kotlinx-datetime's digit parser,
// 24 the markdown renderer's image placeholder, 28 and the last Compose foundation's text field
// value and output transformation (internal). Left out of the build (left-out.txt).
package app.dispatch

import android.graphics.ImageDecoder
import android.os.Build
import app.chat.ui2.LambdaDispatcher
import app.collections.ListHelpers
import app.ui.SessionKey
import app.ui.material.SessionMenuState
import android.view.accessibility.AccessibilityManager
import app.AppInfo
import app.async.TaskContinuation
import app.base.ContentPair
import app.collection.scatter.PackedSet
import app.collections.EmptyMaps
import app.compat.ApiCasts
import app.navigation4.AppConfig
import app.core.Logger2
import app.coroutines.GlobalScopeHolder
import app.coroutines.context.ExecutionContext
import app.datetime.format.DigitSpan
import app.diagnostics.AttributePrinter
import app.image.DecodeRequest
import app.image.compat.DecoderSources
import app.image.source.DecodeHeaderListener
import app.io.WriteBodyTask
import app.media.sizing.ImageSizing
import app.modules.ServiceDefinitionsHelper
import app.network.BiConsumerAdapter
import app.network.MetricsRegistry
import app.ranges.IndexRange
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
import app.ui.ComposeUtils
import app.ui.accessibility.AccessibilityApi33
import app.ui.accessibility.AccessibilityStateWatcher
import app.ui.geometry.PackedSize
import app.ui.lazy.RangeState
import app.ui.lazy.SaveableItemCache
import app.ui.lazygrid.GridIntervalContent
import app.ui.lazygrid.GridItemProvider
import app.ui.lazygrid.GridStateHolder
import app.ui.lazylist.ListIntervalContent
import app.ui.lazylist.ListItemProvider
import app.ui.lazylist.ListStateHolder
import app.ui.material.BottomSheetState
import app.ui.material.SheetPosition
import app.ui.material.SheetTask
import app.ui.runtime.CompositionTracker
import app.ui.runtime.ObservedState
import app.ui.runtime.SnapshotValue
import app.ui.saveable.SaveableStateFactory
import app.ui.saveable.StateRegistry
import app.ui.text.StyledText
import app.ui.text.TextRanges
import app.ui.text.input.TextFieldValue
import app.ui.text.transform.TextTransformScope
import app.ui.text.transform.TextTransformer
import app.ui.unit.DpValues
import body.Body
import image.decode.DecoderFactory
import io.ktor.utils.io.s0_2
import markdown.render.ImageSizeInputs
import markdown.render.PlaceholderConfig
import java.nio.Buffer
import java.nio.ByteBuffer
import java.time.Duration
import java.util.IdentityHashMap
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs the body selected by caseId on the two captured values, casting each one to what that case
 * needs. Cases that only act return Unit; the others return the object, Boolean or String they
 * build. The when matches by value, so branch order has no effect, and any caseId not listed (3, 4
 * and 7 among them) reaches the last branch.
 */
private fun DispatchingLambda.invokeLibrary(): Any? {
        return when (caseId) {
            0 -> {
                val holder = capture1 as JsonUtils
                val entry = capture2 as LruCounter
                // Reading state.value and writing the shortened list both happen under
                // holder.lock. Another holder of that lock therefore cannot change the list
                // between the read and the write.
                synchronized(holder.lock) {
                    val state = holder.entries
                    val current = state.value as Iterable<*>
                    val remaining = ArrayList<Any?>()
                    // Keeps every entry that comes before the given one
                    for (item in current) {
                        // Stops at the first item equal to entry, so that item and every later one
                        // are dropped. For example, [a, b, c, b] with b gives [a]. An entry that
                        // is not in the list leaves every item in place.
                        if (item == entry) {
                            break
                        }
                        remaining.add(item)
                    }
                    // The new ArrayList replaces the state's value as a whole. The list that was
                    // read from state.value is only iterated, never modified.
                    state.updateState(null, remaining)
                }
                Unit
            }
            6 -> {
                val sessionKey = capture1 as SessionKey
                val menuState = capture2 as SessionMenuState
                // Nothing happens when sessionKey equals menuState.current. Otherwise, every item
                // matched by LambdaDispatcher(sessionKey, 12) is removed from menuState.items.
                if (sessionKey != menuState.current) {
                    ListHelpers.removeAllMatching(
                        menuState.items,
                        LambdaDispatcher(
                            sessionKey,
                            12
                        )
                    )
                    // The recompose scope is invalidated only after a removal pass, and only when
                    // one is set.
                    val recomposeScope = menuState.recomposeScope
                    if (recomposeScope != null) {
                        recomposeScope.invalidate()
                    }
                }
                Unit
            }
            // Passes false as the second argument of removeEntry. The case returns Unit whatever
            // removeEntry returns.
            1 -> {
                (capture1 as RoutingHelper).removeEntry(capture2 as LruCounter, false)
                Unit
            }
            2 -> {
                val appInfo = capture1 as AppInfo
                var service = (capture2 as MetricsRegistry).service
                // Maps the config's ordinal to the deployment.environment value: 0 gives int, 1
                // gives uat, 2 to 6 give test, and 7 gives production. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val flavorName = when (AppConfig.current.ordinal) {
                    0 -> "int"
                    1 -> "uat"
                    2, 3, 4, 5, 6 -> "test"
                    7 -> "production"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only PRODUCTION and STAGING get the production endpoint and the 60000 ms export
                // interval. Every other config gets the dev-test endpoint and 15000 ms.
                val endpoint = if (AppConfig.current != AppConfig.PRODUCTION && AppConfig.current != AppConfig.STAGING) {
                    "https://otel-gateway-grpc-devtest.telemetry.example"
                } else {
                    "https://otel-gateway-grpc.telemetry.example"
                }
                val exportInterval =
                    if (AppConfig.current != AppConfig.PRODUCTION && AppConfig.current != AppConfig.STAGING) 15000L else 60000L
                // The endpoint, the interval and the current config are logged at level 6 before
                // anything is built.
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
                // A zero timeout is stored as Long.MAX_VALUE, so it means no limit rather than an
                // immediate timeout. Any other value is kept in nanoseconds.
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
                // Only PRODUCTION runs without the debug exporter. STAGING gets a debug exporter
                // even though it uses the production endpoint and interval.
                if (AppConfig.current != AppConfig.PRODUCTION) {
                    debugExporter = DebugMetricExporter()
                }
                // When the registry has no service name, a fixed lowercase app name followed by
                // "-android" is used instead.
                if (service == null) {
                    val lower = "ExampleApp".lowercase()
                    service = "$lower-android"
                }
                // Collects seven attributes: the service name and version plus five fixed string
                // keys. Of these, deployment.environment carries the flavor from above, for
                // example "uat" for ordinal 1.
                val attributes = ListBuilder(0.toByte(), 9)
                attributes.put(ServiceAttributes.SERVICE_NAME, service)
                attributes.put(ServiceAttributes.SERVICE_VERSION, "2.1.0")
                val stringType = ValueType.STRING
                attributes.put(AttributeKeys.create("os.type", stringType), "android")
                attributes.put(AttributeKeys.create("service.namespace", stringType), "mobile-app")
                attributes.put(AttributeKeys.create("deployment.environment", stringType), flavorName)
                attributes.put(AttributeKeys.create("telemetry.sdk.name", stringType), "opentelemetry")
                attributes.put(AttributeKeys.create("telemetry.sdk.language", stringType), "kotlin")
                // The created resource is merged into ServiceResource.defaultResource. The merged
                // resource goes both to the printing step and to the meter provider.
                val resource = ServiceResource.defaultResource.merge(ServiceResource.create(attributes.build()))
                val printer = AttributePrinter(11)
                // Hands each attribute of the merged resource to BiConsumerAdapter(printer, 0).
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
                // With 15000 ms the interval is 15,000,000,000 ns. checkArgument rejects a zero or
                // negative interval, which neither of the two fixed intervals produces.
                Checks.checkArgument(intervalNanos > 0L, "interval must be positive")
                val readerNanos = TimeUnit.NANOSECONDS.toNanos(intervalNanos)
                // Each reader gets its own single-thread scheduler. The readers map compares keys
                // by identity, so the exporter reader and the debug reader remain separate
                // entries, each with its own CardinalityLimits.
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
                // The built provider is this case's result. The views and producers lists are
                // passed in empty.
                MeterProvider(
                    views,
                    readers,
                    producers,
                    resource,
                    exemplarFilter,
                    MeterConfigurator(viewConfig.items)
                )
            }
            5 -> {
                val sheetState = capture1 as BottomSheetState
                val scope = capture2 as StateHolderRef
                // Launches the SheetTask in scope only when confirmValueChange accepts
                // PartiallyExpanded. A refusal leaves the sheet as it is.
                if (sheetState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    CoroutineScopes.launch(
                        scope,
                        null,
                        null,
                        SheetTask(sheetState, null, 7),
                        3
                    )
                }
                // Returns true whether or not the change was confirmed and the task launched.
                true
            }
            8 -> {
                val watcher = capture1 as AccessibilityStateWatcher
                val manager = capture2 as AccessibilityManager
                // The state-change listener is always removed. The touch-exploration listener is
                // removed only when the watcher has one.
                manager.removeAccessibilityStateChangeListener(watcher)
                val touchListener = watcher.touchExplorationListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services-state listener is removed only on API 33 or later, through
                // AccessibilityApi33, and only when one is set.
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
            13 -> {
                val decoderFactory = capture1 as DecoderFactory
                ComposeUtils.lazyValue(ContentPair(decoderFactory, capture2 as TaskContinuation))
            }
            15 -> {
                val set = capture1 as PackedSet
                val tracker = capture2 as CompositionTracker
                val elements = set.elements
                val metadata = set.metadata
                // Takes metadata.size minus 2 as the last word to read, so the final metadata word
                // is never visited. For example, a size of 3 visits words 0 and 1.
                val lastIndex = metadata.size - 2
                // Visits every occupied slot; each metadata long describes eight slots
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slots = metadata[index]
                        // Skips a whole word when all eight of its bytes have the top bit set and
                        // the lowest bit clear. Words with any other byte pattern are scanned slot
                        // by slot.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every word before the last covers 8 slots. At index == lastIndex,
                            // the inverted difference is -1, ushr 31 gives 1, and the word covers
                            // 7 slots. For example, with lastIndex 1, word 0 reads 8 slots and
                            // word 1 reads 7.
                            val count = 8 - (index - lastIndex).inv().ushr(31)
                            for (slot in 0 until count) {
                                // A byte below 128 (top bit clear) marks a slot whose element is
                                // tracked. Its element sits at index * 8 + slot, because each word
                                // covers eight slots.
                                if ((slots and 0xffL) < 128L) {
                                    tracker.track(elements[(index shl 3) + slot])
                                }
                                slots = slots shr 8
                            }
                            // Only the last word has a count below 8, so the walk ends right after
                            // that word has been scanned.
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
            19 -> {
                val contentState = capture1 as ObservedState
                val listState = capture2 as ListStateHolder
                val content = contentState.value as ListIntervalContent
                // Builds the list's item provider from the list state, the current interval
                // content, and what c_2 makes of the nearest index range together with that
                // content.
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
            // Builds the parse error text. For example, 2 and a requiredDigits of 4 give "Only
            // found 2 digits in a row, but need to parse 4".
            22 -> {
                "Only found " + (capture1 as kotlin.jvm.internal.w_2).a + " digits in a row, but need to parse " + (capture2 as DigitSpan).requiredDigits()
            }
            23 -> {
                val contentState = capture1 as ObservedState
                val gridState = capture2 as GridStateHolder
                val content = contentState.value as GridIntervalContent
                // Works like case 19 for grids, except that nearestRange is cast to RangeState
                // before its value is read.
                val range = (gridState.scrollPosition.nearestRange as RangeState).value as IndexRange
                GridItemProvider(
                    gridState,
                    content,
                    androidx.compose.foundation.lazy.layout.c_2(range, content)
                )
            }
            24 -> {
                // Computes the image placeholder size as width and height packed into one Long,
                // with width in the upper 32 bits and height in the lower 32.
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
                    widthBits = 180.0f.toRawBits().toLong() shl 32
                    heightBits = 180.0f.toRawBits().toLong()
                } else if (imageSize != 9205357640488583168L) {
                    val imageWidth = Float.fromBits((imageSize shr 32).toInt())
                    val maxWidth = Float.fromBits((maxSize shr 32).toInt())
                    val width = Math.min(imageWidth, maxWidth)
                    // A narrower image keeps its own height. A wider or equally wide image is
                    // scaled down to the max width with its aspect ratio kept. For example, a 1000
                    // by 500 image with a max width of 400 gives 400 by 200.
                    val height = if (imageWidth < maxWidth) {
                        Float.fromBits((imageSize and 0xffffffffL).toInt())
                    } else {
                        maxWidth * Float.fromBits((imageSize and 0xffffffffL).toInt()) / imageWidth
                    }
                    // Both pixel values are converted to dp through the input density before they
                    // are packed.
                    val widthDp = DpValues.of(density.pxToDp(width))
                    val heightDp = DpValues.of(density.pxToDp(height))
                    widthBits = widthDp.toRawBits().toLong() shl 32
                    heightBits = heightDp.toRawBits().toLong()
                } else {
                    // With a max size but no image size, the width is the max width converted to
                    // dp and the height is a fixed 180.
                    widthBits = DpValues.of(density.pxToDp(Float.fromBits((maxSize shr 32).toInt()))).toRawBits().toLong() shl 32
                    heightBits = 180.0f.toRawBits().toLong()
                }
                // The height is masked to its lower 32 bits so that it cannot spill into the width
                // half when the two are ORed together.
                PlaceholderConfig(widthBits or (heightBits and 0xffffffffL))
            }
            25 -> {
                val request = capture1 as DecodeRequest
                val resultRef = capture2 as kotlin.jvm.internal.u_2
                // The image source is closed by use once decoding finishes or throws. The decoded
                // drawable is this case's result.
                ComposeUtils.imageSource(request.input, request.config).use { imageSource ->
                    var source = DecoderSources.toDecoderSource(
                        imageSource,
                        request.options,
                        true
                    )
                    // When no decoder source can be made directly, the whole input is copied into
                    // a direct ByteBuffer and ImageDecoder reads from that instead.
                    if (source == null) {
                        // Reads the whole source into a direct buffer the decoder can use
                        val buffer = imageSource.source().use { bufferedSource ->
                            bufferedSource.request(Long.MAX_VALUE)
                            // request(Long.MAX_VALUE) buffers all remaining bytes first. The
                            // buffer's size at that point therefore fixes the capacity of the
                            // direct buffer.
                            val byteBuffer = ByteBuffer.allocateDirect(
                                bufferedSource.buffer().size.toInt()
                            )
                            // Drains the buffered bytes into byteBuffer. flip then moves the
                            // position back to 0 and the limit to the number of bytes written, so
                            // the decoder reads from the start.
                            while (!bufferedSource.buffer().exhausted()) {
                                bufferedSource.buffer().read(byteBuffer)
                            }
                            (byteBuffer as Buffer).flip()
                            byteBuffer
                        }
                        source = ImageDecoder.createSource(buffer)
                    }
                    // The header listener receives the request and resultRef, so decoding options
                    // can be applied when the image header is read.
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
            28 -> {
                val newValue = capture1 as TextFieldValue
                val state = capture2 as MutableState
                // state is updated only when the selection or the composition differs from the
                // stored value. A newValue with the same selection and composition leaves state
                // unchanged, even if its text differs.
                if (!TextRanges.areEqual(newValue.selection, (state.value as TextFieldValue).selection)
                    || newValue.composition != (state.value as TextFieldValue).composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            else -> {
                // With a null transformer, capture2 is returned as it is.
                val transformer = capture1 as TextTransformer?
                var result = capture2 as StyledText?
                if (transformer != null) {
                    val transforms = transformer.transforms
                    // With no transforms, transformer.text is kept as it is. Otherwise every
                    // transform runs in list order on one shared scope that starts from that text,
                    // and the scope's final text is the result.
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
                    // The result is written back to transformer.text. It replaces capture2 only
                    // when it is not null, so a null result returns capture2 unchanged.
                    transformer.text = transformed
                    if (transformed != null) {
                        result = transformed
                    }
                }
                result
            }
        }
}
