/*
 * MultiTypeHandler is a single class whose behaviour depends on the kind number and the payload
 * fixed by the constructor that built it. Each instance method casts payload to the type it needs,
 * such as an event database helper, a StringBuilder, a span tracker, a sized drawing node or a
 * DbOpenHelper. Calling a method on an instance built with another payload throws
 * ClassCastException. The companion adds URL locale stripping and a user-details fetch whose
 * response is cached in shared preferences for an hour.
 */
package app.chat.ui

import accessibility.ViewDismisser
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Region
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import annotations.Annotations2
import builders.BuiltDescriptor
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.bind.TreeTypeAdapter
import descriptors.BuiltType
import descriptors.ClassDeclaration
import descriptors.DeclarationOwner
import descriptors.SupertypeProvider
import descriptors.TypeBuilder
import descriptors.VarianceKind
import descriptors.VisibilityLevel
import drawing.SizedNode
import driver.BindTarget
import driver.DatabaseDriver
import driver.DbOpenHelper
import functions.Action
import geometry.IntBounds
import geometry.OffsetHolder
import geometry.ReadingDirection
import graphics.GraphicsChecks
import http.ApiClient
import insets.InsetsCompat
import layout.ChildLayoutParams
import listeners.InsetsListener
import model.TypeModel
import naming.Identifier
import openers.DatabaseOpener
import records.EventRecord
import references.TypeRef
import rendering.RenderOptions
import app.vwo.events.EventDbHelper
import app.vwo.events.EventRequests
import app.vwo.events.SdkState
import app.vwo.events.ServiceContainer
import app.vwo.events.SettingsHolder
import sdk.SettingsRequest
import sqlite.OpenHelperFactory
import sqlite.SqlConnection
import state.BannerUiState
import statements.SqlConnectionImpl
import strings.StringUtil
import transform.FloatTransformer
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Objects
import java.util.regex.Pattern
import geometry.packed
import drawing.drawScope
import drawing.sizeBits
import drawing.setSizeBits
import driver.openDatabase
import http.normalized
import http.path
import insets.insetsState
import rendering.transform

/**
 * kind cannot change after construction, while payload is a var and can be replaced later.
 */
class MultiTypeHandler private constructor(val kind: Int, var payload: Any?) : TypeBuilder, FloatTransformer, DatabaseOpener, DatabaseDriver {
    companion object {
        /**
         * Only the single-Int constructor uses this: kind 19 gets a new Region, kind 20 gets null,
         * and every other kind gets a Compose mutable state holding false.
         */
        private fun initialPayload(kind: Int): Any? = when (kind) {
            19 -> Region()
            20 -> null
            else -> mutableStateOf(false)
        }

        @JvmStatic
        fun stripLocalePrefix(url: String): String {
            // Only a lowercase two-letter, dash, two-letter first segment matches.
            // "/en-us/products" becomes "/products", "/en-us" strips to an empty string and
            // returns "/", and "/english" or "/EN-US/x" come back unchanged.
            val localeRegex = Pattern.compile("^/[a-z]{2}-[a-z]{2}(/|\$)")
            if (localeRegex.matcher(url).find()) {
                val stripRegex = Pattern.compile("^/[a-z]{2}-[a-z]{2}")
                val stripped = stripRegex.matcher(url).replaceFirst("")
                return if (stripped.isEmpty()) "/" else stripped
            }
            return url
        }

        @JvmStatic
        fun fetchUserDetails(variables: HashMap<String, Any>, sdkEnv: ServiceContainer): String? {
            // The preference key joins account id, SDK key and the expiry key name with
            // underscores. The expiry reads -1 when there is no default config or no stored value,
            // which forces a network fetch.
            val cache = SdkState.defaultConfig
            val cachedExpiry = if (cache == null) -1L else (cache.preferences as SharedPreferences).getLong("${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${cache.settingsExpiryKey}", -1L)
            var response: String? = null
            // A stored response is reused until its expiry time has passed
            if (cachedExpiry != -1L && System.currentTimeMillis() <= cachedExpiry) {
                // The config is read again here. If it has become null, the method returns null
                // without falling back to the network.
                val fresh = SdkState.defaultConfig
                if (fresh != null) {
                    return fresh.getString("${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${fresh.settingsKey}")
                }
                return null
            }
            // Any exception from the request is swallowed, so response stays null, nothing is
            // cached and the caller gets null.
            try {
                val configuration = sdkEnv.config
                // The port falls back to 0 and the protocol to null when the container has no
                // config.
                val initialRequest = SettingsRequest(
                    sdkEnv.getBaseUrl(), "GET", "/get-user-details", variables,
                    null, null,
                    configuration?.protocol, configuration?.port ?: 0, "application/json"
                )
                response = EventRequests.createGetRequest(initialRequest, sdkEnv)?.body
            } catch (_: Exception) {}
            if (response != null) {
                // The body is stored before its expiry time. Note that putLong takes the value
                // first and the key second, unlike putString.
                SdkState.defaultConfig?.let { it.putString("${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${it.settingsKey}", response) }
                // The stored response expires after one hour
                val expiresAt = System.currentTimeMillis() + 3600000L
                SdkState.defaultConfig?.let { it.putLong(expiresAt, "${sdkEnv.getAccountId()}_${sdkEnv.getSdkKey()}_${it.settingsExpiryKey}") }
            }
            return response
        }
    }

    /**
     * Kind 23 wraps an EventDbHelper on "fme_sdk.db" at version 1, which loadPendingEvents reads
     * from.
     */
    constructor(context: Context) : this(23, EventDbHelper(context, "fme_sdk.db", null, 1))

    /**
     * The throwable argument only selects this overload. Kind 5 starts with an empty StringBuilder
     * that appendStackTrace and isBufferFull write to and check.
     */
    constructor(throwable: Throwable) : this(5, StringBuilder())

    /**
     * Kind 27 keeps the helper that openConnection validates and opens.
     */
    constructor(openHelper: DbOpenHelper) : this(27, openHelper)

    constructor(kind: Int) : this(kind, initialPayload(kind))

    /**
     * The flag only tells this overload apart from the others, and payload starts as null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null as Any?)

    /**
     * This constructor lets callers attach any payload, such as a span tracker or a sized node for
     * the span and drawing methods.
     */
    constructor(obj: Any?, kind: Int) : this(kind, obj as Any?)

    override fun getSelf(): TypeBuilder {
        return this
    }

    /**
     * Returns every fme_events row matching both sdkKey and accountId, which is bound as its
     * decimal string. Any exception ends the read and returns the rows gathered so far, possibly
     * none, and the finally block still closes the cursor.
     */
    fun loadPendingEvents(accountId: Long, sdkKey: String): ArrayList<EventRecord> {
        val list = ArrayList<EventRecord>()
        val db = (payload as EventDbHelper).readableDatabase
        var cursor: Cursor? = null
        try {
            val query = db.query("fme_events", null, "sdkKey = ? AND accountId = ?", arrayOf(sdkKey, accountId.toString()), null, null, null)
            cursor = query
            while (query.moveToNext()) {
                list.add(EventRecord(query.getLong(query.getColumnIndexOrThrow("id")), accountId, sdkKey, query.getString(query.getColumnIndexOrThrow("payload"))))
            }
        } catch (_: Exception) {
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Writes the throwable in the usual JVM stack-trace layout into the StringBuilder payload. A
     * true result means stop: the buffer is full or a cycle was found. Every caller up the
     * recursion then returns true at once, so nothing more is appended.
     */
    fun appendStackTrace(parentStack: Array<StackTraceElement>, throwable: Throwable, indent: String,
                         labelPrefix: String, seen: MutableSet<Throwable>): Boolean {
        val buffer = payload as StringBuilder
        if (seen.contains(throwable)) {
            buffer.append(indent).append(labelPrefix).append("[CIRCULAR REFERENCE: ").append(throwable).append("]").append(System.lineSeparator())
            return true
        }
        seen.add(throwable)
        val stackTrace = throwable.stackTrace
        // Walks both traces from their last frame while the frames are equal, to find frames
        // shared with the enclosing trace. For example, with a 10-frame parent, an 8-frame child
        // and the last 5 frames equal, frameIndex ends at 2. Frames 0 to 2 are printed, then "...
        // 5 more". A top-level call passes an empty parentStack, so every frame prints and nothing
        // is reported as omitted.
        var parentIndex = parentStack.size - 1
        var frameIndex = stackTrace.size - 1
        while (parentIndex >= 0 && frameIndex >= 0 && parentStack[parentIndex] == stackTrace[frameIndex]) {
            parentIndex--
            frameIndex--
        }
        buffer.append(indent).append(labelPrefix).append(throwable).append(System.lineSeparator())
        if (isBufferFull()) return true
        var index = 0
        while (true) {
            if (index > frameIndex) break
            val frame = stackTrace[index]
            buffer.append(indent).append("\tat ").append(frame).append(System.lineSeparator())
            if (isBufferFull()) return true
            index++
        }
        val framesOmitted = stackTrace.size - 1 - frameIndex
        if (framesOmitted != 0) {
            buffer.append(indent).append("\t... ").append(framesOmitted).append(" more").append(System.lineSeparator())
            if (isBufferFull()) return true
        }
        // Suppressed throwables come before the cause and get one extra tab of indent, while the
        // cause keeps the same indent. Both compare against this throwable's frames.
        for (suppressed in throwable.suppressed) {
            if (appendStackTrace(stackTrace, suppressed, indent + "\t", "Suppressed: ", seen)) return true
        }
        throwable.cause?.let {
            if (appendStackTrace(stackTrace, it, indent, "Caused by: ", seen)) return true
        }
        return false
    }

    /**
     * A cancelled trace runs the entry stored under traceId in spans, if there is one, instead of
     * recording an error. Both paths end the span. For example, a null message with code "42"
     * gives status "Unknown error (code: 42)" and sets only the error.code attribute.
     */
    fun finishTrace(traceId: String, errorMessage: String?, errorCode: String?, wasCancelled: Boolean) {
        val tracer = payload as SpanTracker
        if (wasCancelled) {
            tracer.spans[traceId]?.run()
        } else {
            tracer.setStatus(traceId, (errorMessage ?: "Unknown error") + (if (errorCode != null) " (code: $errorCode)" else ""))
            if (errorCode != null) tracer.setStringAttribute(traceId, "error.code", errorCode)
            if (errorMessage != null) tracer.setStringAttribute(traceId, "error.message", errorMessage)
        }
        tracer.endSpan(traceId)
    }

    /**
     * Shrinks the node by the four insets and moves the origin to (left, top). A 100 by 50 node
     * with insets 10, 5, 10, 5 becomes 80 by 40 and is translated by (10, 5).
     */
    fun setRectBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val bridge = payload as SizedNode
        val drawScope = bridge.drawScope()
        val width = Float.fromBits((bridge.sizeBits shr 32).toInt()) - (right + left)
        val height = Float.fromBits((bridge.sizeBits and 0xFFFFFFFFL).toInt()) - (bottom + top)
        // Width in the upper 32 bits, height in the lower 32 bits
        val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // Unpacking the packed value tests width and height themselves. A negative result, or NaN,
        // which fails the comparison, throws before the size is stored.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f && Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            GraphicsChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        bridge.setSizeBits(packedSize)
        drawScope.translate(left, top)
    }

    /**
     * Delegates to the transform extension on the RenderOptions payload.
     */
    override fun transformFloat(value: Float): Float {
        return (payload as RenderOptions).transform(value)
    }

    /**
     * appendStackTrace calls this after each line it appends, so a true result stops the trace.
     */
    fun isBufferFull(): Boolean {
        return (payload as StringBuilder).length >= Integer.MAX_VALUE
    }

    /**
     * The pivot packs x in the upper 32 bits and y in the lower 32 bits. Translating to the pivot,
     * rotating, then translating back makes the rotation turn about the pivot instead of the
     * origin.
     */
    fun rotateAroundPivot(angle: Float, pivotCoordinates: Long) {
        val drawScope = (payload as SizedNode).drawScope()
        val pivotX = Float.fromBits((pivotCoordinates shr 32).toInt())
        val pivotY = Float.fromBits((pivotCoordinates and 0xFFFFFFFFL).toInt())
        drawScope.translate(pivotX, pivotY)
        drawScope.rotate(angle)
        drawScope.translate(-pivotX, -pivotY)
    }

    /**
     * Uses the same translate, transform, translate-back order as rotateAroundPivot, so the pivot
     * point stays fixed while the scale applies.
     */
    fun scaleAroundPivot(sx: Float, sy: Float, pivotCoordinates: Long) {
        val drawScope = (payload as SizedNode).drawScope()
        val pivotX = Float.fromBits((pivotCoordinates shr 32).toInt())
        val pivotY = Float.fromBits((pivotCoordinates and 0xFFFFFFFFL).toInt())
        drawScope.translate(pivotX, pivotY)
        drawScope.scale(sx, sy)
        drawScope.translate(-pivotX, -pivotY)
    }

    /**
     * If parsing fails, path stays "/" and the span is still started. A parsed path of
     * "/fr-fr/cart" gives span name "PAGE /cart", while the url attribute keeps the full URL. The
     * result carries the span id and the headers injected for it.
     */
    fun startPageSpan(url: String): BannerUiState {
        val handler = payload as SpanTracker
        var path = "/"
        try {
            val parsed = ApiClient.parse(url).normalized().path()
            path = stripLocalePrefix(if (parsed.isEmpty()) "/" else parsed)
        } catch (_: Exception) {}
        val spanId = handler.startSpan("PAGE $path")
        handler.setStringAttribute(spanId, "url", url)
        handler.setStringAttribute(spanId, "http.method", "GET")
        return BannerUiState(spanId, handler.injectHeaders(spanId))
    }

    /**
     * Shifts the drawing origin of the node's draw scope by (dx, dy).
     */
    fun translatePoint(dx: Float, dy: Float) {
        (payload as SizedNode).drawScope().translate(dx, dy)
    }

    /**
     * This method and every other TypeBuilder configuration method ignore their arguments and
     * return this. Only build reads the payload.
     */
    override fun withName(name: Identifier): TypeBuilder {
        return this
    }

    /**
     * Works only when the payload is a BuiltDescriptor, as the kind-20 default of null makes this
     * cast fail.
     */
    override fun build(): BuiltType {
        return payload as BuiltDescriptor
    }

    override fun withTypeArguments(arguments: List<*>?): TypeBuilder {
        return this
    }

    override fun withType(constructor: TypeRef?): TypeBuilder {
        return this
    }

    override fun withKind(kind: Int): TypeBuilder {
        return this
    }

    override fun withNullability(): TypeBuilder {
        return this
    }

    override fun withFlexibility(): TypeBuilder {
        return this
    }

    override fun withDefaults(): TypeBuilder {
        return this
    }

    override fun withTypeArgument(type: TypeModel): TypeBuilder {
        return this
    }

    override fun withVariance(variance: VarianceKind?): TypeBuilder {
        return this
    }

    override fun withStarProjection(): TypeBuilder {
        return this
    }

    /**
     * A helper with no database name accepts only ":memory:". A named helper accepts the exact
     * name, or a name equal by StringUtil.afterLast on '/' with the whole name as fallback. A
     * mismatch makes require throw IllegalArgumentException before any database is opened.
     */
    override fun openConnection(fileName: String): SqlConnection {
        val helper = payload as DbOpenHelper
        val helperDbName = helper.databaseName
        if (helperDbName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            }
        } else {
            require(helperDbName == fileName || StringUtil.afterLast('/', helperDbName, helperDbName) == StringUtil.afterLast('/', fileName, fileName)) {
                "This driver is configured to open a database named '${helper.databaseName}' but '$fileName' was requested."
            }
        }
        return SqlConnectionImpl(helper.openDatabase())
    }

    override fun asMarked(): TypeBuilder {
        return this
    }

    override fun withRawType(): TypeBuilder {
        return this
    }

    override fun withAnnotations(additionalAnnotations: Annotations2): TypeBuilder {
        return this
    }

    override fun withVisibility(visibility: VisibilityLevel): TypeBuilder {
        return this
    }

    /**
     * Both coordinates are ignored, and the offset is always 0.
     */
    override fun getDefaultOffset(l: Float, t: Float): Float {
        return 0f
    }

    override fun withOwner(owner: DeclarationOwner): TypeBuilder {
        return this
    }
}
