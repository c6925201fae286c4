// The bodies of app.chat.ui.MultiTypeHandler that can't compile, moved here with their lines unchanged (GUIDE.md,
// "Merged classes"), with the supertypes they implement (ViewDismisser, SupertypeProvider, InsetsListener,
// DbHolder, ViewListener, OpenHelperFactory, whose create is in no file). Left out of the build: dismissView is
// material's SwipeDismissBehavior (not in the build), getSupertypeClasses kotlin-reflect's supertype walk
// (resolution.SupertypeResolver), fromJsonElement reads Gson's private JsonTreeReader stack and
// TreeTypeAdapter.gson, onApplyWindowInsets CoordinatorLayout's private mLastInsets, bindStatementArgs and
// getDatabaseName Room's query arguments (statements.BoundArgs), mapIndex, mapIndexAfter,
// computeCenteredPosition and isAlwaysTrue Compose's offset mapping and popup positioning
// (formatting.PageBounds), toString kind 7 a PropertyHolder, the Component constructor keeps a
// components.Component no public class was matched to, and validateProperties calls the VWO SDK's segment
// evaluator (app.core2.SharedState.matchesDsl), which no file holds (core.EventHelper decides segments).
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
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.JsonElement
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.internal.bind.TreeTypeAdapter
import components.Component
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
import formatting.PageBounds
import functions.Action
import geometry.IntBounds
import geometry.OffsetHolder
import geometry.ReadingDirection
import graphics.GraphicsChecks
import http.ApiClient
import insets.InsetsCompat
import insets.ViewListener
import layout.ChildLayoutParams
import listeners.InsetsListener
import mapping.DbHolder
import model.TypeModel
import naming.Identifier
import openers.DatabaseOpener
import records.EventRecord
import references.TypeRef
import rendering.RenderOptions
import resolution.SupertypeResolver
import scopes.PropertyHolder
import app.vwo.events.EventDbHelper
import app.vwo.events.EventRequests
import app.vwo.events.SdkState
import app.vwo.events.ServiceContainer
import app.vwo.events.SettingsHolder
import sdk.SettingsRequest
import app.core2.SharedState
import sqlite.OpenHelperFactory
import sqlite.SqlConnection
import state.BannerUiState
import statements.BoundArgs
import statements.SqlConnectionImpl
import storage.PropertyAccess
import strings.StringUtil
import transform.FloatTransformer
import typeinfo.TypeCapture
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
 * One object serves several unrelated callback interfaces: kind records the role it was built for,
 * and payload holds the object that role works on. Each method casts payload afresh to its own
 * type. Calling a method whose role does not match the payload's type throws ClassCastException,
 * so an instance is meant to be used only through the interface it was built for.
 */
internal class MultiTypeHandlerLibrary(val kind: Int, var payload: Any?) : ViewDismisser, SupertypeProvider, InsetsListener, DbHolder, ViewListener, OpenHelperFactory {
    /**
     * This constructor fixes kind 18 and holds the component through a WeakReference, so the
     * handler alone does not keep the component reachable.
     */
    constructor(component: Component) : this(18, WeakReference(component))

    override fun bindStatementArgs(binder: BindTarget) {
        val args = payload as BoundArgs
        // Bind indexes are 1-based, so slot 0 of the kinds array is skipped. Kinds outside 1..5
        // bind nothing for that index.
        for (index in 1 until args.kinds.size) {
            // The long, double, string and blob arrays are read at the same index as kinds, so
            // they must be at least as long as kinds. A null string or blob at a kind 3 or 4 slot
            // throws through !!. For example, kinds [0, 3, 5] binds stringArgs[1] at index 1 and
            // null at index 2.
            when (args.kinds[index]) {
                1 -> binder.bindLong(index, args.longArgs[index])
                2 -> binder.bindDouble(index, args.doubleArgs[index])
                3 -> binder.bindString(index, args.stringArgs[index]!!)
                4 -> binder.bindBlob(index, args.blobArgs[index]!!)
                5 -> binder.bindNull(index)
            }
        }
    }

    fun validateProperties(properties: HashMap<String, Any>, dsl: Map<String, Any>): Boolean {
        return try {
            var conditionsJson: JsonElement?
            if ((dsl as Any) is String) {
                conditionsJson = SettingsHolder.gson.fromJson(dsl.toString(), JsonElement::class.java)
            } else {
                // A map becomes a JSON tree through the shared Gson instance directly, with no
                // text form in between.
                conditionsJson = SettingsHolder.gson.toJsonTree(dsl)
            }
            // A missing shared state, or any parse or match exception, makes validation fail with
            // false.
            val sharedState = payload as SharedState? ?: return false
            // Parsing runs before the shared-state check, so a conversion error also ends in false
            // through the catch.
            sharedState.matchesDsl(conditionsJson, properties)
        } catch (_: Exception) {
            false
        }
    }

    fun fromJsonElement(element: JsonElement?, type: Type): Any? {
        // The payload's Gson does the conversion, so any adapters registered on that instance
        // apply to the element.
        val gson = ((payload as TreeTypeAdapter<*>).gson)
        // TypeCapture wraps the given reflection Type as the type token the read call takes.
        val typeToken = TypeCapture<Any>(type)
        // A null element yields null without creating a reader.
        if (element == null) return null
        // The reader works on the tree itself with a placeholder character reader underneath, so
        // no JSON text is produced or parsed.
        val reader = JsonTreeReader(JsonTreeReader.UNREADABLE_READER)
        // The reader's stacks start with a capacity of 32 before the root element is pushed.
        reader.stack = arrayOfNulls(32)
        reader.stackSize = 0
        reader.pathNames = arrayOfNulls(32)
        reader.pathIndices = IntArray(32)
        // push puts the element on top of the stack, where the first read begins.
        reader.push(element)
        return gson.c(reader, typeToken)
    }

    override fun dismissView(view: View): Boolean {
        val behavior = payload as SwipeDismissBehavior<*>
        // A view the behaviour refuses is left untouched, and false tells the caller nothing was
        // dismissed.
        if (behavior.canSwipeDismissView(view)) {
            // A layoutDirection of 1 is right-to-left. The view is pushed a full width left or
            // right depending on swipe direction and text direction, then hidden through alpha.
            val isRtl = view.layoutDirection == 1
            val swipeDirection = behavior.swipeDirection
            val targetTranslationX: Int =
                if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) -view.width else view.width
            // offsetLeftAndRight shifts the view's layout position rather than its translation, so
            // the move happens at once with no animation.
            view.offsetLeftAndRight(targetTranslationX)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun getSupertypeClasses(klass: Any?): Iterable<*> {
        val resolver = payload as SupertypeResolver
        val descriptor = klass as ClassDeclaration
        // The result keeps the order in which supertypes yields the types.
        val classes = descriptor.typeConstructor.supertypes
        val result = ArrayList<ClassDeclaration>()
        for (type in classes) {
            // declarationDescriptor may be null, or its original may not be a ClassDeclaration;
            // either way classDescriptor stays null and nothing is added.
            val descriptorForType = type.constructor.declarationDescriptor
            var classDescriptor: ClassDeclaration? = null
            val original = descriptorForType?.original
            val supertype = original as? ClassDeclaration
            // Each supertype's original class declaration is mapped through the resolver. The
            // declaration itself is used when the resolver gives null, and non-class supertypes
            // are skipped.
            if (supertype != null) {
                classDescriptor = resolver.resolve(supertype)
                if (classDescriptor == null) classDescriptor = supertype
            }
            if (classDescriptor != null) {
                // Two supertypes that resolve to the same declaration are both added, since the
                // list does no de-duplication.
                result.add(classDescriptor)
            }
        }
        return result
    }

    // Positions past each boundary shift back by one per inserted character
    override fun mapIndex(i: Int): Int {
        val bounds = payload as PageBounds
        // With start=2, middle=5 and end=8: 1→1, 3→2, 6→4, 9→7, and anything from 10 up maps to 8.
        return when {
            i <= bounds.start - 1 -> i
            i <= bounds.middle - 1 -> i - 1
            i <= bounds.end + 1 -> i - 2
            else -> bounds.end
        }
    }

    override fun getDatabaseName(): String? {
        // The name comes from the same BoundArgs payload that bindStatementArgs reads, so both
        // methods need that payload type. A null name is returned as it is.
        return (payload as BoundArgs).name
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val savedState = insets!!.insetsState
        val container = payload as CoordinatorLayout
        // All work is skipped when the insets equal the last ones seen. The layout is requested
        // only when they differ.
        if (!Objects.equals(container.mLastInsets, insets)) {
            container.mLastInsets = insets
            // A positive top system inset turns status-bar background drawing on, and a top inset
            // of zero turns it off.
            container.mDrawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
            // Drawing is disabled only when there is neither a status-bar background nor a view
            // background to paint.
            container.setWillNotDraw(!container.mDrawStatusBarBackground && container.background == null)
            // The child scan runs only while the insets are unconsumed. It stops early at the
            // first child that fits system windows, has a behaviour, and finds the insets
            // consumed.
            if (!savedState.isConsumed()) {
                var index = 0
                val childCount = container.childCount
                loop@ while (index < childCount) {
                    val child = container.getChildAt(index)
                    if (child.fitsSystemWindows) {
                        val params = (child.layoutParams as ChildLayoutParams)
                        if ((params.behavior != null) && savedState.isConsumed()) {
                            break@loop
                        }
                    }
                    index++
                }
            }
            container.requestLayout()
        }
        // The insets are returned unchanged on every path, so this listener consumes nothing.
        return insets
    }

    override fun toString(): String {
        return when (kind) {
            7 -> {
                // The text is the holder's own string, a colon, then the key set of the map stored
                // under KEYS[0]. A holder printing H with the map {a=1, b=2} gives "H: [a, b]",
                // and every other kind uses the default toString.
                val holder = payload as PropertyHolder
                "${holder.toString()}: ${(PropertyAccess.getValue(holder.values, PropertyHolder.KEYS[0]) as Map<*, *>).keys}"
            }
            else -> super.toString()
        }
    }

    /**
     * The action is invoked on every call, so the offset is read fresh each time. For example,
     * with viewSize.left 100 and an offset x of 20, the x axis aligns position 120 against the
     * popup and window widths. It passes the close affinity only in left-to-right layout, and the
     * y axis works the same way from viewSize.top.
     */
    override fun computeCenteredPosition(viewSize: IntBounds, viewportSize: Long,
                                         layoutDirection: ReadingDirection, popupSize: Long): Long {
        // The offset packs x in the upper 32 bits and y in the lower 32 bits. The vertical axis is
        // always aligned as if left-to-right.
        val offset = ((payload as Action).invoke() as androidx.compose.ui.unit.IntOffset).packedValue
        // x in the upper 32 bits, y in the lower 32 bits
        return (PlacementUtil.align(viewSize.left + (offset shr 32).toInt(), (popupSize shr 32).toInt(), (viewportSize shr 32).toInt(), layoutDirection == ReadingDirection.Ltr).toLong() shl 32) or
            (PlacementUtil.align(viewSize.top + (offset and 0xFFFFFFFFL).toInt(), (popupSize and 0xFFFFFFFFL).toInt(), (viewportSize and 0xFFFFFFFFL).toInt(), true).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Returns true whatever the kind or payload.
     */
    override val isAlwaysTrue: Boolean
        get() {
            return true
        }

    /**
     * This is the forward mapping of mapIndex. With start=2, middle=5, end=8: 1→1, 3→4, 6→8, and
     * anything past 8 maps to 10.
     */
    override fun mapIndexAfter(i: Int): Int {
        val bounds = payload as PageBounds
        // The bounds are strict at start and middle but inclusive at end, mirroring mapIndex's
        // tests shifted by one.
        return when {
            i < bounds.start -> i
            i < bounds.middle -> i + 1
            i <= bounds.end -> i + 2
            else -> bounds.end + 2
        }
    }

}
