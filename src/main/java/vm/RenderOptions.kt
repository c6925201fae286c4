/*
 * Bundles many unrelated behaviours behind one class that keeps an integer kind and two untyped
 * slots, primary and secondary, whose contents are chosen by the constructor used. Each method
 * casts the slots to the types it needs. The behaviours are: writing protobuf extension fields,
 * snapping a lazy list, applying text edit commands, running HTTP statements, bridging OkHttp
 * callbacks to a coroutine continuation, applying window insets to a bottom sheet, parsing
 * constraint-set XML and vector path strings, sampling reservoir cells, resolving instances
 * through DI scopes, and caching feature decisions in storage. A method must only be called on an
 * instance built by the constructor that filled the slots with the types it casts to. Some methods
 * also replace slot contents so that later calls see the new state.
 */
package vm

import adders.CounterWrapper
import android.content.Context
import android.content.res.XmlResourceParser
import android.os.Build
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import atomic.AtomicFlag
import autofill.ContentCaptureSessionApi29
import builders.Client
import builders.ClientBuilder
import callbacks.CancelAction
import client.HttpClient
import collection.LinkedScatterSet
import collection.ObjectIntMap
import collection.SlotIdsSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import components.DeserializedDescriptorResolver
import constraints.Constraint
import constraints.ConstraintAttribute
import constraints.ConstraintSet
import core.Container
import counters.AtomicLongCounter
import counters.LongAdderSupport
import counters.LongCounter
import delegates.Delegate
import deserialization.ClassData
import deserialization.ClassDataFinder
import emoji.EmojiInputConnection
import emoji.EmojiKeyListener
import emoji.EmojiTextWatcher
import emojicompat.EmojiCompat
import engine.RequestData
import errors.ConnectTimeoutException
import exceptions.ResolutionException
import finder.KotlinClassFinder
import flows.StateView
import helpers.Iterators
import holders.Holder
import input.EditCommand
import input.TextFieldValue
import insets.OnApplyWindowInsetsListener
import insets.WindowInsetsCompat
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import lazylayout.LazyLayoutItem
import lazylayout.LazyLayoutItemContentFactory
import lazylist.LazyListItemInfo
import lazylist.LazyListLayoutInfo
import lazylist.LazyListState
import logging.LogLevel
import logs.ScopeLogger
import lookup.KotlinClassLookup
import metadata.MetadataVersion
import metrics.CellSelector
import metrics.DoubleReservoir
import metrics.EmojiEditTextHelper
import metrics.ExemplarFilter
import metrics.LongReservoir
import metrics.ReservoirCell
import metrics.ReservoirFactory
import naming.ClassId
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import options.Mode
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import padding.RelativePadding
import parameters.ParametersHolder
import plugins.SaveBody
import plugins.TimeoutConfig
import plugins.TimeoutExceptions
import proto.ExtendableMessage
import proto.FieldDescriptor
import proto.FieldSet
import proto.FieldType
import proto.Message
import qualifiers.Qualifier
import qualifiers.TypeQualifier
import reflect.ReflectClassUtil
import registry.InstanceRegistry
import request.HttpRequestBuilder
import resources.Styleables
import saving.SavedCalls
import scopes.Scope
import settings.AccountSettings
import shared.OutputBuffer
import shared.ResolutionContext
import sheets.SheetInsetsHolder
import signatures.FunctionEnhancementBuilder
import signatures.PredefinedFunctionEnhancementInfo
import signatures.SignatureEnhancementBuilder
import signatures.TypeEnhancementInfo
import snapping.SnapDefaults
import snapping.SnapLayoutInfoProvider
import snapping.SnapPosition
import state.Cancellable
import state.ValueHolder
import storage.LogManager
import storage.Storage
import streams.StreamAdapterIOException
import subcompose.SlotReusePolicy
import support.Link
import text.AnnotatedString
import text.TextRange
import text.TextRanges
import urls.Url
import util.LayoutUtils
import utils.Exceptions
import vector.ArcTo
import vector.CloseNode
import vector.CurveTo
import vector.FloatParser
import vector.HorizontalTo
import vector.LineTo
import vector.MoveTo
import vector.QuadTo
import vector.ReflectiveCurveTo
import vector.ReflectiveQuadTo
import vector.RelativeArcTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeMoveTo
import vector.RelativeQuadTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeReflectiveQuadTo
import vector.RelativeVerticalTo
import vector.VerticalTo
import views.ViewAutofill
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.function.Supplier
import java.util.logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.sign
import kotlin.reflect.KClass

/**
 * Every constructor funnels into this one, so kind, primary and secondary are the whole state.
 * Apart from the kind-keyed branches in the int-only constructor and toString, no method reads
 * kind; each method relies on the slot types alone.
 */
class RenderOptions(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : ClassDataFinder, SnapLayoutInfoProvider, ClientBuilder, Cancellable, SlotReusePolicy, Callback,
    OnApplyWindowInsetsListener, ReservoirFactory, CellSelector {

    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(value: Any?, kind: Int) : this(kind, value, null)

    /**
     * Kind 0 holds a request template and the client that runs it; fetchResponse,
     * fetchStreamingResponse and execute build each request from the template, and toString prints
     * the template's URL for this kind.
     */
    constructor(builder: HttpRequestBuilder, client: HttpClient) : this(0, builder, client)

    /**
     * The flag starts at 0 and is read by cancel(), which runs the action whenever the flag does
     * not hold 1.
     */
    constructor(action: CancelAction) : this(12, action, AtomicFlag(0))

    /**
     * onFailure and onResponse read these slots: the request data gives the URL and timeout
     * settings for error messages, and the continuation receives the outcome.
     */
    constructor(requestData: RequestData, continuation: CancellableContinuation<Response>) :
        this(19, requestData, continuation)

    /**
     * primary gets a long counter, built through CounterWrapper when LongAdderSupport reports it
     * is available and as an AtomicLongCounter otherwise. The supplier goes to secondary and must
     * yield a java.util.Random, because selectWeightedIndex casts its result.
     */
    constructor(randomSupplier: Supplier<*>) : this(
        28,
        if (LongAdderSupport.available) CounterWrapper(15) else AtomicLongCounter(1),
        randomSupplier
    )

    /**
     * The helper in secondary is used by setEnabled, readStyleAttributes and
     * onCreateInputConnection; the EditText in primary supplies the context for style lookup.
     */
    constructor(editText: EditText) : this(24, editText, EmojiEditTextHelper(editText))

    /**
     * The empty list in secondary is checked by resolveFromScope when it is told not to search
     * other scopes.
     */
    constructor(container: Container) : this(14, container, ArrayList<Any?>())

    /**
     * The map in secondary is scratch space that getSlotsToRetain clears and refills on each call.
     */
    constructor(contentFactory: LazyLayoutItemContentFactory) : this(17, contentFactory, ObjectIntMap())

    constructor(delegate: Delegate) : this(21, null, delegate)

    /**
     * Iterates the message's extension fields and primes secondary with the first entry, so
     * writeFields can test the current entry before advancing. With no extensions secondary stays
     * null, and every writeFields call returns at once.
     */
    constructor(message: ExtendableMessage) : this(20, message.extensions.fields.entries.iterator(), null) {
        val iterator = primary as Iterator<*>
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * The class name in primary becomes the prefix of every signature key that function() stores
     * into the builder's signatures.
     */
    constructor(builder: SignatureEnhancementBuilder, className: String) : this(3, className, builder)

    /**
     * Fills the slots according to kind. Kind 7 gets two insertion-ordered maps, kind 11 the IO
     * dispatcher and a logger, kind 15 a state flow with a view of it, and kind 18 a 64-float
     * scratch array that parsePathString grows when needed. Kind 13 stays empty, and any other
     * kind gets two Holder(0) objects.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            11 -> {
                primary = Dispatchers.IO
                secondary = Logger.getLogger("vm.j")
            }
            13 -> {
                primary = null
                secondary = null
            }
            15 -> {
                // The counter starts at Int.MIN_VALUE and post() raises it by one each time, so
                // every posted pair differs from the previous one. A state flow would otherwise
                // drop a re-post of an equal payload as unchanged.
                val flow = MutableStateFlow(Pair<Int, Any?>(Int.MIN_VALUE, null))
                primary = flow
                secondary = StateView(flow, 1)
            }
            18 -> secondary = FloatArray(64)
            else -> {
                primary = Holder(0)
                secondary = Holder(0)
            }
        }
    }

    /**
     * Only the request and the response are stored, under kind 22.
     */
    constructor(request: HttpRequestBuilder, code: Int, response: HttpResponse, cause: Throwable) :
        this(22, request, response)

    /**
     * Reaches the watcher through the helper's internal Link and acts only when the requested
     * state differs from the current one. A pending init callback is first taken out of
     * EmojiCompat's callback list so it no longer fires. Enabling then reprocesses the field's
     * text at once with EmojiCompat's current load state, instead of waiting for the next edit.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((secondary as EmojiEditTextHelper).internal as Link).secondary as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val emojiCompat = EmojiCompat.get()
                val callback = watcher.initCallback
                android.support.v4.media.session.a_2.v(callback, "initCallback cannot be null")
                val lock = emojiCompat.initLock
                // initCallbacks is guarded by initLock, so removal happens under the write lock,
                // and the finally block releases it even if removal throws.
                lock.writeLock().lock()
                try {
                    emojiCompat.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                EmojiTextWatcher.processTextOnEnablingEvent(watcher.editText, EmojiCompat.get().loadState())
            }
        }
    }

    /**
     * Writes, in iterator order, every extension entry whose field number is below end, and leaves
     * the first entry at or past end in secondary for the next call. Callers can interleave
     * extensions with ordinary fields by calling with rising limits. Example: entries numbered 5,
     * 10 and 20 with end 12 write 5 and 10 and stop at 20; a later call with end 30 writes 20 and
     * leaves secondary null.
     */
    fun writeFields(end: Int, output: OutputBuffer) {
        val iterator = primary as Iterator<*>
        while (true) {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as FieldDescriptor).number >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as FieldDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            val type = descriptor.type
            val number = descriptor.number
            // Repeated fields are written element by element, each with its own tag, rather than
            // as one packed block.
            if (descriptor.isRepeated) {
                for (element in value as List<*>) {
                    if (type == FieldType.GROUP) {
                        val message = element as Message
                        // A group has no length prefix. Its message is written between a start tag
                        // of wire type 3 and an end tag of wire type 4 that carry the same field
                        // number, following the protobuf group encoding.
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    FieldSet.writeElementNoTag(output, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val message = value as Message
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                FieldSet.writeElementNoTag(output, type, value)
            }
            // Advancing happens only after the current entry is fully written. A null entry ends
            // the loop on the next pass.
            secondary = if (iterator.hasNext()) iterator.next() as Map.Entry<*, *> else null
        }
    }

    /**
     * For each visible item that can be a snap target, computes the signed distance between its
     * offset and the spot the snap position assigns it. lowerBound keeps the closest distance at
     * or below zero and upperBound the closest at or above zero. Velocity then chooses between
     * them: a slow fling picks the nearer one, a fast positive fling picks upperBound and a fast
     * negative fling picks lowerBound. Example: distances -30 and 50 with a slow fling give -30; a
     * fast positive fling gives 50.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = primary as LazyListState
        val items = state.layoutInfo().visibleItemsInfo as List<*>
        val snapPosition = secondary as SnapPosition
        val size = items.size
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        for (i in 0 until size) {
            val item = items[i] as LazyListItemInfo
            val layoutItem = item as? LazyLayoutItem
            // Items such as sticky headers are not snap targets.
            if (layoutItem == null || !layoutItem.isStickyHeader()) {
                val viewportSize = LayoutUtils.singleAxisViewportSize(state.layoutInfo())
                // The viewport start offset is negated to serve as the leading content padding
                // that the snap position works from.
                val beforeContentPadding = -state.layoutInfo().viewportStartOffset
                val afterContentPadding = state.layoutInfo().afterContentPadding
                val offset = item.offset.toFloat() -
                    snapPosition.position(viewportSize, item.size, beforeContentPadding, afterContentPadding)
                // A distance of exactly zero qualifies for both bounds, so an item already in
                // place wins in every direction.
                if (offset <= 0.0f && offset > lowerBound) lowerBound = offset
                if (offset >= 0.0f && offset < upperBound) upperBound = offset
            }
        }
        val density = ((state.layoutInfoState as ValueHolder).value as LazyListLayoutInfo).density
        var direction = 0
        // Velocities whose magnitude is below the minimum fling velocity, converted to pixels with
        // the layout's density, leave direction at 0, meaning snap to the nearest item.
        if (!(abs(velocity) < density.toPx(SnapDefaults.MIN_FLING_VELOCITY))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        val result = when (direction) {
            0 -> if (abs(upperBound) <= abs(lowerBound)) upperBound else lowerBound
            1 -> upperBound
            2 -> lowerBound
            else -> 0.0f
        }
        // A bound stays infinite when no candidate lies on that side, for example with no visible
        // items or only sticky headers. An infinite result becomes 0, so the list does not move.
        return if (result == Float.POSITIVE_INFINITY || result == Float.NEGATIVE_INFINITY) 0.0f else result
    }

    /**
     * Applies the commands in order to the edit buffer held in secondary, then builds a
     * TextFieldValue from the buffer's text, selection and composition. The result is stored in
     * primary, where the next call reads the previous selection's direction.
     */
    fun applyEditCommands(editCommands: List<*>): TextFieldValue {
        val buffer = secondary as com.google.android.material.datepicker.p
        var lastCommand: EditCommand? = null
        try {
            val size = editCommands.size
            var i = 0
            while (i < size) {
                val command = editCommands[i] as EditCommand
                // The last command started is remembered, so the error report can point at the one
                // that threw.
                lastCommand = command
                command.applyTo(buffer)
                i++
            }
        } catch (e: Exception) {
            // The failure report lists the buffer's length, composition and selection, followed by
            // every command in the batch. The original exception is kept as the cause.
            val builder = StringBuilder()
            val length = (buffer.s as OutputBuffer).length()
            val composition = buffer.c().toString()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextRange.asString(TextRanges.pack(buffer.b, buffer.p)) + "):"
            )
            builder.append('\n')
            // The command that failed is marked in the listing.
            editCommands.joinTo(builder, "\n") { command ->
                (if (command === lastCommand) " > " else "   ") + command.toString()
            }
            throw RuntimeException(builder.toString(), e)
        }
        val text = AnnotatedString((buffer.s as OutputBuffer).toString())
        val newSelection = TextRanges.pack(buffer.b, buffer.p)
        val selection = TextRange(newSelection)
        // A reversed selection in the previous value is kept reversed.
        val finalSelection = if (!TextRange.isReversed((primary as TextFieldValue).selection)) {
            selection.packedValue
        } else {
            TextRanges.pack(TextRange.max(newSelection), TextRange.min(newSelection))
        }
        val value = TextFieldValue(text, finalSelection, buffer.c())
        primary = value
        return value
    }

    /**
     * Looks up the Kotlin class for the id with the default metadata version and returns null when
     * none is found; otherwise the resolver in secondary reads its class data.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val finder = primary as KotlinClassFinder
        val resolver = secondary as DeserializedDescriptorResolver
        val kotlinClass = KotlinClassLookup.findKotlinClass(finder, classId, MetadataVersion.DEFAULT) ?: return null
        ReflectClassUtil.classId(kotlinClass.klass).equals(classId)
        return resolver.readClassData(kotlinClass)
    }

    /**
     * Asks the container in primary to create an instance for the string held in secondary and
     * casts the result to Client; a null result passes through.
     */
    override fun build(): Client? {
        return (primary as Container).create(secondary as String, null, Mode.DEFAULT) as Client?
    }

    /**
     * Wraps a long reservoir from the factory in secondary together with the exemplar filter in
     * primary. The double variant below does the same with its own Link tag.
     */
    override fun createLongReservoir(): LongReservoir {
        return Link(28, primary as ExemplarFilter, (secondary as ReservoirFactory).createLongReservoir())
    }

    /**
     * compareAndSet(1, 1) succeeds only when the flag already holds 1 and never changes it. The
     * action therefore runs on every call made while the flag is not 1.
     */
    override fun cancel() {
        if (!(secondary as AtomicFlag).compareAndSet(1, 1)) {
            (primary as CancelAction).invoke()
        }
    }

    override fun createDoubleReservoir(): DoubleReservoir {
        return Link(27, primary as ExemplarFilter, (secondary as ReservoirFactory).createDoubleReservoir())
    }

    /**
     * Two slots can reuse each other exactly when the content factory reports equal content types
     * for their ids; two null types count as equal.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val contentFactory = primary as LazyLayoutItemContentFactory
        return contentFactory.getContentType(slotId) == contentFactory.getContentType(reusableSlotId)
    }

    /**
     * Walks the slot set in link order from its head, counting slots per content type. A slot
     * whose type already has seven counted slots is removed from the set. Example: nine slots of
     * one type in a row keep the first seven and remove the last two.
     */
    override fun getSlotsToRetain(slotIds: SlotIdsSet) {
        val counts = secondary as ObjectIntMap
        // Clearing first stops counts from an earlier pass carrying over into this one.
        counts.clear()
        val set = slotIds.set as LinkedScatterSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        // At most seven slots are retained per content type.
        while (index != Int.MAX_VALUE) {
            // The next index sits in 31 bits of the link word, starting at bit 31, and is read
            // before the current slot may be removed. Int.MAX_VALUE, all 31 bits set, marks the
            // end of the chain.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (primary as LazyLayoutItemContentFactory).getContentType(slotId)
            val keyIndex = counts.findKeyIndex(contentType)
            var count = if (keyIndex >= 0) counts.values[keyIndex] else 0
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.put(count, contentType)
            }
            index = next
        }
    }

    /**
     * Completes the response's job, so it can finish once its children do. Unless the body was
     * saved, the raw content is discarded. Then the method suspends until the job has fully
     * finished.
     */
    suspend fun cleanup(response: HttpResponse) {
        val job = response.coroutineContext().job as CompletableJob
        job.complete()
        if (!SaveBody.isSaved(response)) {
            try {
                io.ktor.utils.io.s0_2.c(response.rawContent())
            } catch (e: Throwable) {
                // Failures while discarding the body are ignored.
            }
        }
        // join is reached only after complete(), so it waits for the job's children rather than
        // for the job itself.
        job.join()
    }

    /**
     * Streams a response into block and cleans it up in the finally clause whether block returns
     * or throws. A cancellation from either the request or block is unwrapped before it is
     * rethrown.
     */
    suspend fun <T> execute(block: suspend (HttpResponse) -> T): T {
        try {
            val response = fetchStreamingResponse()
            try {
                return block(response)
            } finally {
                cleanup(response)
            }
        } catch (e: CancellationException) {
            throw Exceptions.unwrapCancellationException(e)
        }
    }

    /**
     * Each call runs a new builder filled with takeFrom from the template in primary. The call is
     * saved, and the response returned comes from the saved call. The live call's response is then
     * cleaned up before returning.
     */
    suspend fun fetchResponse(): HttpResponse {
        try {
            val builder = HttpRequestBuilder()
            builder.takeFrom(primary as HttpRequestBuilder)
            val call = (secondary as HttpClient).execute(builder)
            val saved = SavedCalls.save(call)
            val response = saved.response()
            cleanup(call.response())
            return response
        } catch (e: CancellationException) {
            throw Exceptions.unwrapCancellationException(e)
        }
    }

    /**
     * Marks the request so its body is not saved and returns the live response. The caller must
     * clean it up, as execute does.
     */
    suspend fun fetchStreamingResponse(): HttpResponse {
        try {
            val builder = HttpRequestBuilder()
            builder.takeFrom(primary as HttpRequestBuilder)
            builder.attributes.put(SaveBody.SKIP_SAVE_BODY, Unit)
            val call = (secondary as HttpClient).execute(builder)
            return call.response()
        } catch (e: CancellationException) {
            throw Exceptions.unwrapCancellationException(e)
        }
    }

    fun function(name: String, description: String, block: (FunctionEnhancementBuilder) -> Unit) {
        val signatures = (secondary as SignatureEnhancementBuilder).signatures
        val builder = FunctionEnhancementBuilder(this, name, description)
        block(builder)
        val internalName = primary as String
        val parameters = builder.parameters as ArrayList<*>
        // Parameter types and their enhancement infos are taken from the same list, so their order
        // matches the order in the descriptor.
        val parameterTypes = parameters.map { (it as Pair<*, *>).first as String }
        val returnType = builder.returnType.first as String
        val jvmDescriptor = StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("") { if (it.length > 1) "L$it;" else it })
            .append(')').append(if (returnType.length > 1) "L$returnType;" else returnType).toString()
        val signature = "$internalName.$jvmDescriptor"
        val returnInfo = builder.returnType.second as TypeEnhancementInfo?
        val parameterInfos = parameters.map { (it as Pair<*, *>).second as TypeEnhancementInfo? }
        signatures.put(signature, PredefinedFunctionEnhancementInfo(returnInfo, parameterInfos, builder.info))
    }

    /**
     * Builds the key accountId_sdkKey_featureKey_userId, reads it with the storage's suffix and
     * returns the stored JSON as an insertion-ordered map. It returns null when the account id,
     * SDK key or storage is missing, or when nothing is stored. Example: account 12, SDK key abc,
     * feature f and user u give 12_abc_f_u; a null feature or user becomes the text null in the
     * key.
     */
    @Throws(JSONException::class)
    fun readDecision(featureKey: String?, userId: String?): LinkedHashMap<String, Any>? {
        val settings = primary as AccountSettings
        val accountId = settings.accountId
        if (accountId != null) {
            val intValue: Int = accountId
            val sdkKey = settings.sdkKey
            if (sdkKey != null) {
                val storageKey = intValue.toString() + "_" + sdkKey + "_" + featureKey + "_" + userId
                val storage = secondary as Storage?
                if (storage != null) {
                    val stored = storage.read(storageKey + storage.keySuffix)
                    // An empty read is treated as no stored decision: the method logs at INFO
                    // level and returns null rather than parsing.
                    if (stored.length == 0) {
                        val details = mapOf("err" to "value not found in storage")
                        LogManager.log(LogLevel.INFO, "ERROR_READING_DATA_FROM_BROWSER_STORAGE", details, null)
                        return null
                    }
                    // Malformed stored text makes the JSONObject constructor throw JSONException,
                    // which this method declares rather than handles.
                    val json = JSONObject(stored)
                    val map = LinkedHashMap<String, Any>()
                    val iterator = json.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val value = json.get(key)
                        map[key] = value
                    }
                    return map
                }
            }
        }
        return null
    }

    /**
     * Number key listeners and listeners that already handle emoji are returned unchanged, null
     * stays null, and any other listener is wrapped in an EmojiKeyListener.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * The cell choice does not depend on the measured value; both overloads share the same counter
     * and random source.
     */
    override fun selectLongCell(cells: Array<ReservoirCell?>, value: Long): Int = selectWeightedIndex(cells)

    override fun selectDoubleCell(cells: Array<ReservoirCell?>, value: Double): Int = selectWeightedIndex(cells)

    /**
     * Resumes the continuation with an exception unless it was already cancelled. A stream adapter
     * error is replaced by its cause when it has one. A socket timeout whose message mentions
     * connect, in any case, becomes a ConnectTimeoutException naming the URL and the configured
     * connect timeout, or unknown. Any other socket timeout is converted by TimeoutExceptions.
     */
    override fun onFailure(call: Call, e: IOException) {
        var cause: Throwable = e
        val continuation = secondary as CancellableContinuation<Response>
        if (continuation.isCancelled) {
            return
        }
        val request = primary as RequestData
        if (e is StreamAdapterIOException) {
            val original = e.cause
            if (original != null) {
                cause = original
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            if (message != null && message.contains("connect", ignoreCase = true)) {
                val builder = StringBuilder("Connect timeout has expired [url=").append(request.url as Url)
                    .append(", connect_timeout=")
                // The timeout settings may be absent, and then the message shows unknown in place
                // of a number of milliseconds.
                val timeout = request.timeoutCapability() as TimeoutConfig?
                val connectTimeout: Any = timeout?.connectTimeoutMillis ?: "unknown"
                val text = builder.append(connectTimeout).append(" ms]").toString()
                cause = ConnectTimeoutException(text, e)
            } else {
                cause = TimeoutExceptions.socketTimeoutException(request, e)
            }
        }
        continuation.resumeWithException(cause)
    }

    /**
     * A response on a call that was cancelled is not delivered, so a cancelled continuation is not
     * resumed.
     */
    override fun onResponse(call: Call, response: Response) {
        if (!call.isCanceled()) {
            (secondary as CancellableContinuation<Response>).resume(response)
        }
    }

    /**
     * Reads one boolean from the TextView styleable, defaulting to true when the attribute is
     * absent. The typed array is recycled in finally even if reading fails, and the value is then
     * applied through setEnabled.
     */
    fun readStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = (primary as EditText).context.obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, defStyleAttr, 0)
        val enabled: Boolean
        try {
            enabled = if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        setEnabled(enabled)
    }

    /**
     * Recomputes the sheet's padding from the saved relative padding plus the system insets, and
     * its margins from the insets, according to the behaviour's flags. Left and right padding swap
     * the start and end values under right-to-left layout. Example: left to right, start padding
     * 16, left inset 24 and the left-padding flag set give left padding 40; with the flag clear
     * the view's current padding is kept.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val holder = primary as SheetInsetsHolder
        val padding = secondary as RelativePadding
        val start = padding.start
        val end = padding.end
        val bottom = padding.bottom
        val impl = insets.impl
        val systemInsets = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)
        val behavior = holder.behavior as BottomSheetBehavior<*>
        val insetTop = systemInsets.top
        val insetRight = systemInsets.right
        val insetLeft = systemInsets.left
        behavior.w = insetTop
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL.
        val isRtl = view.layoutDirection == 1
        val paddingBottom = view.paddingBottom
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val bottomLiftable = behavior.o
        // When that flag is set, the bottom padding is the saved bottom plus the mandatory gesture
        // inset, and that inset is also stored on the behaviour.
        val newBottom = if (bottomLiftable) {
            behavior.v = impl.mandatoryGestureInsets().bottom
            bottom + behavior.v
        } else {
            paddingBottom
        }
        val newLeft = if (behavior.p) (if (isRtl) end else start) + insetLeft else paddingLeft
        val newRight = if (behavior.q) (if (!isRtl) end else start) + insetRight else paddingRight
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight
            changed = true
        }
        if (behavior.u) {
            val topMargin = layoutParams.topMargin
            val top = systemInsets.top
            if (topMargin != top) {
                layoutParams.topMargin = top
                changed = true
            }
        }
        // layoutParams is reassigned only when a margin actually changed, because assigning it
        // asks the view for a new layout.
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(newLeft, view.paddingTop, newRight, newBottom)
        val applyGestureInsets = holder.applyGestureInsets
        if (applyGestureInsets) {
            behavior.m = gestureInsets.bottom
        }
        // The insets are returned unchanged on both paths; the extra behaviour call happens only
        // when either of the two flags is set.
        if (!bottomLiftable && !applyGestureInsets) {
            return insets
        }
        behavior.I()
        return insets
    }

    /**
     * On API 29 and later, builds an autofill id for a virtual child of the view in secondary,
     * within the content capture session in primary. On older versions it returns null.
     * requireNonNull throws if the view supplies no autofill id.
     */
    fun getAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            val session = primary as ContentCaptureSession
            val autofillId = ViewAutofill.getAutofillId(secondary as View)
            Objects.requireNonNull(autofillId)
            return ContentCaptureSessionApi29.newAutofillId(session, autofillId.value as AutofillId, virtualId)
        }
        return null
    }

    override fun reset() {
        (primary as LongCounter).reset()
    }

    /**
     * A null connection stays null and one that already handles emoji is returned as it is. Any
     * other connection is wrapped with the EditText taken from the helper's internal Link.
     */
    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo): EmojiInputConnection? {
        val helper = secondary as EmojiEditTextHelper
        var result = connection
        if (connection == null) {
            result = null
        } else {
            val internal = helper.internal as Link
            if (connection !is EmojiInputConnection) {
                result = EmojiInputConnection(internal.primary as EditText, connection, info)
            }
        }
        return result as EmojiInputConnection?
    }

    /**
     * Finds the first id attribute on the current tag and resolves it to a numeric id. It then
     * reads XML events until the document ends or a constraintset end tag appears, building a
     * ConstraintSet, and stores that set under the id in the SparseArray in secondary. When the
     * tag has no id attribute, nothing is stored.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val set = ConstraintSet()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                // Example: @+id/main resolves the name main through the app's resources. A value
                // without a slash skips the lookup and goes on to the numeric parse below.
                var identifier = if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    -1
                }
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        // The text after the first character is parsed as a number.
                        // Integer.parseInt throws NumberFormatException for non-numeric text, and
                        // that exception is not among those caught below.
                        identifier = Integer.parseInt(attributeValue.substring(1))
                    } else {
                        // A one-character value only logs an error; identifier stays -1 and the
                        // set is still stored under -1.
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    var constraint: Constraint? = null
                    // Parser event codes follow XmlPullParser: 0 starts the document, 1 ends it, 2
                    // is a start tag and 3 an end tag.
                    loop@ while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are matched in lower case, while start tags below
                                    // are matched with exact case. Closing a constraint, guideline
                                    // or override commits the open constraint under its view id; a
                                    // closing tag with none open fails on the !! operator.
                                    when (parser.name.lowercase(Locale.ROOT)) {
                                        "guideline", "constraint", "constraintoverride" -> {
                                            set.constraints.put(constraint!!.viewId, constraint)
                                            constraint = null
                                        }
                                        "constraintset" -> break@loop
                                    }
                                }
                            } else {
                                // Constraint, Guideline, Barrier and ConstraintOverride open a new
                                // constraint, with the override passing true to the attribute
                                // reader. Layout, Motion, PropertySet, Transform and the custom
                                // tags fill the open constraint and throw with the line number
                                // when none is open.
                                when (parser.name) {
                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "ConstraintOverride" -> {
                                        constraint = ConstraintSet.fillFromAttributeList(
                                            context, Xml.asAttributeSet(parser), true
                                        )
                                    }
                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Guideline" -> {
                                        val guideline = ConstraintSet.fillFromAttributeList(
                                            context, Xml.asAttributeSet(parser), false
                                        )
                                        guideline.layout.isGuideline = true
                                        constraint = guideline
                                    }
                                    "Barrier" -> {
                                        val barrier = ConstraintSet.fillFromAttributeList(
                                            context, Xml.asAttributeSet(parser), false
                                        )
                                        barrier.layout.helperType = 1
                                        constraint = barrier
                                    }
                                    "Constraint" -> {
                                        constraint = ConstraintSet.fillFromAttributeList(
                                            context, Xml.asAttributeSet(parser), false
                                        )
                                    }
                                    "CustomMethod", "CustomAttribute" -> {
                                        if (constraint == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        ConstraintAttribute.parse(context, parser, constraint.customConstraints)
                                    }
                                }
                            }
                        } else {
                            parser.name
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                (secondary as SparseArray<ConstraintSet>).put(identifier, set)
                // Only the first id attribute is acted on; the rest of the tag's attributes are
                // not examined.
                return
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "HttpStatement[" + (primary as HttpRequestBuilder).url + "]"
            else -> super.toString()
        }
    }

    /**
     * Parses SVG-style path data into nodes. Leading and trailing characters at or below a space
     * are trimmed. For each command letter the numbers that follow are collected into the float
     * array in secondary, which grows as needed, and then turned into nodes in fixed-size groups.
     * Example: M10,20 L30,40 gives MoveTo(10, 20) and LineTo(30, 40).
     */
    fun parsePathString(pathData: String, nodes: ArrayList<Any?>) {
        var end = pathData.length
        var index = 0
        while (index < end && pathData[index] <= ' ') index++
        while (end > index && pathData[end - 1] <= ' ') end--
        var count = 0
        while (index < end) {
            var next = index
            var command = '\u0000'
            // Skip ahead to the next command letter; 'e' belongs to number exponents.
            while (true) {
                next = index + 1
                command = pathData[index]
                val lower = command.code or 0x20
                // OR-ing 0x20 folds ASCII upper-case letters onto lower case, so the product test
                // accepts any letter from a to z, in either case, with one comparison.
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break
                }
                // Reaching the end without a command letter sets the index past the data, which
                // ends the outer loop.
                if (next >= end) {
                    command = '\u0000'
                    break
                }
                index = next
            }
            if (command != '\u0000') {
                val lower = command.code or 0x20
                if (lower != 122) {
                    while (next < end && pathData[next] <= ' ') next++
                    val isArc = lower == 97
                    count = 0
                    var value: Float
                    do {
                        // The two arc flags may be written without separators, one character each.
                        val packed = if (isArc && 3 <= count && count < 5) {
                            // Example: a5 5 0 11 8 8 reads the two flags from the characters 1 and
                            // 1 and gives seven arguments: 5, 5, 0, 1, 1, 8 and 8.
                            FloatParser.nextFloat(next, Math.min(next + 1, end), pathData)
                        } else {
                            FloatParser.nextFloat(next, end, pathData)
                        }
                        // The parser returns a long that packs the index after the number in the
                        // high 32 bits and the float's bits in the low 32. A NaN float means no
                        // number was found and ends the argument loop.
                        next = (packed ushr 32).toInt()
                        value = Float.fromBits((packed and 0xffffffffL).toInt())
                        if (!value.isNaN()) {
                            val args = secondary as FloatArray
                            val grown = count + 1
                            args[count] = value
                            // The array doubles once the next slot would be out of range. Example:
                            // writing index 63 of a 64-float array makes count 64 and swaps in a
                            // 128-float copy, so the value just written is kept.
                            if (grown >= args.size) {
                                val copy = FloatArray(grown * 2)
                                secondary = copy
                                System.arraycopy(args, 0, copy, 0, args.size)
                            }
                            count = grown
                        }
                        while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) next++
                    } while (next < end && !value.isNaN())
                }
                val args = secondary as FloatArray
                when (command) {
                    'A' -> {
                        // Arguments are consumed in groups of seven, and a trailing partial group
                        // is dropped. Example: count 14 emits two arcs, and count 10 emits one arc
                        // while its last three numbers are left over.
                        for (i in 0..count - 7 step 7) {
                            nodes.add(
                                ArcTo(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0, args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                            )
                        }
                    }
                    'C' -> {
                        for (i in 0..count - 6 step 6) {
                            nodes.add(CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                    }
                    'H' -> {
                        for (i in 0..count - 1) {
                            nodes.add(HorizontalTo(args[i]))
                        }
                    }
                    'L' -> {
                        for (i in 0..count - 2 step 2) {
                            nodes.add(LineTo(args[i], args[i + 1]))
                        }
                    }
                    'M' -> {
                        // After the first pair moves the pen, each further pair becomes an
                        // implicit line, as SVG path syntax defines. Example: M1 2 3 4 gives
                        // MoveTo(1, 2) and LineTo(3, 4).
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(MoveTo(args[0], args[1]))
                            for (i in 2..last step 2) {
                                nodes.add(LineTo(args[i], args[i + 1]))
                            }
                        }
                    }
                    'Q' -> {
                        for (i in 0..count - 4 step 4) {
                            nodes.add(QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                    }
                    'S' -> {
                        for (i in 0..count - 4 step 4) {
                            nodes.add(ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                    }
                    'T' -> {
                        for (i in 0..count - 2 step 2) {
                            nodes.add(ReflectiveQuadTo(args[i], args[i + 1]))
                        }
                    }
                    'V' -> {
                        for (i in 0..count - 1) {
                            nodes.add(VerticalTo(args[i]))
                        }
                    }
                    'Z', 'z' -> {
                        nodes.add(CloseNode.INSTANCE)
                    }
                    'a' -> {
                        for (i in 0..count - 7 step 7) {
                            nodes.add(
                                RelativeArcTo(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0, args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                            )
                        }
                    }
                    'c' -> {
                        for (i in 0..count - 6 step 6) {
                            nodes.add(
                                RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5])
                            )
                        }
                    }
                    'h' -> {
                        for (i in 0..count - 1) {
                            nodes.add(RelativeHorizontalTo(args[i]))
                        }
                    }
                    'l' -> {
                        for (i in 0..count - 2 step 2) {
                            nodes.add(RelativeLineTo(args[i], args[i + 1]))
                        }
                    }
                    'm' -> {
                        val last = count - 2
                        if (last >= 0) {
                            nodes.add(RelativeMoveTo(args[0], args[1]))
                            for (i in 2..last step 2) {
                                nodes.add(RelativeLineTo(args[i], args[i + 1]))
                            }
                        }
                    }
                    'q' -> {
                        for (i in 0..count - 4 step 4) {
                            nodes.add(RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                    }
                    's' -> {
                        for (i in 0..count - 4 step 4) {
                            nodes.add(RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                    }
                    't' -> {
                        for (i in 0..count - 2 step 2) {
                            nodes.add(RelativeReflectiveQuadTo(args[i], args[i + 1]))
                        }
                    }
                    'v' -> {
                        for (i in 0..count - 1) {
                            nodes.add(RelativeVerticalTo(args[i]))
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown command for: $command")
                }
                index = next
            } else {
                index = next
            }
        }
    }

    /**
     * Chooses which reservoir cell, if any, a new measurement replaces. The counter holds the
     * number of earlier calls, so a random index is drawn from 0 to that count inclusive. Example:
     * 3 cells after 10 calls draws from 0..10, giving a 3 in 11 chance of landing on a cell and -1
     * otherwise.
     */
    fun selectWeightedIndex(cells: Array<ReservoirCell?>): Int {
        val counter = primary as LongCounter
        val bound = counter.sum().toInt() + 1
        // If the counter's sum no longer fits in a positive int plus one, the bound falls back to
        // 1, so nextInt gets a legal argument and picks cell 0.
        val index = ((secondary as Supplier<*>).get() as Random).nextInt(if (bound > 0) bound else 1)
        counter.add(1L)
        if (index < cells.size) {
            return index
        }
        return -1
    }

    /**
     * Shortens the decayed fling distance by the average size of the visible items, clamps the
     * result at zero and restores the original sign. Example: a decay offset of -500 with items of
     * 100 and 140 averages 120 and gives -380. With no visible items the average is 0, so the
     * offset is returned unchanged. The average uses integer division.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        val abs = abs(decayOffset)
        val layoutInfo = (primary as LazyListState).layoutInfo()
        val items = layoutInfo.visibleItemsInfo as List<*>
        var averageSize = 0
        if (!items.isEmpty()) {
            val size = items.size
            var total = 0
            for (i in 0 until items.size) {
                total += (items[i] as LazyListItemInfo).size
            }
            averageSize = total / size
        }
        val remaining = abs - averageSize
        val clamped = if (remaining < 0.0f) 0.0f else remaining
        return sign(decayOffset) * clamped
    }

    /**
     * Tries sources in a fixed order and returns the first non-null instance: injected parameters,
     * the registry for this scope, the top of the scope's parameter stack, the scope archetype for
     * a non-root type-qualified scope, and finally linked scopes, which are searched when
     * searchOtherScopes is set and the scope is not root. Without that flag, a non-empty list in
     * secondary is turned into a thrown failure instead.
     */
    @Throws(ResolutionException::class)
    fun resolveFromScope(scope: Scope, context: ResolutionContext, searchOtherScopes: Boolean): Any? {
        val scopeQualifier = scope.scopeQualifier
        val registry = (primary as Container).registry as InstanceRegistry
        val parameters = context.parameters as ParametersHolder?
        val qualifier = context.qualifier as Qualifier?
        val debugTag = context.debugTag as String
        val clazz = context.clazz as KClass<*>
        val logger = context.logger as ScopeLogger
        val injected: Any?
        if (parameters != null && !parameters.values.isEmpty()) {
            logger.debug("|- ? $debugTag look in injected parameters")
            injected = parameters.getOrNull(clazz)
        } else {
            injected = null
        }
        if (injected != null) {
            return injected
        }
        val isRoot = scope.isRoot
        var found = registry.resolveInstance(qualifier, clazz, scopeQualifier, context)
        if (found != null) {
            return found
        }
        val parameterStack = scope.parameterStack
        // Only the first parameter set in the stack is consulted.
        val stack = parameterStack?.get() as ArrayDeque<*>?
        found = if (stack != null && !stack.isEmpty()) {
            logger.debug("|- ? $debugTag look in stack parameters")
            val stacked = stack.firstOrNull() as ParametersHolder?
            stacked?.getOrNull(clazz)
        } else {
            null
        }
        if (found != null) {
            return found
        }
        val fromArchetype: Any?
        if (!isRoot && scopeQualifier is TypeQualifier) {
            logger.debug("|- ? $debugTag look at scope archetype")
            val archetype = (context.scope as Scope).archetype
            fromArchetype = if (archetype != null) {
                registry.resolveInstance(qualifier, clazz, archetype, context)
            } else {
                null
            }
        } else {
            fromArchetype = null
        }
        if (fromArchetype != null) {
            return fromArchetype
        }
        if (searchOtherScopes) {
            if (!isRoot) {
                logger.debug("|- ? $debugTag look in other scopes")
                val linkedScopes = scope.linkedScopes
                var candidates: Collection<*> = linkedScopes
                // A single linked scope is searched directly, without following its own links;
                // only two or more trigger the flattening below.
                if (linkedScopes.size > 1) {
                    // Collect every reachable linked scope once, depth first.
                    val visited = LinkedHashSet<Scope>()
                    // Pushing the reversed list and popping from the end visits scopes in their
                    // original order, depth first. The visited set keeps cycles and shared scopes
                    // from being searched twice. Example: links A and B, where A links to C, give
                    // the order A, C, B.
                    val pending = ArrayDeque(linkedScopes.reversed())
                    while (!pending.isEmpty()) {
                        val current = pending.removeLast() as Scope
                        if (!visited.add(current)) {
                            continue
                        }
                        val iterator = current.linkedScopes.iterator()
                        while (iterator.hasNext()) {
                            val linked = iterator.next() as Scope
                            if (!visited.contains(linked)) {
                                pending.addLast(linked)
                            }
                        }
                    }
                    candidates = visited
                }
                for (candidate in candidates) {
                    val other = candidate as Scope
                    logger.debug("|- ? $debugTag look in scope '" + other.id + "'")
                    // A root scope reuses the incoming context, while any other scope gets a new
                    // context bound to that scope with the same logger, class, qualifier and
                    // parameters.
                    val otherContext = if (!other.isRoot) {
                        ResolutionContext(
                            context.logger as ScopeLogger, other, context.clazz as KClass<*>,
                            context.qualifier as Qualifier?, context.parameters as ParametersHolder?
                        )
                    } else {
                        context
                    }
                    // The recursive call passes false, so each candidate is searched alone without
                    // fanning out again.
                    val value = resolveFromScope(other, otherContext, false)
                    if (value != null) {
                        return value
                    }
                }
            }
        } else {
            val iterator = (secondary as ArrayList<*>).iterator()
            if (iterator.hasNext()) {
                throw Iterators.failure(iterator)
            }
        }
        return null
    }

    /**
     * Posts a new pair whose counter is one above the current one, making each post a distinct
     * state even for an equal payload.
     */
    fun post(value: Any?) {
        val flow = primary as MutableStateFlow<Pair<*, *>>
        val next = Pair((flow.value.first as Number).toInt() + 1, value)
        flow.value = next
    }

    /**
     * Writes the decision as JSON under the same accountId_sdkKey_featureKey_userId key and
     * storage suffix that readDecision reads. Only the listed fields are copied, and fields that
     * are null or absent are left out. Nothing is written when the account id, SDK key or storage
     * is missing.
     */
    fun storeDecision(decision: HashMap<*, *>) {
        val settings = primary as AccountSettings
        val accountId = settings.accountId
        if (accountId != null) {
            val intValue: Int = accountId
            val sdkKey = settings.sdkKey
            if (sdkKey != null && secondary as Storage? != null) {
                val key = intValue.toString() + "_" + sdkKey + "_" + decision["featureKey"] + "_" + decision["userId"]
                val stored = HashMap<String, Any>()
                val rolloutKey = decision["rolloutKey"]
                if (rolloutKey != null) {
                    stored["rolloutKey"] = rolloutKey
                }
                val rolloutVariationId = decision["rolloutVariationId"]
                if (rolloutVariationId != null) {
                    stored["rolloutVariationId"] = rolloutVariationId
                }
                val experimentKey = decision["experimentKey"]
                if (experimentKey != null) {
                    stored["experimentKey"] = experimentKey
                }
                val experimentVariationId = decision["experimentVariationId"]
                if (experimentVariationId != null) {
                    stored["experimentVariationId"] = experimentVariationId
                }
                val rolloutId = decision["rolloutId"]
                if (rolloutId != null) {
                    stored["rolloutId"] = rolloutId
                }
                val experimentId = decision["experimentId"]
                if (experimentId != null) {
                    stored["experimentId"] = experimentId
                }
                val decisionExpiryTime = decision["decisionExpiryTime"]
                if (decisionExpiryTime != null) {
                    stored["decisionExpiryTime"] = decisionExpiryTime
                }
                val holdoutIds = decision["holdoutIds"]
                if (holdoutIds != null) {
                    stored["holdoutIds"] = holdoutIds
                }
                val notInHoldoutIds = decision["notInHoldoutIds"]
                if (notInHoldoutIds != null) {
                    stored["notInHoldoutIds"] = notInHoldoutIds
                }
                // The fields are gathered in a HashMap, so the order of keys in the written JSON
                // is not fixed.
                val json = JSONObject(stored as Map<*, *>)
                val storage = secondary as Storage?
                if (storage != null) {
                    val jsonValue = json.toString()
                    storage.write(key + storage.keySuffix, jsonValue)
                    return
                }
            }
        }
    }
}
