/*
 * Gathers unrelated static helpers behind a class whose instances only forward execute and clear
 * to a KeyedStore. The helpers cover error logging and sampled telemetry, saving and loading
 * events in an app-private file, end-icon tinting and clickability, packed Long values for text
 * units and sizes, a reusable shadow bitmap, and turning a resource id into a painter. They also
 * cover markdown block helpers, index precondition messages, a line-based cache entry format,
 * composables for back handling and selection handles, reading built-ins packages and creating
 * reflection types. State shared across calls lives in SharedHelpers, Telemetry, UserDataStore,
 * the resource caches and the persisted events file.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.events2

import actions.SubmitAction
import activity.BackPressedOwner
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.support.v4.media.session.StateCollectors
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.AppException
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import appevents.EventsInputStream
import appevents.PersistTask
import appevents.PersistedEvents
import appevents.SharedHelpers
import appevents.UserDataStore
import backhandler.BackHandlerCallback
import backhandler.BackHandlerKey
import backhandler.BackHandlerRestart
import backhandler.BackPressedOwners
import blocks.Block
import blocks.ContainerBlock
import builtins.BuiltInsProto
import builtins.BuiltInsVersion
import bytes.ByteSink
import cache.CacheEntry
import cache.HeaderMap
import checks.Check
import client.ChatClient
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.segment.analytics.kotlin.core.Analytics
import com.supersportbet.sa.R
import compat.ColorStateListHelper
import compat.TypedArrayHelper
import composables.ComposableLambda
import composables.ComposableLambdas
import composables.RememberManager
import core.SdkContext
import coroutines.Scope
import crash.SafeGuard
import descriptors.ModuleDescriptor
import descriptors.TypeParameterDescriptor
import deserialization.BuiltInsPackageFragment
import disposables.RegisterCallbackBlock
import ui.modifier.DrawScope
import drawscope.CanvasDrawScope
import drawscope.DrawScopeDefaults
import effects.UpdateCallbackBlock
import errors.ParseException
import factories.Factories
import app.nav.DorveNoMode
import functions.FunctionDescriptor
import graphics.BitmapImage
import graphics.Colors
import graphics.Fill
import graphics.GraphicsFactory
import graphics.ShaderFill
import graphics.SolidFill
import handlers.EnabledChangeBlock
import icons.ChatIcons
import layout.Sizing
import layout.Spacers
import lazylayout.MeasureResult
import lines.LineCursor
import livedata.Mediator
import livedata.ObservableSource
import metadata.PackageFragment
import names.FqName
import navevents.DispatcherHolder
import navigation.NavigationEventOwner
import navlocals.NavigationOwners
import observers.ForwardingObserver
import okio.BufferedSink
import okio.BufferedSource
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import owners.ViewModelOwners
import painter.BitmapImagePainter
import painter.Painter
import platform.AndroidLocals
import platform.TouchConfiguration
import platform.UiLocals
import plugins.ClientPlugin
import popup.PopupOptions
import popup.Popups
import popup.SecurePolicy
import prechatui.DefaultHandleRestart
import prechatui.DorveNoViewModel
import prechatui.DorveNoViewModelFactory
import prechatui.SharedViewModel
import prechatui.ViewMode
import protobuf.CodedInput
import protobuf.ExtensionRegistry
import protobuf.InvalidProtoException
import protobuf.Message
import reflectapi.Classifier
import reflectapi.ProjectionVariance
import reflectapi.TypeArgument
import reflecterrors.KotlinReflectionError
import reflectimpl.ClassifierImpl
import reflectimpl.TypeImpl
import rescache.ImageVectorCache
import rescache.ImageVectorEntry
import rescache.ImageVectorKey
import rescache.ResourceIdCache
import restart.PopupRestartBlock
import restrictive.ParamRule
import runtime.Applier2
import app.state2.Composer
import runtime.Effects
import runtime.Sentinels
import scaffold.ChatScaffold
import schema.ViewInfo
import screens.HandleDrawBlock
import screens.PreChatBodyBlock
import screens.PreChatContentRestart
import screens.PreChatScreenRestart
import selection.HandleContentBlock
import selection.HandlePositionProvider
import selection.HandleSemanticsBlock
import selection.HandleSizes
import selection.OffsetProvider
import selection.SelectionHandleRestart
import semantics.SemanticsModifiers
import shared.BuilderList
import shared.segmentLog
import slots.SlotTable
import sqlite.DbConnection
import storage.StorageManager
import stringvalues.ValuesBuilder
import telemetry.AnalyticsCompanion
import telemetry.Telemetry
import text.TextFlowDirection
import types.TypeAttributes
import types.TypeFactory
import types.TypeProjectionImpl
import types.Variance
import ui.Alignment
import ui.Alignments
import ui.Modifier
import uihelpers.UiHelpers
import unit.Preconditions
import unit.TextUnits
import unit.UnitType
import util.SdkUtils
import vector.ImageVectorBuilder
import vector.VectorImage
import vector.VectorPainters
import vectorxml.AndroidVectorParser
import vectorxml.VectorStyleables
import versions.BinaryVersion
import viewmodel.CreationExtras
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.ref.WeakReference
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.ceil
import runtime.changedBoolean
import runtime.changedInt
import runtime.end
import runtime.shouldExecute
import runtime.updateBlock
import runtime.changedLong
import runtime.defaultsInvalid
import graphics.bitmap

/**
 * Forwards execute and clear to a KeyedStore. The companion's helpers do not touch that store.
 */
class VectorPainterLoader {

    /**
     * The one KeyedStore that every instance forwards to. It is created with the loader, never
     * reassigned, and exposed to Java callers as a plain field.
     */
    @JvmField
    val delegate = KeyedStore()

    /**
     * Hands all four arguments to the store unchanged; whatever happens to the slot table and
     * remember manager happens inside the store.
     */
    fun execute(applier: Applier2<*>, slots: SlotTable, rememberManager: RememberManager, nodeCoordinator: NodeCoordinator) {
        this.delegate.execute(applier, slots, rememberManager, nodeCoordinator)
    }

    /**
     * Clears only the store; the companion's shared caches, statics and files are untouched.
     */
    fun clear() {
        this.delegate.clear()
    }
    companion object {
        @JvmField
        var cachedImage: VectorImage? = null

        /**
         * Logs every error, then sends it as telemetry under productKey only if the sampling and
         * key checks pass. errorCallback supplies the tags. The error entry is scrubbed of
         * addresses and long hex runs, and a write-key entry is dropped unless sending it is
         * allowed.
         */
        @JvmStatic
        fun reportError(
            analytics: Analytics,
            error: Throwable,
            message: String,
            productKey: String,
            optionKey: String?,
            errorCallback: (data: MutableMap<String, Any?>) -> Unit
        ) {

            val errorMessage = error.message
            // With a null throwable message only the caller's message is logged. Otherwise both
            // are joined as "message: detail".
            val logMessage = if (errorMessage != null) "$message: $errorMessage" else message
            // The log line is written before any telemetry check, so errors that are sampled out
            // or rejected still reach the log.
            Analytics.segmentLog(logMessage)

            val telemetry = Telemetry
            // A LinkedHashMap keeps the callback's insertion order, and both tag branches below
            // carry that order into what is sent.
            val errorData = LinkedHashMap<String, Any?>()
            // The callback fills the map in place. It runs on every call, even when the checks
            // that follow end up sending nothing.
            errorCallback(errorData)
            // Sending needs all four: a non-zero sample rate, a product key starting with
            // "analytics_mobile", at least one entry from errorCallback, and a random draw not
            // above the rate. A rate of 1.0 always passes because Math.random() stays below 1.
            if (Telemetry.sampleRate != 0.0 && productKey.startsWith("analytics_mobile") && errorData.isNotEmpty()
                && !(Math.random() > Telemetry.sampleRate)
            ) {
                // Only the error entry is rewritten; every other entry is sent exactly as the
                // callback stored it.
                if (errorData.containsKey("error")) {
                    // The "error" entry must hold a String, or the cast fails.
                    val rawError = errorData["error"]!! as String
                    // Masks addresses and long hex values before the error is sent
                    val withoutIpv4 = Regex("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}[\\d._:port]*").replace(rawError, "_IP")
                    // Runs on text already passed through the IPv4 pattern. For example,
                    // fe80:0:0:1 becomes _IP: fe80 matches the leading hex group, and :0, :0 and
                    // :1 give three colon groups.
                    val withoutIpv6 = Regex("[0-9a-fA-F]{2,4}(:[0-9a-fA-F]{0,4}){2,8}[\\d._:port]*").replace(withoutIpv4, "_IP")
                    // A 0x-prefixed value is replaced whole, so 0x1F and 0x1F2E both read 0x00
                    // afterwards.
                    val withoutHexPrefixed = Regex("0x[0-9a-fA-F]+").replace(withoutIpv6, "0x00")
                    // Digits count as hex characters here, so any run of six or more digits is
                    // also rewritten: "id 1234567" becomes "id 0x00".
                    val withoutHex = Regex("[0-9a-fA-F]{6,}").replace(withoutHexPrefixed, "0x00")
                    // Removes only a prefix at the very start of the text, shaped as letter,
                    // letter or digit, dot, letter, colon.
                    val cleaned = Regex("^[a-z][a-z0-9]\\.[a-z]:").replace(withoutHex, "")
                    // The scrubbed text replaces the original in errorData, so the tags built
                    // below only ever see the scrubbed form.
                    errorData["error"] = cleaned
                }
                val tags: Map<String, Any?>
                // Unless sendWriteKey is set, a key equal to "writekey" in any letter case is
                // dropped. The other keys keep their order.
                if (Telemetry.sendWriteKey) {
                    // toMap builds a separate read-only map, so later changes to errorData do not
                    // reach the tags.
                    tags = errorData.toMap()
                } else {
                    // Only the comparison uses the lowercased key; kept keys and values are stored
                    // exactly as the callback wrote them.
                    val filtered = LinkedHashMap<String, Any?>()
                    tags = filtered
                    for ((key, value) in errorData) {
                        // Locale.ROOT makes the match independent of the device language. Under a
                        // Turkish default locale, WRITEKEY would lowercase with a dotless i and no
                        // longer equal writekey.
                        val lowerKey = key.lowercase(Locale.ROOT)
                        if (lowerKey != "writekey") {
                            filtered[key] = value
                        }
                    }
                }
                // Sends the tags under productKey; nothing from the throwable is attached except
                // what the callback put into the map.
                telemetry.error(productKey, tags)
                // The flag is cleared before flushing, so only the first sent error forces a
                // flush.
                if (Telemetry.flushOnFirstError) {
                    Telemetry.flushOnFirstError = false
                    telemetry.flush()
                }
            }

        }

        /**
         * Only logs the throwable's message through logErrorMessage. No telemetry is sent, and a
         * throwable with a null message leaves no log line.
         */
        @JvmStatic
        fun reportException(analytics: Analytics, error: Throwable) {

            logErrorMessage(Analytics.Companion, error)

        }

        /**
         * Logs the message text as is; a null message is skipped rather than logged as the word
         * null.
         */
        @JvmStatic
        fun logErrorMessage(companion: AnalyticsCompanion, error: Throwable) {
            val message = error.message
            if (message != null) {
                Analytics.segmentLog(message)
            }
        }

        /**
         * An owner with a default factory supplies its own default extras, so a ViewModel factory
         * sees whatever that owner provides.
         */
        @JvmStatic
        fun getCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
            // Owners without a default factory get CreationExtras.Empty.
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }

        /**
         * Writes the whole PersistedEvents object with Java serialization to the app-private file
         * AppEventsLogger.persistedevents. Errors never reach the caller: they are logged, the
         * file is deleted and the stream is closed.
         */
        @JvmStatic
        fun persistEvents(events: PersistedEvents) {
            // The file belongs to the application context, so its location does not depend on
            // which component calls.
            val context = SdkContext.getApplicationContext()
            // Stays null until opening succeeds, so when the file cannot be opened, finally hands
            // closeQuietly a null.
            var stream: ObjectOutputStream? = null

            try {
                // MODE_PRIVATE replaces any earlier file, so only the latest PersistedEvents stays
                // on disk.
                stream = ObjectOutputStream(BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", Context.MODE_PRIVATE)))
                // writeObject serializes the whole reachable object graph. Every object that
                // PersistedEvents holds must therefore be Serializable, or a
                // NotSerializableException lands in the catch below.
                stream.writeObject(events)
            } catch (e: Throwable) {
                // Catching Throwable also takes in Errors; they are logged here and not rethrown.
                Log.w("k1.a", "Got unexpected exception while persisting events: ", e)
                try {
                    // A failed write deletes the file so a partial object stream is never read
                    // back. Errors from the delete are ignored.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (ignored: Exception) {
                }
            } finally {
                // Runs after both success and failure, closing the object stream together with the
                // buffered file stream under it.
                SdkUtils.closeQuietly(stream)
            }
        }

        /**
         * Synchronized on the companion, so two callers of this method never read the same file
         * before it is deleted.
         */
        @JvmStatic
        @Synchronized
        fun readCacheResponse(): PersistedEvents {
            // Reads back what persistEvents wrote. The file is always deleted afterwards, so
            // events read once are gone from disk, and a caller that drops the result loses them.
            val context = SdkContext.getApplicationContext()
            var stream: ObjectInputStream? = null
            // Stays null unless the read and the cast both succeed, and that null selects the
            // empty fallback at the end.
            var persistedEvents: PersistedEvents? = null

            // Reading is one-shot: the finally block deletes the file whether the read worked or
            // not.
            try {
                // A missing file is the ordinary case when nothing was persisted. Its
                // FileNotFoundException is caught silently, with no log line.
                val fis = context.openFileInput("AppEventsLogger.persistedevents")
                stream = EventsInputStream(BufferedInputStream(fis))
                // A file holding another type fails this cast. The ClassCastException is caught by
                // the general Exception branch and logged.
                persistedEvents = stream.readObject() as PersistedEvents
            } catch (e: FileNotFoundException) {
            } catch (e: Exception) {
                Log.w("k1.a", "Got unexpected exception while reading events: ", e)
            } finally {
                // Closing comes before deleting, so the file is no longer open when it is removed.
                SdkUtils.closeQuietly(stream)
                try {
                    // Deleting a file that does not exist just returns false, so the missing-file
                    // case reaches the return with no further logging.
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (e: Exception) {
                    Log.w("k1.a", "Got unexpected exception when removing events file: ", e)
                }
            }

            // Callers always get an object. A missing, unreadable or corrupt file yields a new
            // empty PersistedEvents.
            return persistedEvents ?: PersistedEvents()
        }

        /**
         * Gives the end icon the single color that its tint list picks for the combined state of
         * the text input layout and the icon button.
         */
        @JvmStatic
        fun tintIcon(
            mTextInputLayout: TextInputLayout,
            mEndIconView: CheckableImageButton,
            mEndIconTintList: ColorStateList?
        ) {
            val icon = mEndIconView.drawable
            // Nothing happens without a drawable or with a non-stateful list.
            if (mEndIconView.drawable != null && mEndIconTintList != null && mEndIconTintList.isStateful) {
                // The tint is chosen for the combined state of layout and button, with the
                // layout's states first. For example, a focused layout with a pressed button picks
                // the color matching both states.
                val fromState = mTextInputLayout.drawableState
                val toAdd = mEndIconView.drawableState
                // copyOf makes room for both arrays: layout states [a, b] and button states [c]
                // become [a, b, c].
                val stateSet = Arrays.copyOf(fromState, fromState.size + toAdd.size)
                System.arraycopy(toAdd, 0, stateSet, fromState.size, toAdd.size)
                // The list's default color is the fallback when no entry matches the combined
                // states.
                val color = mEndIconTintList.getColorForState(stateSet, mEndIconTintList.defaultColor)
                // mutate() keeps the tint from reaching other users of the drawable's shared
                // state.
                val mutated = icon.mutate()
                // The tint is frozen to a single color, so this must run again whenever either
                // drawable state changes.
                mutated.setTintList(ColorStateList.valueOf(color))
                // The mutated drawable is always set back on the button, even when mutate returned
                // the same object.
                mEndIconView.setImageDrawable(mutated)
            }
        }

        /**
         * Sets the button's focus, click, press, long-click and accessibility flags from its own
         * click listeners and from the long-click listener passed in. Only whether that listener
         * is present matters; it is never attached here.
         */
        @JvmStatic
        fun updateClickability(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            // Plain click listeners are read from the button itself, while long-click handling
            // depends only on the argument.
            val hasOnClickListeners = button.hasOnClickListeners()
            val hasOnLongClickListeners = onLongClickListener != null
            // A long-click listener alone keeps the button focusable and long-clickable, but not
            // clickable or pressable.
            val inheritsFocusable = hasOnClickListeners || hasOnLongClickListeners
            button.isFocusable = inheritsFocusable
            button.isClickable = hasOnClickListeners
            button.setPressable(hasOnClickListeners)
            button.isLongClickable = hasOnLongClickListeners
            // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so a button without
            // listeners is hidden from accessibility services.
            button.setImportantForAccessibility(if (!inheritsFocusable) 2 else 1)
        }

        /**
         * Works like tintIcon, but a null or non-stateful tint list is applied as is and a tint
         * mode can be set. The drawable is set back only when mutate returned a new one.
         */
        @JvmStatic
        fun applyIconTint(
            mTextInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            var icon = iconView.drawable
            if (icon != null) {
                // The drawable is mutated up front, so both tint branches and the tint mode apply
                // to the private copy.
                icon = icon.mutate()
                if (tintList != null && tintList.isStateful) {
                    val fromState = mTextInputLayout.drawableState
                    val toAdd = iconView.drawableState
                    val stateSet = Arrays.copyOf(fromState, fromState.size + toAdd.size)
                    System.arraycopy(toAdd, 0, stateSet, fromState.size, toAdd.size)
                    val colorForState = tintList.getColorForState(stateSet, tintList.defaultColor)
                    icon.setTintList(ColorStateList.valueOf(colorForState))
                } else {
                    // A null list clears any tint. A non-stateful list keeps its own colors, and
                    // no layout and button states are combined.
                    icon.setTintList(tintList)
                }
                if (tintMode != null) {
                    // A null mode leaves the drawable's current tint mode in place.
                    icon.setTintMode(tintMode)
                }
            }

            // mutate() may return a new instance, and only then is it set back on the view.
            if (iconView.drawable !== icon) {
                iconView.setImageDrawable(icon)
            }
        }

        /**
         * Maps stored integers to scale types. For example, 0 gives FIT_XY and 6 gives
         * CENTER_INSIDE, while 4, 7 and -1 all give CENTER.
         */
        @JvmStatic
        fun toScaleType(scaleType: Int): ImageView.ScaleType {
            // 4 is not listed, so it falls to CENTER together with every unknown value.
            return when (scaleType) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        /**
         * Hashes each custom value and records it under its key in UserDataStore's hashed data,
         * keeping up to five hashes per key. It then persists the whole map as JSON on the SDK
         * executor.
         */
        @JvmStatic
        fun mergeDeviceParams(customDeviceDataMap: HashMap<String, String>) {
            // All writes below go into this map, and the same map is later turned into JSON, so
            // the persisted data matches the in-memory update.
            val localCustomDeviceDataMap = UserDataStore.hashedUserData
            val store = UserDataStore

            // All work is skipped while SafeGuard has UserDataStore disabled. Any throwable below
            // goes to SafeGuard instead of the caller.
            if (SafeGuard.isDisabled(UserDataStore::class.java)) return

            try {
                if (!UserDataStore.initialized.get()) {
                    // initStore runs only while initialized reads false; later calls reuse the
                    // store as it is.
                    store.initStore()
                }

                // Keys come from the caller's map, and each one is merged on its own into the
                // stored map.
                for ((key, value) in customDeviceDataMap) {

                    // Each value is trimmed of spaces and control characters, normalized for its
                    // key and hashed, so only hashes are compared and stored.
                    val adjustedValue = SdkUtils.hashValue(store.normalize(key, value.trim { it <= ' ' }))

                    // A key whose stored entry is null still takes this branch. Its list reads as
                    // empty, so the new hash becomes its only entry.
                    if (localCustomDeviceDataMap.containsKey(key)) {
                        val nameListVal = localCustomDeviceDataMap[key]
                        // Each key holds a comma-separated list of hashes. A null entry is treated
                        // as an empty list.
                        val valueArray = nameListVal?.let { s -> Regex(",").split(s).toTypedArray() } ?: arrayOf()
                        // The set gives constant-time membership checks against the hashes already
                        // stored for the key.
                        val valueSet = hashSetOf(*valueArray)
                        if (valueSet.contains(adjustedValue)) return
                        val newValueList = StringBuilder()
                        // The list never grows past five hashes. Below five the new hash is
                        // appended. With "a,b,c,d,e" stored, adding f gives "b,c,d,e,f".
                        if (valueArray.isEmpty()) newValueList.append(adjustedValue)
                        else if (valueArray.size >= 5) {
                            // Keeps only the most recent values, dropping the oldest one
                            for (i in 1 until 5) {
                                newValueList.append(valueArray[i]).append(",")
                            }
                            // The new hash goes last, so each list runs from oldest to newest.
                            newValueList.append(adjustedValue)
                            valueSet.remove(valueArray[0])
                        } else {
                            // Below five hashes the stored text is extended as written: a,b plus c
                            // gives a,b,c.
                            newValueList.append(nameListVal).append(",").append(adjustedValue)
                        }
                        localCustomDeviceDataMap[key] = newValueList.toString()
                    } else {
                        // A key seen for the first time stores its single hash with no comma.
                        localCustomDeviceDataMap[key] = adjustedValue
                    }
                }
                // The JSON is built from the whole map, not only from the keys changed in this
                // call.
                val persistDataArray = SdkUtils.mapToJson(localCustomDeviceDataMap)
                // SafeGuard is asked again before persisting. If it now reports the store
                // disabled, the in-memory update stays but nothing is written.
                if (SafeGuard.isDisabled(store)) return
                try {
                    // Persisting runs on the SDK executor with the whole map as JSON, after the
                    // in-memory map has been updated.
                    SdkContext.getExecutor().execute(PersistTask(persistDataArray, 0))
                } catch (e: Throwable) {
                    // A failure to submit the task goes to SafeGuard for the store object,
                    // separately from failures in the merge above.
                    SafeGuard.handle(store, e)
                }
            } catch (e: Throwable) {
                // Anything thrown while merging goes to SafeGuard under the UserDataStore class,
                // and the caller never sees it.
                SafeGuard.handle(UserDataStore::class.java, e)
            }
        }

        /**
         * Adds one ParamRule for each entry of a JSON object whose values are objects holding k
         * and v strings. The outer key becomes the rule's first argument.
         */
        @JvmStatic
        fun registerFromJson(arr: JSONObject) {
            // Keys are visited in the order the JSONObject iterator gives, and each valid entry
            // adds its rule independently of the others.
            val keys: Iterator<String> = arr.keys()
            while (keys.hasNext()) {
                val key: String = keys.next()
                // Entries that are not JSON objects, or whose "k" is missing or empty, are
                // skipped. optString turns a missing "v" into an empty string.
                val entry: JSONObject = arr.optJSONObject(key) ?: continue
                val k: String = entry.optString("k")
                // v is never checked, so an entry with k but no v still adds a rule.
                val v: String = entry.optString("v")
                if (k.isEmpty()) continue

                // Each rule is added to the collection that ParamRule.all() returns.
                val rules = ParamRule.all()
                // "k" is split on commas, so "a,b" gives two names for one rule keyed by the outer
                // JSON key.
                rules.add(ParamRule(key, v, k.split(",")))
            }
        }

        @JvmStatic
        fun packInt(v: Int): Long {
            // Bit 32 is set above the float bits. For example, packInt(1) gives 0x13F800000, since
            // 1.0f has the bits 0x3F800000.
            return packFloatBits(v.toFloat(), 4294967296L)
        }

        /**
         * The Double is narrowed to Float first, so precision beyond a float is lost: 0.1 is
         * stored as the bits of 0.1f. The same bit-32 tag as in packInt is added.
         */
        @JvmStatic
        fun packFloat(v: Double): Long {
            return packFloatBits(v.toFloat(), 4294967296L)
        }

        /**
         * Puts a float's raw bits in the low word and ORs toAdd over them. For -1.0f, the bits
         * 0xBF800000 sign-extend to 0xFFFFFFFFBF800000, and the mask cuts them back to 0xBF800000.
         * Raw bits also keep any NaN payload as it is.
         */
        @JvmStatic
        fun packFloatBits(v: Float, toAdd: Long): Long {
            // The float bits are masked to 32 bits, so a negative float's sign extension never
            // reaches toAdd's upper word.
            return toAdd or (java.lang.Float.floatToRawIntBits(v).toLong() and 0xffffffffL)
        }

        /**
         * Averages mainAxisSize over the visible items and adds the spacing once.
         */
        @JvmStatic
        fun averageHeight(span: MeasureResult): Int {
            val spans = span.visibleItems
            // Returning early also keeps the division below from ever dividing by zero.
            if (spans.isEmpty()) return 0
            var height = 0
            for (i in spans.indices) {
                height += spans[i].mainAxisSize
            }
            // Integer division happens before the spacing is added: sizes 10 and 11 with spacing 4
            // give 21 / 2 + 4 = 14. No visible items give 0, not the spacing.
            return span.spacing + height / spans.size
        }

        /**
         * Renders length elements, starting at offset, as [a, b, ...]. collection is only compared
         * by identity, so the output can contain the collection that owns the array without
         * recursing. For example, the elements "x" and null give [x, null].
         */
        @JvmStatic
        fun arrayToString(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            collection: BuilderList
        ): String {
            // This is only an initial capacity guess; the builder grows as needed.
            val size = length * 3 + 2

            // StringBuilder appends a null element as the text null.
            val sb = StringBuilder(size)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) sb.append(", ")
                // Reads array[offset] through array[offset + length - 1], so that range must lie
                // inside the array.
                val element = array[offset + i]
                // A self-reference is printed as a marker, because calling toString on the
                // collection again would recurse without end.
                if (element === collection) sb.append("(this Collection)")
                else sb.append(element)
            }
            sb.append("]")
            return sb.toString()
        }




        /**
         * Draws the shadow shape for cornerRadius into a bitmap that SharedHelpers keeps across
         * calls, growing the bitmap only when it is too small. The drawing borrows the shared
         * CanvasDrawScope.
         */
        @JvmStatic
        fun renderShadowBitmap(paint: DrawScope, cornerRadius: Float): BitmapImage {

            // The side is twice the rounded-up radius: a radius of 3.2 gives 8.
            val size = ceil(cornerRadius).toInt() * 2
            // Bitmap, canvas and draw scope are read from SharedHelpers, so every call reuses the
            // same objects.
            var shadowSurface = SharedHelpers.shadowBitmap
            var shadowSurfaceCanvas = SharedHelpers.shadowCanvas
            var localDrawParams = SharedHelpers.shadowDrawScope

            // Reuses the cached bitmap while it is large enough
            if (shadowSurface == null || shadowSurfaceCanvas == null
                || size > shadowSurface.bitmap.width || size > shadowSurface.bitmap.height
            ) {

                // The replacement is exactly size by size. Since a larger cached bitmap is kept,
                // the result may be bigger than needed.
                shadowSurface = GraphicsFactory.createBitmap(size, size, 1, 24)
                // Bitmap and canvas are replaced together, so the cached canvas always draws into
                // the cached bitmap.
                SharedHelpers.shadowBitmap = shadowSurface
                shadowSurfaceCanvas = GraphicsFactory.canvasFor(shadowSurface)
                SharedHelpers.shadowCanvas = shadowSurfaceCanvas
            }

            if (localDrawParams == null) {
                // The draw scope is created once and then kept in SharedHelpers for all later
                // calls.
                localDrawParams = CanvasDrawScope()
                SharedHelpers.shadowDrawScope = localDrawParams
            }

            // The draw scope is shared across calls, so its density, direction, canvas and size
            // are saved here and restored after drawing.
            val drawParams = localDrawParams.drawParams
            // Only the layout direction is taken from the caller's layout host; paint itself
            // becomes the density below.
            val layoutDirection = paint.layoutHost.layoutDirection
            val bitmap = shadowSurface.bitmap
            // Width and height are those of the cached bitmap, which may exceed size. After a
            // radius of 6 (size 12), a radius of 3.2 still draws into the 12 by 12 bitmap.
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // The size is packed with the width's float bits in the upper 32 bits and the height's
            // in the lower 32.
            val bitmapSize = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
            val origDensity = drawParams.density
            val origLayoutDirection = drawParams.layoutDirection
            val origCanvas = drawParams.canvas
            val origSize = drawParams.size
            // paint is set as the density, so density-dependent sizes use the caller's density.
            drawParams.density = paint
            drawParams.layoutDirection = layoutDirection
            drawParams.canvas = shadowSurfaceCanvas
            drawParams.size = bitmapSize
            // save and restore bracket the drawing, so no transform or clip made during it stays
            // on the shared canvas.
            shadowSurfaceCanvas.save()
            // The whole bitmap is cleared first, because a reused bitmap still holds the previous
            // shape.
            DrawScopeDefaults.drawRect(
                localDrawParams,
                Colors.CLEAR,
                0L,
                localDrawParams.size(),
                0.0f,
                58
            )
            // The shape is drawn in two steps, a rectangle and then a circle. Both are given the
            // pair (cornerRadius, cornerRadius), packed the same way as bitmapSize.
            DrawScopeDefaults.drawRect(
                localDrawParams,
                GraphicsFactory.colorFromLong(4278190080L),
                0L,
                (java.lang.Float.floatToRawIntBits(cornerRadius).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(cornerRadius).toLong() and 0xffffffffL),
                0.0f,
                120
            )
            DrawScopeDefaults.drawCircle(
                localDrawParams,
                GraphicsFactory.colorFromLong(4278190080L),
                cornerRadius,
                (java.lang.Float.floatToRawIntBits(cornerRadius).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(cornerRadius).toLong() and 0xffffffffL),
                0,
                120
            )
            // The canvas is restored before the draw parameters, the reverse of the order in which
            // they were set up.
            shadowSurfaceCanvas.restore()
            drawParams.density = origDensity
            drawParams.layoutDirection = origLayoutDirection
            drawParams.canvas = origCanvas
            drawParams.size = origSize

            // Every call returns and redraws the same shared bitmap, so callers must use it before
            // another shadow is rendered.
            return shadowSurface
        }

        /**
         * Resolves resId once through the shared id cache, then builds a painter in one of two
         * replace groups. XML files become a vector painter from a weakly held, theme-keyed
         * ImageVector cache. Everything else becomes a bitmap painter whose bitmap is remembered
         * in the composition.
         */
        @JvmStatic
        fun loadVectorPainter(resId: Int, composer: Composer): Painter {
            // Context, resources and the id cache come from composition locals, so the painter
            // follows whatever the surrounding composition provides.
            val context = composer.consume(AndroidLocals.LocalContext) as Context
            val res = composer.consume(AndroidLocals.LocalResources) as Resources
            val idCache = composer.consume(AndroidLocals.LocalResourceIdCache) as ResourceIdCache
            // The shared id cache is read and then written in place, so the whole lookup-or-insert
            // runs under its lock. resolveRefs=true stores the final value, so entry.string holds
            // the file path for file-backed resources.
            val entry: TypedValue = synchronized(idCache) {
                var cached = idCache.cache.get(resId) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    // getValue resolves the id for the current configuration. An unknown id throws
                    // Resources.NotFoundException before anything is cached.
                    res.getValue(resId, cached, true)
                    val map = idCache.cache
                    // The new value goes into the slot findInsertIndex returns, and keys and
                    // values are written at that same index.
                    val index = map.findInsertIndex(resId)
                    val values = map.values
                    map.keys[index] = resId
                    values[index] = cached
                }
                // The synchronized block yields the TypedValue, whether it was found or newly
                // stored.
                cached
            }
            val path = entry.string

            // A value path ending in ".xml" takes the vector route. Every other resource,
            // including a null path, is treated as a bitmap below.
            if (path != null && path.endsWith(".xml")) {
                // ImageVector cache
                composer.startReplaceGroup(-1771798434)
                // The theme is part of the cache key and is passed to every attribute lookup, so
                // theme attributes resolve against it.
                val theme = context.theme
                // The resource's own changing-configuration bits, merged later with those gathered
                // while parsing.
                val changingConfigurations = entry.changingConfigurations
                // The ImageVector cache comes from a composition local and is shared by every
                // painter loaded under it.
                val cache = composer.consume(AndroidLocals.LocalImageVectorCache) as ImageVectorCache
                val key = ImageVectorKey(theme, resId)
                // Entries are held weakly, so a collected entry reads as null and the XML is
                // parsed again. Because the key pairs theme with resId, a theme switch never
                // reuses another theme's vector.
                val reference = cache.map.get(key) as WeakReference<*>?
                var imageVectorEntry: ImageVectorEntry? = if (reference != null) reference.get() as ImageVectorEntry? else null
                // On a cache miss, or after the weak entry was cleared, the XML is parsed from the
                // beginning.
                if (imageVectorEntry == null) {
                    // getXml opens the resource's compiled XML, and parsing starts at its first
                    // event.
                    val parser = res.getXml(resId)
                    var next = parser.next()
                    // Skips prolog events up to the first START_TAG. A file without one reaches
                    // END_DOCUMENT and is rejected.
                    while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                        next = parser.next()
                    }
                    // Reaching END_DOCUMENT without any start tag means the file holds no element.
                    if (next != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a root <vector> is accepted. Any other root tag throws here.
                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    // The attribute set reads from the parser itself, so every later
                    // obtainAttributes call sees the attributes of the tag the parser is on at
                    // that moment.
                    val asAttributeSet = Xml.asAttributeSet(parser)
                    val builder = AndroidVectorParser(parser)

                    // Read the style attributes for the root <vector> tag
                    val vectorStyledAttributes = TypedArrayHelper.obtainAttributes(res, theme, asAttributeSet, VectorStyleables.VECTOR)
                    // Each attribute read is followed by updateConfig, so the
                    // changing-configuration bits of every TypedArray accumulate in
                    // builder.config, which ends up in the cache entry.
                    builder.updateConfig(vectorStyledAttributes.changingConfigurations)
                    // autoMirrored is read only when the tag sets it; otherwise it is false.
                    val autoMirrored = if (!TypedArrayHelper.hasAttribute(parser, "autoMirrored")) false
                    else vectorStyledAttributes.getBoolean(5, false)
                    builder.updateConfig(vectorStyledAttributes.changingConfigurations)
                    // A missing viewport attribute reads as 0f, which the checks below reject.
                    val viewportWidth = builder.getNamedFloat(vectorStyledAttributes, "viewportWidth", 7, 0f)
                    val viewportHeight = builder.getNamedFloat(vectorStyledAttributes, "viewportHeight", 8, 0f)
                    // A zero or negative viewport size on either axis is rejected before anything
                    // is built.
                    if (viewportWidth <= 0f) {
                        throw XmlPullParserException(vectorStyledAttributes.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0f) {
                        throw XmlPullParserException(vectorStyledAttributes.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // A missing width or height reads as 0f, which gives a zero default size.
                    val defaultWidth = vectorStyledAttributes.getDimension(3, 0f)
                    builder.updateConfig(vectorStyledAttributes.changingConfigurations)
                    val defaultHeight = vectorStyledAttributes.getDimension(2, 0f)
                    builder.updateConfig(vectorStyledAttributes.changingConfigurations)

                    val tint: Long
                    // When a tint is present, it gives no tint, a single color, or a
                    // color-state-list resource.
                    if (vectorStyledAttributes.hasValue(1)) {
                        val tintValue = TypedValue()
                        // A tint pointing to a theme attribute this theme did not resolve shows up
                        // as TYPE_ATTRIBUTE.
                        vectorStyledAttributes.getValue(1, tintValue)
                        // A tint that is still an unresolved theme attribute means no tint rather
                        // than a failure.
                        if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                            tint = Colors.UNSPECIFIED
                        } else {
                            val tintColorStateList: ColorStateList?
                            if (TypedArrayHelper.hasAttribute(parser, "tint")) {
                                val resolved = TypedValue()
                                vectorStyledAttributes.getValue(1, resolved)
                                val type = resolved.type
                                if (type == TypedValue.TYPE_ATTRIBUTE) {
                                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                                }
                                // Types 28 to 31 are TypedValue's inline color range
                                // (TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT), so data is the
                                // ARGB value itself.
                                if (type >= 28 && type <= 31) {
                                    // An inline color becomes a single-color list, and its
                                    // defaultColor is that same color.
                                    tintColorStateList = ColorStateList.valueOf(resolved.data)
                                } else {
                                    // Any other tint is read as a color-state-list resource. If
                                    // inflation fails, the error is logged and the vector stays
                                    // untinted.
                                    val tintResources = vectorStyledAttributes.resources
                                    // getResourceId falls back to 0 when index 1 holds no resource
                                    // reference. getXml(0) then throws, and the catch turns that
                                    // into no tint.
                                    val resourceId = vectorStyledAttributes.getResourceId(1, 0)
                                    tintColorStateList = try {
                                        // The list is inflated against the same theme as the
                                        // vector.
                                        ColorStateListHelper.inflate(tintResources, tintResources.getXml(resourceId), theme)
                                    } catch (e: Exception) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                        null
                                    }
                                }
                            } else {
                                tintColorStateList = null
                            }
                            builder.updateConfig(vectorStyledAttributes.changingConfigurations)
                            // Only the list's default color is kept, so state-dependent tint
                            // colors do not reach the vector.
                            tint = if (tintColorStateList != null) GraphicsFactory.colorFromArgb(tintColorStateList.defaultColor)
                            else Colors.UNSPECIFIED
                        }
                    } else {
                        tint = Colors.UNSPECIFIED
                    }

                    val tintBlendMode = vectorStyledAttributes.getInt(6, -1)
                    builder.updateConfig(vectorStyledAttributes.changingConfigurations)
                    // An absent attribute (getInt returns -1) or an unlisted value falls back to
                    // 5, the same result as an explicit 5.
                    val tintColorWrapper = when (tintBlendMode) {
                        3 -> 3
                        5 -> 5
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    // Attribute dimensions come back in pixels and are divided by density to get
                    // dp. For example, 48px at density 2.0 becomes 24.
                    val targetWidth = defaultWidth / res.displayMetrics.density
                    // Height goes through the same px-to-dp division as width.
                    val targetHeight = defaultHeight / res.displayMetrics.density
                    // The root TypedArray is recycled here, so no later step may read
                    // vectorStyledAttributes.
                    vectorStyledAttributes.recycle()

                    // The builder starts from the root tag's values. Paths and groups met in the
                    // walk below are added to it in document order.
                    val imageVectorBuilder = ImageVectorBuilder(
                        defaultWidth = targetWidth,
                        defaultHeight = targetHeight,
                        viewportWidth = viewportWidth,
                        viewportHeight = viewportHeight,
                        tintColor = tint,
                        tintBlendMode = tintColorWrapper,
                        autoMirror = autoMirrored
                    )

                    // Counts the clip groups opened since the last group end tag. That count is
                    // added to the number of builder groups closed at the next group end.
                    var currentGroupLevel = 0

                    // Walks every remaining event from the root start tag onwards. Only path,
                    // group and clip-path start tags and group end tags have an effect.
                    while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                        (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)) {
                        // emptyPath is shared by paths and clip paths without data, and by every
                        // group, which never gets clip data of its own.
                        val emptyPath = emptyList<Any?>()
                        // Reset on every event, so a clip-path without a name gets the empty name
                        // rather than an earlier clip's name.
                        var clipPathName = ""
                        val xmlParser = builder.xmlParser
                        val pathParser = builder.pathParser
                        val eventType = xmlParser.eventType
                        if (eventType == XmlPullParser.START_TAG) {
                            when (xmlParser.name) {
                                "path" -> {
                                    // Each element gets its own TypedArray, obtained while the
                                    // parser is on that element's start tag.
                                    val pathAttributes = TypedArrayHelper.obtainAttributes(res, theme, asAttributeSet, VectorStyleables.PATH)
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    // pathData must be present as an attribute. A <path> without
                                    // it throws instead of drawing nothing.
                                    if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                        throw IllegalArgumentException("No path data available")
                                    }
                                    // A path without a name gets the empty string.
                                    val pathName = pathAttributes.getString(0).orEmpty()
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    val viewportPathData = pathAttributes.getString(2)
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    val viewportPathNodes: List<Any?> = if (viewportPathData == null) {
                                        emptyPath
                                    } else {
                                        val nodes = ArrayList<Any?>()
                                        // The path parser appends the nodes for this path's data
                                        // to a fresh list, so each path owns its own nodes.
                                        pathParser.parse(viewportPathData, nodes)
                                        nodes
                                    }

                                    val viewportFillColor = TypedArrayHelper.getNamedComplexColor(pathAttributes, builder.xmlParser, theme, "fillColor", 1)
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    // Alpha values default to 1 when the attribute is missing.
                                    val viewportFillAlpha = builder.getNamedFloat(pathAttributes, "fillAlpha", 12, 1f)
                                    val pathStrokeLineCap = if (TypedArrayHelper.hasAttribute(builder.xmlParser, "strokeLineCap")) pathAttributes.getInt(8, -1) else -1
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    // Cap values other than 1 and 2, including the -1 used when
                                    // the attribute is missing, become 0.
                                    val pathStrokeLineCapWrapper = when (pathStrokeLineCap) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 0
                                    }
                                    val pathStrokeLineJoin = if (TypedArrayHelper.hasAttribute(builder.xmlParser, "strokeLineJoin")) pathAttributes.getInt(9, -1) else -1
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    // Join values other than 1 and 2, including -1 for a missing
                                    // attribute, become 0.
                                    val pathStrokeLineJoinWrapper = when (pathStrokeLineJoin) {
                                        1 -> 1
                                        2 -> 2
                                        else -> 0
                                    }
                                    // A missing strokeMiterLimit gives 4.
                                    val pathStrokeLineMiter = builder.getNamedFloat(pathAttributes, "strokeMiterLimit", 10, 4f)
                                    // strokeColor is read the same way as fillColor and turned
                                    // into a stroke below.
                                    val pathStrokeBrush = TypedArrayHelper.getNamedComplexColor(pathAttributes, builder.xmlParser, theme, "strokeColor", 3)
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    val pathStrokeAlpha = builder.getNamedFloat(pathAttributes, "strokeAlpha", 11, 1f)
                                    val pathStrokeLineWidth = builder.getNamedFloat(pathAttributes, "strokeWidth", 4, 1f)
                                    // The trim defaults (start 0, end 1, offset 0) leave the whole
                                    // path drawn.
                                    val pathEnd = builder.getNamedFloat(pathAttributes, "trimPathEnd", 6, 1f)
                                    val pathOffset = builder.getNamedFloat(pathAttributes, "trimPathOffset", 7, 0f)
                                    val pathStart = builder.getNamedFloat(pathAttributes, "trimPathStart", 5, 0f)
                                    // fillType 0 maps to 0, and every other stored value maps to
                                    // 1.
                                    val pathFillType = if (TypedArrayHelper.hasAttribute(builder.xmlParser, "fillType")) pathAttributes.getInt(13, 0) else 0
                                    builder.updateConfig(pathAttributes.changingConfigurations)
                                    // Recycled only after every path attribute has been read; the
                                    // values used below are already held in locals.
                                    pathAttributes.recycle()

                                    // A fill exists only with a shader or a non-zero color. A
                                    // color of 0 gives the path no fill rather than a transparent
                                    // one.
                                    val fillShader = viewportFillColor.shader as Shader?
                                    val fill: Fill? = if (fillShader != null || viewportFillColor.color != 0) {
                                        // A shader wins over the solid color when both are
                                        // present.
                                        if (fillShader != null) ShaderFill(fillShader)
                                        else SolidFill(GraphicsFactory.colorFromArgb(viewportFillColor.color))
                                    } else {
                                        null
                                    }
                                    // A stroke shader, when present, takes precedence over the int
                                    // value of strokeColor.
                                    val strokeShader = pathStrokeBrush.shader as Shader?

                                    // Create and add the path node
                                    imageVectorBuilder.addPath(
                                        viewportFillAlpha,
                                        pathStrokeAlpha,
                                        pathStrokeLineWidth,
                                        pathStrokeLineMiter,
                                        pathStart,
                                        pathEnd,
                                        pathOffset,
                                        if (pathFillType == 0) 0 else 1,
                                        pathStrokeLineCapWrapper,
                                        pathStrokeLineJoinWrapper,
                                        fill,
                                        if (strokeShader != null || pathStrokeBrush.color != 0) {
                                            // The stroke follows the fill's rule: a zero
                                            // strokeColor with no shader gives no stroke, whatever
                                            // strokeWidth says.
                                            if (strokeShader != null) ShaderFill(strokeShader)
                                            else SolidFill(GraphicsFactory.colorFromArgb(pathStrokeBrush.color))
                                        } else null,
                                        pathName,
                                        viewportPathNodes
                                    )
                                }

                                "group" -> {
                                    // A group's attributes are read once, when its start tag is
                                    // seen; its children are added after addGroup.
                                    val groupAttributes = TypedArrayHelper.obtainAttributes(res, theme, asAttributeSet, VectorStyleables.GROUP)
                                    builder.updateConfig(groupAttributes.changingConfigurations)

                                    val groupRotation = builder.getNamedFloat(groupAttributes, "rotation", 5, 0f)
                                    // Pivots are read directly by index and default to 0.
                                    val groupPivotX = groupAttributes.getFloat(1, 0f)
                                    builder.updateConfig(groupAttributes.changingConfigurations)
                                    val groupPivotY = groupAttributes.getFloat(2, 0f)
                                    builder.updateConfig(groupAttributes.changingConfigurations)
                                    // Scales default to 1 and translations to 0, so a group
                                    // without these attributes leaves its children unchanged.
                                    val groupScaleX = builder.getNamedFloat(groupAttributes, "scaleX", 3, 1f)
                                    val groupScaleY = builder.getNamedFloat(groupAttributes, "scaleY", 4, 1f)
                                    val groupTranslationX = builder.getNamedFloat(groupAttributes, "translateX", 6, 0f)
                                    val groupTranslationY = builder.getNamedFloat(groupAttributes, "translateY", 7, 0f)
                                    val name = groupAttributes.getString(0).orEmpty()
                                    builder.updateConfig(groupAttributes.changingConfigurations)
                                    groupAttributes.recycle()

                                    // addGroup opens a builder group that stays open until this
                                    // group's end tag is reached.
                                    imageVectorBuilder.addGroup(
                                        name = name,
                                        rotation = groupRotation,
                                        pivotX = groupPivotX,
                                        pivotY = groupPivotY,
                                        scaleX = groupScaleX,
                                        scaleY = groupScaleY,
                                        translationX = groupTranslationX,
                                        translationY = groupTranslationY,
                                        clipPathData = emptyPath
                                    )
                                }
                                "clip-path" -> {
                                    // A clip-path reads only its name and its path data.
                                    val clipPathAttributes = TypedArrayHelper.obtainAttributes(res, theme, asAttributeSet, VectorStyleables.CLIP_PATH)
                                    builder.updateConfig(clipPathAttributes.changingConfigurations)
                                    val name = clipPathAttributes.getString(0)
                                    builder.updateConfig(clipPathAttributes.changingConfigurations)
                                    // A null name keeps the empty clipPathName set at the top of
                                    // this iteration.
                                    if (name != null) {
                                        clipPathName = name
                                    }
                                    val viewportClipPathData = clipPathAttributes.getString(1)
                                    builder.updateConfig(clipPathAttributes.changingConfigurations)
                                    val clipPathNodes: List<Any?> = if (viewportClipPathData == null) {
                                        emptyPath
                                    } else {
                                        val nodes = ArrayList<Any?>()
                                        // Clip data is parsed into a list of its own, by the same
                                        // path parser that paths use.
                                        pathParser.parse(viewportClipPathData, nodes)
                                        nodes
                                    }
                                    clipPathAttributes.recycle()
                                    // A clip path opens an extra group that is closed with its parent group
                                    imageVectorBuilder.addClipGroup(clipPathName, clipPathNodes)
                                    currentGroupLevel++
                                }

                            }
                        } else if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                            // The extra count covers the <group> itself. For example, a group
                            // holding two clip-paths closes three builder groups. The counter then
                            // restarts at zero.
                            currentGroupLevel++
                            for (i in 0 until currentGroupLevel) {
                                imageVectorBuilder.clearGroup()
                            }
                            currentGroupLevel = 0
                        }
                        // Every event advances the parser, including ones left unhandled such as
                        // text, so the loop always moves on toward END_DOCUMENT.
                        parser.next()
                    }

                    // The cache entry carries the resource's own configuration bits together with
                    // those gathered from every TypedArray read.
                    val configurationFlags = changingConfigurations or builder.config

                    // build runs once, after the whole document has been walked. The entry pairs
                    // its result with the merged configuration flags.
                    imageVectorEntry = ImageVectorEntry(imageVectorBuilder.build(), configurationFlags)
                    // Stored as a WeakReference, so the cache never keeps an entry alive on its
                    // own.
                    cache.map.put(key, WeakReference(imageVectorEntry))
                }

                // The painter is made from the entry's ImageVector, whether that was parsed now or
                // came from the cache.
                val vectorPainter = VectorPainters.rememberPainter(imageVectorEntry.imageVector, composer)
                // Closes the vector route's replace group before returning.
                composer.end(false)
                return vectorPainter
            }

            // BitmapPainter cache
            composer.startReplaceGroup(-1771643000)
            // The theme is only compared as a key. Decoding below uses res alone, because
            // getDrawable is given a null theme.
            val theme = context.theme
            // Both checks use the eager `or`, so changed(path) and changedInt(resId) run on every
            // pass. Each changed call reads and records a slot, and a short-circuit would shift
            // the slots read after it.
            val pathChanged = composer.changed(path) or composer.changedInt(resId)
            // A change in theme, path or resId makes the remembered bitmap stale.
            val shouldInvalidate = composer.changed(theme) or pathChanged
            // The remembered slot holds the BitmapImage decoded on an earlier pass.
            var value = composer.rememberedValue()
            // The bitmap is decoded again when path, resId or theme changed, or on the first pass
            // while the slot still holds Sentinels.EMPTY.
            if (shouldInvalidate || value === Sentinels.EMPTY) {
                try {
                    // Only BitmapDrawable resources work here. Any other drawable fails the cast
                    // and surfaces as an AppException naming the path.
                    val drawable = res.getDrawable(resId, null) as BitmapDrawable
                    // The decoded Bitmap is wrapped as it comes from the drawable.
                    value = BitmapImage(drawable.bitmap)
                } catch (ex: Exception) {
                    // Any failure, including the failed cast, is rethrown with the original
                    // exception as its cause.
                    throw AppException("Error attempting to load resource: $path", ex)
                }
                // The fresh bitmap is stored in the slot, so later passes with no changes reuse
                // it.
                composer.updateRememberedValue(value)
            }

            // A new BitmapImagePainter is built on every pass; only the BitmapImage under it is
            // remembered.
            val bitmapPainter = BitmapImagePainter(value as BitmapImage)
            // Closes the bitmap route's replace group, so each route closes its own group before
            // returning.
            composer.end(false)
            return bitmapPainter
        }

        /**
         * Drops the block's indent from the start of a line: with indent 2, "  - item" gives "-
         * item".
         */
        @JvmStatic
        fun contentAfterIndent(block: Block, s: CharSequence): CharSequence {
            // The cast throws ClassCastException for any block that is not a ContainerBlock.
            // indentLength and resolveBlock have the same requirement.
            val indent = (block as ContainerBlock).indent
            // A line shorter than the indent yields an empty sequence instead of throwing.
            if (s.length < indent) {
                return ""
            }
            return s.subSequence(indent, s.length)
        }

        /**
         * Encodes input from fromIndex up to toIndex, exclusive. A String goes through
         * String.toByteArray, and any other CharSequence goes through the encoder.
         */
        @JvmStatic
        fun encodeToByteArray(encoder: CharsetEncoder, input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray {
            // For String input only the encoder's charset is used. The encoder's own error
            // settings apply only to other CharSequence types.
            if (input is String) {
                // A String covering the full range is converted without taking a substring first.
                if (fromIndex == 0 && toIndex == input.length) {
                    return input.toByteArray(encoder.charset())
                }
                // substring throws StringIndexOutOfBoundsException when the range is reversed or
                // lies outside the string.
                return input.substring(fromIndex, toIndex).toByteArray(encoder.charset())
            }
            // CharBuffer.wrap views the range without copying characters, and the encoder
            // allocates the output buffer.
            val buffer = encoder.encode(CharBuffer.wrap(input, fromIndex, toIndex))
            var bytes: ByteArray? = null
            // The backing array is returned directly only when it starts at offset 0 and holds
            // exactly the encoded bytes. Otherwise the remaining bytes are copied.
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                val array = buffer.array()
                // A backing array longer than the encoded bytes is not returned, because its tail
                // would add extra bytes.
                if (array.size == buffer.remaining()) {
                    // Returned without copying, which saves an allocation when the array has
                    // exactly the right size.
                    bytes = array
                }
            }
            if (bytes == null) {
                // Copies exactly the bytes between position and limit and drops any unused
                // capacity.
                val copy = ByteArray(buffer.remaining())
                buffer.get(copy)
                return copy
            }
            return bytes
        }

        /**
         * True when block accepts other and block is not complete at the count of other's markers.
         * other must be a ContainerBlock.
         */
        @JvmStatic
        fun encloses(block: ContainerBlock, other: Block): Boolean {
            return block.accepts(other) && !block.isComplete((other as ContainerBlock).markers.size)
        }

        /**
         * With indent 4 and the line "ab" the result is 2, so callers can cut the line at this
         * index without going past its end.
         */
        @JvmStatic
        fun indentLength(block: Block, s: CharSequence): Int {
            // Clamped so the result never exceeds s.length.
            return Math.min((block as ContainerBlock).indent, s.length)
        }

        /**
         * Returns the charset's canonical name, for example UTF-8.
         */
        @JvmStatic
        fun charsetName(charset: Charset): String {
            return charset.name()
        }

        /**
         * Runs check against function and turns the outcome into an optional failure text.
         */
        @JvmStatic
        fun checkFailureDescription(check: Check, function: FunctionDescriptor): String? {
            // null means the check passed.
            if (!check.check(function)) {
                // A failed check yields its description as the failure text.
                return check.description
            }
            return null
        }

        // Checks for a line made of at least three '*', '-' or '_' marks, optionally spaced
        @JvmStatic
        fun isThematicBreak(line: CharSequence, start: Int): Boolean {
            // For example, "- - -" and "***" pass, while "**" has only two marks. "   ***" with
            // three leading spaces passes but four spaces fail. "*-*" fails at its second mark.
            val length = line.length
            var marker: Char? = null
            var leadingSpaces = 0
            // Starts at 1 because the first marker is counted when it is found, not in the loop
            // below.
            var markerCount = 1
            // Scanning begins at start; characters before it are never looked at, so leading
            // spaces are counted from there.
            var index = start
            while (index < length) {
                val c = line[index]
                if (marker == null) {
                    if (c != '*' && c != '-' && c != '_') {
                        // At most three spaces may precede the first marker. A tab or any other
                        // character there fails.
                        if (leadingSpaces >= 3 || c != ' ') {
                            return false
                        }
                        leadingSpaces++
                    } else {
                        // The first mark found fixes which character the rest of the line must
                        // repeat.
                        marker = c
                    }
                } else if (c == marker) {
                    // Marks may be separated by spaces or tabs, because the next branch lets those
                    // through.
                    markerCount++
                } else if (c != ' ' && c != '\t') {
                    // Any other character, including a different mark, rules the line out.
                    return false
                }
                index++
            }
            // A line with no mark keeps markerCount at 1 and is rejected, so an empty line never
            // counts.
            return markerCount >= 3
        }

        /**
         * Looks up a view by name in sqlite_master and reports its name and its defining SQL.
         */
        @JvmStatic
        fun readViewInfo(connection: DbConnection, viewName: String): ViewInfo {
            val statement = connection.prepare("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = '" + viewName + "'")
            return statement.use {
                // A missing view yields ViewInfo with the given name and null sql. use closes the
                // statement either way.
                if (it.step()) ViewInfo(it.getText(0), it.getText(1)) else ViewInfo(viewName, null)
            }
        }

        /**
         * Decodes one entry written by writeCacheEntry. A malformed number throws
         * NumberFormatException, and a header line without a colon throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun readCacheEntry(source: BufferedSource): CacheEntry {
            // Reads the layout writeCacheEntry produces: code, sent time, received time, a line
            // count, then one "name:value" line per value. Every line must end in a newline, or
            // readUtf8LineStrict throws.
            val code = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE))
            // Sent and received times are read as longs, in the order writeCacheEntry wrote them.
            val sentAt = java.lang.Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE))
            val receivedAt = java.lang.Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE))
            val headers = LinkedHashMap<String, MutableList<String>>()
            // The count is the number of header lines that follow, one per value, not the number
            // of distinct names.
            val headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE))
            for (i in 0 until headerCount) {
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                val colon = line.indexOf(':')
                if (colon == -1) {
                    throw IllegalArgumentException("Unexpected header: $line")
                }
                // The name is cut at the first colon, so values may contain ':' but names may not.
                // Names are trimmed and lowercased, while values are kept as written.
                val name = line.substring(0, colon).trim().lowercase(Locale.ROOT)
                // The value keeps everything after the colon: "Content-Type: text/html" gives the
                // name content-type and the value " text/html", leading space included.
                val value = line.substring(colon + 1)
                // Repeated header names collect their values in order under one key.
                var values = headers[name]
                if (values == null) {
                    values = ArrayList()
                    headers[name] = values
                }
                values.add(value)
            }
            // The last two CacheEntry arguments are always null when an entry is read back.
            return CacheEntry(code, sentAt, receivedAt, HeaderMap(headers.toMap()), null, null)
        }

        /**
         * Writes null from array[fromIndex] through array[toIndex - 1]. An index outside the array
         * throws ArrayIndexOutOfBoundsException at the first bad index, after the earlier slots
         * have already been cleared.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // fromIndex is inclusive and toIndex exclusive. An empty or reversed range clears
            // nothing.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * Shows content in a popup positioned by a HandlePositionProvider, which is built from
         * alignment and offsetProvider and remembered across recompositions.
         */
        @JvmStatic
        fun handlePopup(offsetProvider: OffsetProvider, alignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int) {
            // The restart group is the unit that Compose can re-run on its own when this popup
            // must recompose.
            composer.startRestartGroup(-1090171650)
            var dirty: Int
            // Each parameter owns a bit field in changed and dirty. 4 means changed, 2 means
            // unchanged, and 0 means the caller did not know, so the composer is asked. For
            // offsetProvider, bit 8 selects an instance comparison instead of equality.
            if ((changed and 6) == 0) {
                // Equality is the default comparison; with bit 8 set, identity decides instead.
                val providerChanged = if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)
                dirty = (if (providerChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // alignment's field is bits 4 to 6, where 32 means changed and 16 unchanged.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            // content's field is bits 7 to 9 and is always compared by instance: 256 means changed
            // and 128 unchanged.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // The body is skipped only when bit 0 is clear and every parameter reads unchanged,
            // which is what masking with 0x93 and comparing against 146 tests.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // Only the changed code on its own counts; a caller passing 48 in alignment's
                // field makes this false.
                val alignmentChanged = (dirty and 0x70) == 32
                // providerInvalid is true when the provider field says changed, or when bit 8 is
                // set and an equality check now reports a change.
                val providerInvalid = !((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changed(offsetProvider)))
                // The remembered slot holds the HandlePositionProvider from an earlier pass.
                var positionProvider = composer.rememberedValue()
                // HandlePositionProvider is rebuilt only when alignment or the provider changed,
                // so its identity stays stable across other recompositions.
                if ((alignmentChanged or providerInvalid) || positionProvider === Sentinels.EMPTY) {
                    positionProvider = HandlePositionProvider(alignment, offsetProvider)
                    composer.updateRememberedValue(positionProvider)
                }
                // ((dirty shl 3) and 0x1c00) moves content's field into the fourth parameter field
                // of Popups.show, where content is passed.
                Popups.show(
                    positionProvider as HandlePositionProvider,
                    null,
                    PopupOptions(false, SecurePolicy.Inherit, false),
                    content,
                    composer,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2
                )
            } else {
                // Skipping keeps the popup and the remembered provider from the last composition
                // in place.
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read in this group can invalidate it, and
            // then no restart block is set.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // On recomposition the restart block calls this function again with the original
                // changed flags.
                scope.updateBlock = PopupRestartBlock(changed, 25, offsetProvider, alignment, content)
            }
        }


        /**
         * The reverse of encloses: other must accept block, and block's completeness is tested
         * against block's own marker count.
         */
        @JvmStatic
        fun isEnclosedBy(block: ContainerBlock, other: Block): Boolean {
            return (other as ContainerBlock).accepts(block) && !block.isComplete(block.markers.size)
        }


        /**
         * Registers onBack with the nearest back dispatcher: the navigation event dispatcher owner
         * if one is provided, otherwise the back-pressed dispatcher owner. The callback object
         * survives recompositions, and only onBack and enabled are updated on it.
         */
        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-642000585)
            var dirty: Int
            if ((changed and 6) == 0) {
                // enabled's field is bits 1 to 3 and onBack's is bits 4 to 6, with 4 and 32
                // meaning changed.
                dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            // Masking with 0x13 keeps bit 0 and the low bit of each field. 18 means both fields
            // read unchanged (2 and 16), and only then can the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Prefers the navigation event owner and falls back to the back-pressed owner
                var owner: Any? = NavigationOwners.current(composer)
                if (owner == null) {
                    // Each branch opens its own replace group, so the slots read afterwards line
                    // up whether or not a navigation owner was found.
                    composer.startReplaceGroup(1512740606)
                    owner = BackPressedOwners.current(composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1512737723)
                    composer.end(false)
                }
                // Having neither owner is a hard error raised during composition, not a silent
                // no-op.
                if (owner == null) {
                    throw IllegalStateException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                }
                // The owner is compared by equality, and a different owner rebuilds the dispatcher
                // holder.
                val ownerChanged = composer.changed(owner)
                var holder = composer.rememberedValue()
                val empty = Sentinels.EMPTY
                // The dispatchers are looked up again only when the owner changes. An owner may
                // supply one dispatcher, both or neither.
                if (ownerChanged || holder === empty) {
                    // An owner implementing both interfaces supplies both dispatchers, and both
                    // are kept.
                    val navigationOwner = if (owner is NavigationEventOwner) owner else null
                    val navigationDispatcher = navigationOwner?.dispatcher()
                    val backPressedOwner = if (owner is BackPressedOwner) owner else null
                    val backPressedDispatcher = backPressedOwner?.dispatcher()
                    // Either dispatcher is null when the owner does not provide it.
                    holder = DispatcherHolder(navigationDispatcher, backPressedDispatcher)
                    composer.updateRememberedValue(holder)
                }
                val dispatchers = holder as DispatcherHolder
                var rememberedScope = composer.rememberedValue()
                // The coroutine scope is remembered once for this call site and is never rebuilt.
                if (rememberedScope === empty) {
                    // The scope from Effects.createScope is remembered once and handed to every
                    // rebuilt callback.
                    rememberedScope = Effects.createScope(composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as Scope
                // compoundKeyHash identifies the position of this call in the composition.
                val keyHash = composer.compoundKeyHash
                // The callback is rebuilt when the dispatchers change or the call moves to another
                // position in the composition, because its key combines compoundKeyHash with the
                // owner.
                val callbackInvalid = composer.changed(dispatchers) or composer.changedLong(keyHash)
                var rememberedCallback = composer.rememberedValue()
                if (callbackInvalid || rememberedCallback === empty) {
                    // BackHandlerKey pairs that position with the owner.
                    val handlerKey = BackHandlerKey(keyHash, owner)
                    rememberedCallback = BackHandlerCallback(coroutineScope, handlerKey)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as BackHandlerCallback
                // This replace group stays open around all three effects until composer.end near
                // the end of the body.
                composer.startReplaceGroup(-348514256)
                // The update block is rebuilt when either the callback or the onBack lambda is a
                // different instance.
                val updateInvalid = composer.changedInstance(callback) or composer.changedInstance(onBack)
                var update = composer.rememberedValue()
                if (updateInvalid || update === empty) {
                    // This side effect hands the current onBack to the existing callback, so a new
                    // lambda does not force a new callback.
                    update = UpdateCallbackBlock(4, callback, onBack)
                    composer.updateRememberedValue(update)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.sideEffect(update as Function0<Any?>, composer)
                // The callback is recorded again in its own slot, for the enabled effect's
                // decision.
                val callbackChanged = composer.changedInstance(callback)
                // The bits of enabled's field are passed on as the changed flags of keyedEffect.
                val enabledBits = dirty and 0xe
                // The enabled effect is rebuilt when the callback changes or when enabled's field
                // reads changed (4).
                val enabledInvalid = callbackChanged or (enabledBits == 4)
                var onEnabledChange = composer.rememberedValue()
                if (enabledInvalid || onEnabledChange === empty) {
                    onEnabledChange = EnabledChangeBlock(callback, enabled, 2)
                    composer.updateRememberedValue(onEnabledChange)
                }
                @Suppress("UNCHECKED_CAST")
                UiHelpers.keyedEffect(enabled, callback, null, onEnabledChange as Function1<Any?, Any?>, composer, enabledBits)
                // Registration compares dispatchers by identity, unlike the equality check used
                // when rebuilding the callback, so an equal but new holder still re-registers.
                val registerInvalid = composer.changedInstance(dispatchers) or composer.changedInstance(callback)
                var register = composer.rememberedValue()
                // The disposable effect is keyed on dispatchers and callback, so a change to
                // either re-runs the registration.
                if (registerInvalid || register === empty) {
                    // RegisterCallbackBlock receives both dispatchers and the callback; the
                    // disposable effect below runs it.
                    register = RegisterCallbackBlock(9, dispatchers, callback)
                    composer.updateRememberedValue(register)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.disposableEffect(dispatchers, callback, register as Function1<Any?, Any?>, composer)
                // Closes the replace group opened before the effects.
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-invokes this function with the original enabled, onBack and
                // changed values, not with the computed dirty flags.
                scope.updateBlock = BackHandlerRestart(enabled, onBack, changed, 0)
            }
        }

        /**
         * Writes the whole array, passing its length before the bytes as ByteSink.write expects.
         */
        @JvmStatic
        fun writeBytes(sink: ByteSink, bytes: ByteArray) {
            sink.write(bytes.size, bytes)
        }

        /**
         * Composes one selection handle. It decides whether the handle points left from the text
         * direction, the crossing and its start or end role, builds the handle's semantics, and
         * shows the handle content in a popup through handlePopup.
         */
        @JvmStatic
        fun selectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: TextFlowDirection,
            handlesCrossed: Boolean,
            size: Long,
            extent: Float,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-466280168)
            var dirty: Int
            if ((changed and 6) == 0) {
                val providerChanged = if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)
                dirty = (if (providerChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // isStartHandle takes bits 4 to 6, the direction ordinal bits 7 to 9,
                // handlesCrossed bits 10 to 12, size bits 13 to 15 and modifier bits 19 to 21.
                // Each gets its changed or unchanged code the same way as offsetProvider.
                dirty = dirty or (if (composer.changedBoolean(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // direction is compared by ordinal, so only a change to another enum constant
                // counts.
                dirty = dirty or (if (composer.changedInt(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // size's field is always marked unchanged and is never compared.
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
            }
            var handleSize = size
            // 533650 is the sum of every field's unchanged code: 2 + 16 + 128 + 1024 + 8192 +
            // 524288. 0x82493 masks those bits plus bit 0, so the body is skipped only when all
            // fields read unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                // startDefaults and endDefaults bracket the section where default values are
                // settled.
                composer.startDefaults()
                val defaultsDirty: Int
                // With bit 0 of changed set and the defaults still valid, the defaults group is
                // skipped and handleSize keeps the value passed in.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Both branches clear size's field from the flags used further down.
                    defaultsDirty = dirty and 0xe000.inv()
                } else {
                    defaultsDirty = dirty and 0xe000.inv()
                    handleSize = 9205357640488583168L
                }
                composer.endDefaults()
                // The handle points left for LTR text when the handles are not crossed, and for
                // RTL text when they are. The end handle points the other way. For example, the
                // start handle of uncrossed LTR text points left and is aligned TOP_END.
                val pointsLeft = direction == TextFlowDirection.Ltr && !handlesCrossed || direction == TextFlowDirection.Rtl && handlesCrossed
                val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
                val alignment = if (isLeft) Alignments.TOP_END else Alignments.TOP_START
                // offsetProvider's field is passed to handlePopup as that function's own, so
                // handlePopup does not compare the provider again when it already reads changed or
                // unchanged here.
                val providerBits = defaultsDirty and 0xe
                // Semantics are rebuilt when the provider, isStartHandle or the computed isLeft
                // changes.
                val semanticsInvalid = (providerBits == 4 || (defaultsDirty and 8) != 0 && composer.changedInstance(offsetProvider)) or
                    ((defaultsDirty and 0x70) == 32) or composer.changedBoolean(isLeft)
                var semantics = composer.rememberedValue()
                if (semanticsInvalid || semantics === Sentinels.EMPTY) {
                    semantics = HandleSemanticsBlock(offsetProvider, isStartHandle, isLeft)
                    composer.updateRememberedValue(semantics)
                }
                // The semantics block is applied to modifier, and the resulting modifier is
                // captured in the handle content.
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, semantics as Function1<Any?, Any?>)
                // The touch configuration comes from a composition local and is captured in the
                // handle content.
                val touchConfiguration = composer.consume(UiLocals.LocalTouchConfiguration) as TouchConfiguration
                // The flags give handlePopup the provider's field and leave alignment's field at
                // 0, so handlePopup compares alignment itself. Content's field is set to 0x180, so
                // content is not compared there.
                handlePopup(
                    offsetProvider,
                    alignment,
                    ComposableLambdas.rememberLambda(1365123137, HandleContentBlock(touchConfiguration, handleSize, isLeft, semanticsModifier, offsetProvider), composer),
                    composer,
                    providerBits or 0x180
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the original changed flags and the handleSize used in
                // this pass.
                scope.updateBlock = SelectionHandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, handleSize, extent, modifier, changed)
            }
        }

        /**
         * Writes the code, sent time, received time, value count and one name:value line per
         * value. Each line ends in byte 10, the newline readUtf8LineStrict stops at. A header with
         * two values writes two lines under the same name.
         */
        @JvmStatic
        fun writeCacheEntry(entry: CacheEntry, sink: BufferedSink) {
            sink.writeDecimalLong(entry.code.toLong())
            sink.writeByte(10)
            sink.writeDecimalLong(entry.sentAt)
            sink.writeByte(10)
            sink.writeDecimalLong(entry.receivedAt)
            sink.writeByte(10)
            // These entries are iterated twice, once to count and once to write, so they must not
            // change in between.
            val headers = entry.headers.multimap.entries
            // The count written is the number of value lines, not of names, because readCacheEntry
            // reads one line per value.
            var valueCount = 0
            for (header in headers) {
                valueCount += header.value.size
            }
            // The value count comes before the header lines, so the reader knows how many lines to
            // read.
            sink.writeDecimalLong(valueCount.toLong())
            sink.writeByte(10)
            for (header in headers) {
                for (value in header.value) {
                    // Names and values are written raw, so neither may contain a newline.
                    sink.writeUtf8(header.key)
                    sink.writeUtf8(":")
                    sink.writeUtf8(value)
                    sink.writeByte(10)
                }
            }
        }

        /**
         * Draws the default handle as a spacer of HandleSizes.WIDTH by HandleSizes.HEIGHT, whose
         * content is drawn by HandleDrawBlock.
         */
        @JvmStatic
        fun defaultHandle(modifier: Modifier, visibility: () -> Any?, isLeft: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(2111672474)
            // Only modifier uses the caller's field. visibility and isLeft are compared through
            // the composer on every pass, whatever changed says.
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
                (if (composer.changedInstance(visibility)) 32 else 16) or
                (if (composer.changedBoolean(isLeft)) 256 else 128)
            // Same skip test as handlePopup: 146 is 2 + 16 + 128, all three fields unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                Spacers.spacer(
                    composer,
                    Alignments.drawWithContent(Sizing.size(modifier, HandleSizes.WIDTH, HandleSizes.HEIGHT), HandleDrawBlock(visibility, isLeft, 2))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // On restart the handle is recomposed with the same modifier, visibility and
                // isLeft and with the original changed flags.
                scope.updateBlock = DefaultHandleRestart(modifier, visibility, isLeft, changed, 1)
            }
        }

        /**
         * Hands every name of builder, together with all its values, to target's appendAll, one
         * name at a time.
         */
        @JvmStatic
        fun appendAll(target: ValuesBuilder, builder: ValuesBuilder) {
            for ((key, values) in builder.entries()) {
                target.appendAll(key, values)
            }
        }

        /**
         * The mediator and onChanged are wrapped in a ForwardingObserver and registered on source;
         * nothing here ever removes it.
         */
        @JvmStatic
        fun observeSource(mediator: Mediator, source: ObservableSource, onChanged: Function2<Any?, Any?, Any?>) {
            source.observe(ForwardingObserver(10, mediator, onChanged))
        }

        /**
         * Appends value under name only while target has no entry for name, so a default never
         * overrides a value set earlier.
         */
        @JvmStatic
        fun appendIfMissing(target: ValuesBuilder, name: String, value: String) {
            // An existing name keeps its values, and the new value is dropped.
            if (!target.contains(name)) {
                target.append(name, value)
            }
        }

        // Descends into the deepest block that continues on the current line
        @JvmStatic
        fun resolveBlock(cursor: LineCursor, block: Block): ContainerBlock {
            // The cursor must carry no mark (-1) on entry, otherwise a ParseException is thrown.
            if (cursor.mark != -1) {
                throw ParseException("", false, 1)
            }
            // Opening the given block positions the cursor; the walk then goes one continuing
            // child deeper per step.
            var current = (block as ContainerBlock).open(cursor)
            val text = cursor.text
            while (true) {
                // Each step moves the cursor past the current block's indent plus one column, and
                // the loop stops when no child continues.
                val next = current.continueWith(cursor.at(indentLength(current, text) + 1)) ?: return current
                // The child that continued becomes the block whose indent the next step is
                // measured from.
                current = next
            }
        }

        /**
         * Builds the message for an out-of-range position index; a bad index gives a message, not
         * an exception. For example, (-1, 5, "index") gives "index (-1) must not be negative", and
         * (6, 5, "index") gives "index (6) must not be greater than size (5)".
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return SharedHelpers.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            // A negative index is reported even when size is also negative, because size is
            // checked only afterwards.
            if (size < 0) {
                // A negative size is a caller error and throws, instead of producing a message.
                throw IllegalArgumentException("negative size: $size")
            }
            return SharedHelpers.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        /**
         * For example, 0x100000000 passes, while 0x3F800000, a float's bits with nothing in the
         * type byte, fails.
         */
        @JvmStatic
        fun requireSpecified(value: Long) {
            // Bits 32 to 39 carry the unit type, and all zero there means unspecified. Values from
            // packInt and packFloat always pass because they set bit 32.
            if ((value and 0xff00000000L) == 0L) {
                Preconditions.fail("Cannot perform operation for Unspecified type.")
            }
        }

        /**
         * Checks that two packed values share a unit type before they are combined.
         */
        @JvmStatic
        fun requireSameType(first: Long, second: Long) {
            // Both values must be specified before their unit types are compared. Mismatched types
            // fail with both type names in the message.
            if ((first and 0xff00000000L) == 0L || (0xff00000000L and second) == 0L) {
                Preconditions.fail("Cannot perform operation for Unspecified type.")
            }
            // Each value's type comes from TextUnits.typeOf, and the two are compared with
            // UnitType.isSame.
            if (!UnitType.isSame(TextUnits.typeOf(first), TextUnits.typeOf(second))) {
                Preconditions.fail(
                    "Cannot perform operation for " + UnitType.describe(TextUnits.typeOf(first)) + " and " +
                        UnitType.describe(TextUnits.typeOf(second))
                )
            }
        }

        /**
         * Accepts 0 up to size - 1. An index equal to the size fails: for size 5, index 5 gives
         * "index (5) must be less than size (5)".
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // As in badPositionIndex, a negative index is reported ahead of a negative size.
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = SharedHelpers.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = SharedHelpers.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Throws at the first null among array[0] through array[count - 1] and names its index: a
         * null at 2 gives "at index 2".
         */
        @JvmStatic
        fun checkElementsNotNull(count: Int, array: Array<Any?>) {
            // Only the first count entries are checked.
            for (i in 0 until count) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        /**
         * For size 5, indexes 0 to 5 pass, while 6 and -1 throw.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index == size is allowed, as the position after the last
            // element.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        /**
         * Accepts any range with 0 <= start <= end <= size, so an empty range with start equal to
         * end passes.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // For start 2, end 1 and size 5 the message reads "end index (1) must not be less than
            // start index (2)". A bad start is reported before a bad end.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            SharedHelpers.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        // A bad start is described without looking at end.
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        /**
         * Reads a built-ins package fragment: first the binary version, then, if that version is
         * supported, the protobuf message with all built-ins extensions registered. use closes the
         * stream in every case.
         */
        @JvmStatic
        fun readBuiltInsPackage(fqName: FqName, storageManager: StorageManager, module: ModuleDescriptor, stream: InputStream): BuiltInsPackageFragment {
            val version: BuiltInsVersion
            val ourVersion: BinaryVersion
            val proto: PackageFragment?
            stream.use {
                // The version is read from the head of the stream, and the message, if any,
                // follows it in the same stream.
                version = Factories.readBinaryVersion(stream)
                ourVersion = BuiltInsVersion.CURRENT
                val minor = version.minor
                val ourMinor = ourVersion.minor
                val ourMajor = ourVersion.major
                // A file with our major and an equal or lower minor is accepted; a higher minor or
                // another major is rejected. At major 0, our major must also be 0 and the minors
                // must be equal.
                val major = version.major
                // Version 0.x must match exactly, later versions accept an older or equal minor
                if (if (major == 0) ourMajor == 0 && minor == ourMinor else major == ourMajor && minor <= ourMinor) {
                    // Registering every built-ins extension lets the parser fill extension fields
                    // rather than keep them as unknown data.
                    val registry = ExtensionRegistry()
                    BuiltInsProto.registerAllExtensions(registry)
                    val parser = PackageFragment.PARSER
                    val input = CodedInput(stream)
                    // parsePartialFrom accepts a message with missing required fields; the check
                    // below catches those.
                    val message = parser.parsePartialFrom(input, registry) as Message
                    try {
                        // The stream must end cleanly after the message. The partly parsed message
                        // is attached to the exception.
                        input.checkLastTagWas(0)
                    } catch (e: InvalidProtoException) {
                        e.unfinishedMessage = message
                        throw e
                    }
                    // Missing required fields fail here, again carrying the partial message.
                    if (!message.isInitialized) {
                        val cause: Throwable = AppException()
                        val exception = InvalidProtoException(cause.message)
                        exception.unfinishedMessage = message
                        throw exception
                    }
                    proto = message as PackageFragment
                } else {
                    proto = null
                }
            }
            // The stream is already closed by the time an unsupported version is reported.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected " + ourVersion +
                        ", actual " + version + ". Please update Kotlin"
                )
            }
            // The fragment keeps the file's version alongside the parsed proto.
            return BuiltInsPackageFragment(fqName, storageManager, module, proto, version)
        }

        /**
         * Wraps the arguments unchanged in a ClientPlugin; createConfiguration is passed on as a
         * function and not called here.
         */
        @JvmStatic
        fun createPlugin(name: String, createConfiguration: () -> Any?, body: Function1<Any?, Any?>): ClientPlugin {
            return ClientPlugin(name, createConfiguration, body)
        }

        /**
         * Builds a TypeImpl for a classifier, with one projection per type argument and the given
         * nullability.
         */
        @JvmStatic
        fun createType(classifier: Classifier, arguments: List<TypeArgument>, nullable: Boolean, annotations: List<Annotation>): TypeImpl {
            val classifierImpl = if (classifier is ClassifierImpl) classifier else null
            if (classifierImpl != null) {
                val descriptor = classifierImpl.descriptor
                if (descriptor != null) {
                    // The type constructor supplies the declared type parameters that the
                    // arguments are matched against.
                    val typeConstructor = descriptor.typeConstructor()
                    val parameters = typeConstructor.parameters
                    // Exactly one argument per declared type parameter is required.
                    if (parameters.size != arguments.size) {
                        throw IllegalArgumentException(
                            "Class declares " + parameters.size + " type parameters, but " + arguments.size + " were provided."
                        )
                    }
                    val attributes = if (annotations.isEmpty()) {
                        TypeAttributes.EMPTY
                    } else {
                        TypeAttributes.EMPTY
                    }
                    val typeParameters = typeConstructor.parameters
                    // Arguments are paired with parameters by position, so the first argument
                    // projects the first declared parameter.
                    val projections = arguments.mapIndexed { index, argument ->
                        val argumentType = argument.type as TypeImpl?
                        val kotlinType = argumentType?.kotlinType
                        // A null variance builds the projection from the declared parameter at the
                        // same index. Any other variance needs a non-null argument type, or the !!
                        // throws.
                        when (argument.variance) {
                            null -> TypeProjectionImpl(typeParameters[index] as TypeParameterDescriptor)
                            ProjectionVariance.INVARIANT -> TypeProjectionImpl(kotlinType!!, Variance.INVARIANT)
                            ProjectionVariance.IN -> TypeProjectionImpl(kotlinType!!, Variance.IN_VARIANCE)
                            ProjectionVariance.OUT -> TypeProjectionImpl(kotlinType!!, Variance.OUT_VARIANCE)
                        }
                    }
                    // simpleType combines the projections, attributes, constructor and nullability
                    // into the underlying type.
                    val simpleType = TypeFactory.simpleType(projections, attributes, typeConstructor, nullable)
                    return TypeImpl(simpleType, null)
                }
            }
            // Classifiers that are not ClassifierImpl, or that have no descriptor, end here.
            throw KotlinReflectionError(
                "Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.javaClass + ")"
            )
        }

    }

}
