/*
 * Holds one tagged target object inside a class that implements many unrelated callback, counter
 * and visitor interfaces, and serves each call by casting target to the type that call expects.
 * The int and boolean constructors use the kind number to pick what target becomes, and callers
 * must only invoke methods that match it, because any other call fails with a ClassCastException.
 * The visitor methods take a StringBuilder as their data argument, append a declaration's text
 * through the RendererImpl held in target, and return Unit. The prefetch helpers read the measured
 * list or grid layout without registering snapshot reads, then schedule prefetches. runAndWatch
 * can replace target with a promoted subscription manager, and balance rebuilds a rope on a Stack
 * target.
 */
package app.render2

import android.os.Build
import android.os.SystemClock
import android.view.MenuItem
import app.callbacks.LinePrefetchDone
import bp.RequestSpec
import bp.ServerAttributes
import bw.SubscriptionManager
import cr.BuiltinFqNames
import cr.TypeChecks
import app.ui.ScopedBlock
import ea.NameRendering
import fr.ClassKind
import fr.DeclarationVisitor
import fr.FunctionDescriptor
import fr.Modality
import fr.TypeAliasDescriptor
import app.state2.Checks
import app.state2.HolderState
import app.state2.MultiChannelManager
import app.state2.ObservableState
import app.state2.SingleChannelManager
import app.state2.ValueEntry
import api.ApiLevelStrategy
import app.database4.LegacyStrategy
import app.chat.compose.PrefetchDoneCallback
import h0.ListMeasureResult
import h0.ListState
import hc.InstanceFactory
import hc.UnsafeInstances
import i0.GridMeasureResult
import i0.GridState
import i6.EventListener
import i6.EventSource
import i6.EventTask
import i6.ScopeAbort
import i6.StateEvent
import i6.ToggleState
import i6.UiEvent
import ir.AccessorDeclaration
import ir.ClassDeclaration
import ir.ConstructorDeclaration
import ir.FunctionWithParams
import ir.GetterDeclaration
import ir.ModuleDeclaration
import ir.PackageFragmentDeclaration
import ir.PackageViewDeclaration
import ir.ReceiverParameterDeclaration
import ir.SetterDeclaration
import ir.SimpleNamedDeclaration
import ir.TypeAliasDeclaration
import ir.TypeParameterDeclaration
import ir.ValueParameterDeclaration
import `is`.QualifiedName
import `is`.SpecialNameConstants
import app.core.PrefetchHandle
import jc.ConstructorNames
import jo.LegacyInstrumentation
import jo.NoopInstrumentation
import jo.SemconvInstrumentation
import jp.ResettableAdder
import jp.SummingAdder
import js.ByteSequence
import js.RopeSequence
import ks.AccessorRenderingPolicy
import ks.RenderModifier
import ks.RendererImpl
import ks.RendererLambdas
import ks.RendererOptions
import ks.SupertypeRenderer
import l.CascadingPopup
import l.MenuCallback
import l.MenuEntry
import l.MenuItemEntry
import l.PopupInfo
import l.SubMenu
import l6.StringHelpers
import ls.DescriptorUtils
import m.ActionPresenter
import m.HoverListener
import m.SelectionListener
import pq.ValueCallback2
import pq.ValueProducer
import t3.Constraints
import u1.SnapshotHandle
import u1.SnapshotManager
import u1.Snapshots
import un.Attributes
import app.core2.EventQueue
import vt.WatchKey
import xs.DeserializedTypeAlias
import y3.VersionOrdinals
import yn.VersionNames
import zs.KotlinType
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.DoubleAdder
import java.util.concurrent.atomic.LongAdder
import java.util.function.Supplier
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Each interface method below assumes a particular target type, so one instance only serves the
 * interfaces that match how it was constructed.
 */
open class TypedHolder : PositionListener, InstanceFactory<Any>, EventListener, SummingAdder, ResettableAdder,
    DeclarationVisitor<Any?, Any?>, HoverListener, MenuCallback, SelectionListener {

    /**
     * Only checks the type: it throws ClassCastException when target is not a HolderState and does
     * nothing else.
     */
    fun verifyHolder() {
        target as HolderState
    }

    companion object {
        /**
         * Schedules a prefetch of list item insertFromTop, using the child constraints of the
         * current measure result and the list's own priority flag. It throws ClassCastException
         * unless index.target is a ListState.
         */
        @JvmStatic
        fun createEntry(index: TypedHolder, insertFromTop: Int): PrefetchHandle {
            val r = index.target as ListState
            // The measure result is read while a non-observable snapshot is current, so the read
            // is not reported to the active read observer. The finally block puts back the
            // previous snapshot and observer even if the cast fails.
            val tmpSnapshot = Snapshots.current()
            val previousGlobal = if (tmpSnapshot != null) tmpSnapshot.readObserver else null
            val previous = Snapshots.makeCurrentNonObservable(tmpSnapshot)
            val s = try {
                (r.measureResultState as ObservableState).value as ListMeasureResult
            } finally {
                Snapshots.restoreNonObservable(tmpSnapshot, previous, previousGlobal)
            }
            // The callback receives the item index and the measure result it was scheduled
            // against.
            return r.prefetchScheduler.schedulePrefetch(
                insertFromTop,
                s.childConstraints,
                r.highPriority,
                PrefetchDoneCallback(insertFromTop, s)
            )
        }
    }

    /**
     * Chooses the behaviour of the int constructor and of newInstance and toString. It is set once
     * and never changes.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object that every interface method casts to. runAndWatch is the only method here
     * that reassigns it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind and leaves target null, so the caller or a later step must supply target
     * before any method that casts it is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds an instrumentation object for a request spec and stores it in target.
     * VersionOrdinals.of(version) selects the scheme: 0 uses the component type's ordinal, 1
     * builds server address and port attributes from externalName, and any other value throws.
     */
    constructor(
      version: Int,
      supplier: Supplier<*>,
      aByte: RequestSpec,
      externalName: String
    ) {
        // Kind is fixed at 13 whatever the arguments are.
        this.kind = 13
        val phaseCode = aByte.componentType
        val apiType = phaseCode.code
        val variant = VersionOrdinals.of(version)
        var instrumentation: Any = NoopInstrumentation.instance
        // The instrumentation starts as NoopInstrumentation.instance and stays that way unless a
        // branch below replaces it.
        if (variant != 0) {
            if (variant != 1) {
                // Any variant other than 0 or 1 stops construction here, and target is never set.
                throw IllegalStateException("Unhandled case: " + VersionNames.of(version))
            }
            // When the component type code is 4, the noop instance is kept and externalName is
            // never parsed.
            if (apiType != 4) {
                var endpoints: Attributes
                try {
                    val uri = URI(externalName)
                    // Keys and values are added in alternating order, so each attribute takes two
                    // slots in this list.
                    val entries = ArrayList<Any?>()
                    val host = uri.getHost()
                    if (host != null) {
                        val addressKey = ServerAttributes.address
                        // A key is added only when it exists and has a non-empty name, and its
                        // value goes in right after it.
                        if (addressKey != null && !addressKey.name.isEmpty()) {
                            entries.add(addressKey)
                            entries.add(host)
                        }
                    }
                    var port = uri.getPort()
                    if (port == -1) {
                        val scheme = uri.getScheme()
                        if ("https" == scheme) {
                            port = 443
                        } else if ("http" == scheme) {
                            port = 80
                        }
                    }
                    if (port != -1) {
                        val portKey = ServerAttributes.port
                        val portValue: Long = port.toLong()
                        if (portKey != null && !portKey.name.isEmpty()) {
                            entries.add(portKey)
                            entries.add(portValue)
                        }
                    }
                    // A list that holds exactly one pair whose key is not null goes to the
                    // Attributes constructor. Every other size, including an empty list, goes
                    // through Attributes.fromArray.
                    endpoints = if (entries.size == 2 && entries[0] != null) {
                        Attributes(entries.toArray())
                    } else {
                        Attributes.fromArray(entries.toArray())
                    }
                } catch (ignored: URISyntaxException) {
                    // A malformed externalName does not stop construction: LegacyInstrumentation
                    // is still built, with Attributes.EMPTY.
                    endpoints = Attributes.EMPTY
                }
                instrumentation = LegacyInstrumentation(supplier, apiType, aByte, endpoints)
            }
            target = instrumentation
        } else {
            // Component types with ordinals 0 through 10 get SemconvInstrumentation, and any
            // higher ordinal leaves the noop instance in target.
            when (phaseCode.ordinal) {
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> instrumentation = SemconvInstrumentation(supplier, phaseCode)
                else -> {}
            }
            target = instrumentation
        }
    }

    /**
     * Stores the given object and kind as they are. The caller is responsible for making them
     * agree with the methods that will be called.
     */
    constructor(
      index: Any?,
      insertFromTop: Int
    ) {
        this.kind = insertFromTop
        this.target = index
    }

    /**
     * Creates a target that matches the kind: 9 an EventQueue bound to this holder, 14 a
     * DoubleAdder, 15 a LongAdder, 16 a Stack, 17 a HashSet, 22 an API-level strategy. Every other
     * kind gets AtomicInteger(0).
     */
    constructor(insertFromTop: Int) {
        kind = insertFromTop
        when (insertFromTop) {
            9 -> target = EventQueue(this)
            14 -> target = DoubleAdder()
            15 -> target = LongAdder()
            16 -> target = Stack<Any?>()
            17 -> target = HashSet<Any?>()
            // Build.VERSION_CODES.P is API 28. On that level and above the holder uses
            // ApiLevelStrategy, and below it LegacyStrategy. Both receive 29.
            22 -> target =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ApiLevelStrategy(29) else LegacyStrategy(29)
            else -> target = AtomicInteger(0)
        }
    }

    /**
     * Kind 19 stores a plain AtomicBoolean. Every other kind wraps the flag in a ToggleState that
     * keeps a reference to this holder.
     */
    constructor(boolean: Boolean, insertFromTop: Int) {
        kind = insertFromTop
        if (insertFromTop == 19) target = AtomicBoolean(boolean)
        else target = ToggleState(this, boolean)
    }

    /**
     * With kind 6, target must be a Class, and an instance is allocated through
     * UnsafeInstances.allocator. Otherwise target must be a no-argument Constructor. Every failure
     * is rethrown as a RuntimeException.
     */
    override fun newInstance(): Any {
        return if (kind == 6)
            (target as Class<*>).let {
                try {
                    // This path does not call a constructor, so the fields of the allocated object
                    // keep whatever the allocator leaves in them.
                    UnsafeInstances.allocator.newInstance(it)
                } catch (e: Exception) {
                    throw RuntimeException(
                        ("Unable to create instance of " + it + ". Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e)
                }
            } else try {
                (target as Constructor<*>).newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '" + ConstructorNames.describe(
                    target as Constructor<*>
                ) + "' with no args", e)
            } catch (e: InvocationTargetException) {
                // The wrapped exception is unwrapped, so the RuntimeException carries the
                // exception thrown by the constructor itself.
                throw RuntimeException("Failed to invoke constructor '" + ConstructorNames.describe(
                    target as Constructor<*>) + "' with no args",
                    e.cause)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). "
                    + "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e)
            }
    }

    /**
     * Schedules a prefetch for every item on grid line lineIndex and returns the handles in item
     * order. When no layout is available yet, it returns an empty list.
     */
    fun prefetchLine(lineIndex: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = target as GridState
        val snapshot = Snapshots.current()
        val observer = if (snapshot != null) snapshot.readObserver else null
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            // A pending measure result, if there is one, takes precedence over the last published
            // one in measureResultState.
            val layout = if (state.hasPendingResult) state.pendingResult
                else (state.measureResultState as ObservableState).value as GridMeasureResult?
            if (layout != null) {
                // One counter that starts at 1 is shared by every LinePrefetchDone created for
                // this line, together with the full item list.
                val counter = Ref.IntRef()
                counter.element = 1
                val items = layout.lineItems.invoke(lineIndex) as List<*>
                val size = items.size
                for (i in 0 until size) {
                    // Each entry on the line is a pair of an item index and its Constraints. The
                    // raw constraint value is passed on.
                    val item = items[i] as Pair<*, *>
                    val scheduler = state.prefetchScheduler
                    val itemIndex = (item.first as Number).toInt()
                    val constraints = (item.second as Constraints).value
                    // Grid line prefetches are always scheduled with false as the priority flag.
                    // createEntry passes the list's highPriority instead.
                    handles.add(
                        scheduler.schedulePrefetch(
                            itemIndex,
                            constraints,
                            false,
                            LinePrefetchDone(null, counter, items, lineIndex, layout)
                        )
                    )
                }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, observer)
        }
        return handles
    }

    /**
     * Reads the total and clears it in one call, which is valid only for a LongAdder target, that
     * is, kind 15 from the int constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun takeLongSum(): Long {
        return (target as LongAdder).sumThenReset()
    }

    /**
     * Long-valued methods require a LongAdder target, and a DoubleAdder target makes them throw
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun add(value: Long) {
        (target as LongAdder).add(value)
    }

    /**
     * Returns the running total without resetting it.
     */
    override fun longSum(): Long {
        return (target as LongAdder).sum()
    }

    /**
     * Reads and clears the total of a DoubleAdder target, that is, kind 14 from the int
     * constructor.
     */
    override fun takeDoubleSum(): Double {
        return (target as DoubleAdder).sumThenReset()
    }

    /**
     * Double-valued methods require a DoubleAdder target.
     */
    override fun add(value: Double) {
        (target as DoubleAdder).add(value)
    }

    override fun sum(): Double {
        return (target as DoubleAdder).sum()
    }

    /**
     * Resets only a LongAdder. A DoubleAdder target cannot be cleared through this method, only
     * through takeDoubleSum.
     */
    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        (target as LongAdder).reset()
    }

    /**
     * Kinds 14 and 15 show the adder's current sum. Every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> (target as DoubleAdder).toString()
            15 -> (target as LongAdder).toString()
            else -> super.toString()
        }
    }

    /**
     * A submenu update first closes the whole menu tree through its root, then the update is
     * forwarded to the presenter's callback if one is set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispatchUpdate(item: MenuEntry, success: Boolean) {
        if (item is SubMenu)
            item.parentMenu.rootMenu.close(false)
        val receiver = (target as ActionPresenter).callback
        receiver?.dispatchUpdate(item, success)
    }

    /**
     * Removes the delayed callbacks that scheduleSubmenu posted with this menu as their token.
     */
    @Suppress("UNCHECKED_CAST")
    override fun removeCallbacks(p1: MenuEntry, p2: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(p1)
    }

    /**
     * Returns false for the presenter's own menu. Any other item must be a SubMenu, or the cast
     * throws. The callback decides, and the answer is false when no callback is set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun shouldHandle(item: MenuEntry): Boolean {
        val t = target as ActionPresenter
        if (item === t.menu)
            return false
        (item as SubMenu).menuItem
        val receiver = t.callback
        return receiver?.shouldHandle(item) ?: false
    }

    /**
     * Schedules the opening of a submenu after the pointer rests on an item. It finds the showing
     * popup for menu and passes the popup after it, or null, to the posted runnable.
     */
    override fun scheduleSubmenu(menu: MenuEntry, item: MenuItemEntry) {
        val popup = target as CascadingPopup
        val handler = popup.handler
        // With a null token, Handler.removeCallbacksAndMessages drops every pending callback, so
        // only the latest hover stays scheduled.
        handler.removeCallbacksAndMessages(null)
        val showing = popup.showingMenus
        val size = showing.size
        var index = 0
        // Linear search of the showing popups by identity. When menu is not among them, index
        // becomes -1 and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showing[index] as PopupInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // Moves to the popup after the matched one. When the matched popup is the last one, next
        // is null. The post uses menu as its token, so removeCallbacks can cancel it.
        index++
        val next = if (index < showing.size) showing[index] as PopupInfo else null
        // Open the next submenu after a short hover delay
        handler.postAtTime(
            com.adjust.sdk.r0_2(this, next, item, menu, 1),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Position changes are accepted and ignored by this holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onLevelChanged(p0: Int) {
        // Do nothing
    }

    override fun onIndexSelected(p0: Int) {
    }

    override fun onOffsetChanged(p0: Int, p1: Float) {
    }

    /**
     * Posts the event to the EventQueue held by the source's dispatcher. A StateEvent is also
     * passed as the first argument, and any other event passes null there.
     */
    override fun onEvent(event: UiEvent) {
        val dispatcher = (target as EventSource).dispatcher
        (dispatcher.target as EventQueue).post(if (event is StateEvent) event else null, EventTask(event, 0))
    }

    /**
     * Appends a function's text in order: context receivers, annotations, visibility, modality,
     * modifiers, the fun keyword, type parameters, receiver, name, parameters and return type.
     * With startFromName, output starts at the name.
     */
    fun renderFunction(function: FunctionDescriptor, builder: StringBuilder) {
        val renderer = target as RendererImpl
        val options = renderer.options
        if (!renderer.startFromName) {
            val properties = RendererOptions.PROPERTIES
            // When the output starts from the declaration keyword, every annotation and modifier
            // step is skipped, but fun and the type parameters are still written.
            if (!(options.startFromDeclarationKeyword.getValue(options, properties[5]) as Boolean)) {
                renderer.renderContextReceivers(function.contextReceiverParameters, builder)
                renderer.renderAnnotations(builder, function, null)
                renderer.renderVisibility(function.visibility, builder)
                renderer.renderModalityForCallable(function, builder)
                // Member modifiers are written only when additional modifiers are included.
                if (options.includeAdditionalModifiers.getValue(options, properties[44]) as Boolean) {
                    renderer.renderMemberModifiers(function, builder)
                }
                renderer.renderOverride(function, builder)
                if (options.includeAdditionalModifiers.getValue(options, properties[44]) as Boolean) {
                    // A modifier inherited from an overridden function is only repeated when always rendering modifiers
                    val isOperator = function.isOperator &&
                        (function.overriddenDescriptors.none { (it as FunctionDescriptor).isOperator } ||
                            options.alwaysRenderModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean)
                    val isInfix = function.isInfix &&
                        (function.overriddenDescriptors.none { (it as FunctionDescriptor).isInfix } ||
                            options.alwaysRenderModifiers.getValue(options, RendererOptions.PROPERTIES[39]) as Boolean)
                    renderer.renderModifier(builder, function.isTailrec, "tailrec")
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                    renderer.renderModifier(builder, function.isInline, "inline")
                    renderer.renderModifier(builder, isInfix, "infix")
                    renderer.renderModifier(builder, isOperator, "operator")
                } else {
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                }
                renderer.renderMemberKind(function, builder)
                // Verbose output marks hidden functions with inline comments.
                if (renderer.verbose) {
                    if (function.isHiddenToOvercomeSignatureClash) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.renderKeyword("fun"))
            builder.append(" ")
            renderer.renderTypeParameters(builder, function.typeParameters, true)
            renderer.renderReceiver(function, builder)
        }
        renderer.renderName(function, builder, true)
        renderer.renderValueParameters(function.valueParameters, function.hasSynthesizedParameterNames(), builder)
        renderer.renderReceiverAfterName(function, builder)
        val returnType = function.returnType
        val properties = RendererOptions.PROPERTIES
        // With withoutReturnType set, no return type is written at all.
        if (!(options.withoutReturnType.getValue(options, properties[10]) as Boolean)) {
            // When Unit return types are turned off, Unit is left out. For example, a function
            // returning Int gets ": Int" and one returning Unit gets nothing. A null return type
            // always takes the else branch and prints ": [NULL]".
            if (!(options.unitReturnType.getValue(options, properties[9]) as Boolean) && returnType != null) {
                if (!TypeChecks.isConstructedFrom(returnType, BuiltinFqNames.unit)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        // Where clauses for type parameters come last, after the return type.
        renderer.renderWhereSuffix(function.typeParameters, builder)
    }

    /**
     * The ordinal of the accessor rendering policy chooses the output. 0 writes modifiers, the
     * keyword, " for " and the owning property. 1 renders the accessor as a full function. 2
     * writes nothing.
     */
    fun renderAccessor(descriptor: AccessorDeclaration, sb: StringBuilder, accessorKeyword: String) {
        val renderer = target as RendererImpl
        val ret = renderer.options
        when ((ret.propertyAccessorRenderingPolicy.getValue(ret, RendererOptions.PROPERTIES[32]) as AccessorRenderingPolicy).ordinal) {
            0 -> {
                renderer.renderMemberModifiers(descriptor, sb)
                sb.append(accessorKeyword + " for ")
                RendererImpl.renderProperty(renderer, descriptor.correspondingProperty, sb)
            }
            1 -> renderFunction(descriptor, sb)
            2 -> return
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each visitor method expects a StringBuilder as its data argument and returns Unit once the
     * text has been appended.
     */
    override fun renderPropertyGetter(descriptor: GetterDeclaration, o: Any?): Any? {
        renderAccessor(descriptor, o as StringBuilder, "getter")
        return Unit
    }

    override fun renderSetter(p0: SetterDeclaration, p1: Any?): Any? {
        val appendable = p1 as StringBuilder
        renderAccessor(p0, appendable, "setter")
        return Unit
    }

    override fun renderFunctionDescriptor(a0: FunctionDescriptor, o: Any?): Any? {
        renderFunction(a0, o as StringBuilder)
        return Unit
    }

    /**
     * Writes annotations, visibility, member kind, the constructor keyword, an optional class
     * name, parameters and an optional delegation call to this(...).
     */
    override fun renderConstructor(descriptor: ConstructorDeclaration, o: Any?): Any? {
        val isPrimary = descriptor.isPrimary
        val appendable = o as StringBuilder
        val renderer = target as RendererImpl
        renderer.renderAnnotations(appendable, descriptor, null)
        val main = renderer.options
        val properties = RendererOptions.PROPERTIES
        val visibilityRendered: Boolean
        // Constructor visibility is omitted for sealed classes unless default visibility is
        // rendered, because the sealed class itself already fixes it.
        if ((main.renderDefaultVisibility.getValue(main, properties[13]) as Boolean) ||
            descriptor.constructedClass.modality != Modality.SEALED
        ) {
            // renderVisibility reports whether it wrote anything. That result decides below
            // whether the constructor keyword is needed.
            visibilityRendered = renderer.renderVisibility(descriptor.visibility, appendable)
        } else {
            visibilityRendered = false
        }
        renderer.renderMemberKind(descriptor, appendable)
        // For example, a primary constructor with no written visibility and the keyword option off
        // gets no "constructor". Any secondary constructor always gets it.
        val renderKeyword = (main.renderConstructorKeyword.getValue(main, properties[40]) as Boolean) ||
            !isPrimary || visibilityRendered
        if (renderKeyword) {
            appendable.append(renderer.renderKeyword("constructor"))
        }
        val classifier = descriptor.containingDeclaration
        // In this mode the constructor is shown under its class name with the constructor's own
        // type parameters, and its where clause is added at the end.
        if (main.secondaryConstructorsAsPrimary.getValue(main, properties[25]) as Boolean) {
            if (renderKeyword) {
                appendable.append(" ")
            }
            renderer.renderName(classifier, appendable, true)
            renderer.renderTypeParameters(appendable, descriptor.typeParameters, false)
        }
        renderer.renderValueParameters(descriptor.valueParameters, descriptor.hasSynthesizedParameterNames(), appendable)
        if ((main.renderConstructorDelegation.getValue(main, properties[15]) as Boolean) && !isPrimary) {
            val primary = classifier.primaryConstructor
            if (primary != null) {
                val params = (primary as FunctionWithParams).valueParameters
                // Do not display synthetic delegation parameters
                val filteredParams = ArrayList<Any?>()
                // Only primary constructor parameters that have no default value and are not
                // varargs are kept as delegation arguments.
                for (param in params) {
                    val parameter = param as ValueParameterDeclaration
                    if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) {
                        filteredParams.add(param)
                    }
                }
                // When no such parameter remains, the ": this(...)" suffix is left out.
                if (!filteredParams.isEmpty()) {
                    appendable.append(" : ")
                    appendable.append(renderer.renderKeyword("this"))
                    appendable.append(
                        filteredParams.joinToString(", ", "(", ")", transform = RendererLambdas.delegationArgument)
                    )
                }
            }
        }
        if (main.secondaryConstructorsAsPrimary.getValue(main, RendererOptions.PROPERTIES[25]) as Boolean) {
            renderer.renderWhereSuffix(descriptor.typeParameters, appendable)
        }
        return Unit
    }

    /**
     * Writes a type alias as annotations, visibility, modifiers, "typealias", name, type
     * parameters and "= " followed by the expanded type.
     */
    override fun renderTypeAlias(f: TypeAliasDeclaration, o: Any?): Any? {
        val appendable = o as StringBuilder
        val quality = target as RendererImpl
        quality.renderAnnotations(appendable, f, null)
        quality.renderVisibility(f.visibility, appendable)
        quality.renderMemberModifiers(f, appendable)
        appendable.append(quality.renderKeyword("typealias"))
        appendable.append(" ")
        quality.renderName(f, appendable, true)
        quality.renderTypeParameters(appendable, f.declaredTypeParameters, false)
        quality.renderCapturedTypeParameters(f, appendable)
        // The underlying type is read through DeserializedTypeAlias, so any other alias
        // implementation throws ClassCastException here.
        appendable.append(" = ").append(quality.renderType((f as DeserializedTypeAlias).underlyingType))
        return Unit
    }

    override fun renderTypeParameter(j0: TypeParameterDeclaration, o1: Any?): Any? {
        val appendable = o1 as StringBuilder
        RendererImpl.renderTypeParameter(target as RendererImpl, j0, appendable)
        return Unit
    }

    /**
     * Writes "package" followed by the escaped qualified name. The root package has an empty name
     * and leaves the keyword on its own.
     */
    override fun renderPackageViewDescriptor(p0: PackageViewDeclaration, p1: Any?): Any? {
        val appendable = p1 as StringBuilder
        val renderer = target as RendererImpl
        val fqName = p0.fqName
        appendable.append(renderer.renderKeyword("package"))
        val qualifiedName = fqName.qualifiedName
        val text = renderer.escape(NameRendering.renderFqName(QualifiedName.pathSegments(qualifiedName)))
        if (text.length > 0) {
            appendable.append(" ")
            appendable.append(text)
        }
        // Debug mode adds the module that the view belongs to.
        if (renderer.options.debugMode) {
            val nameBuilder = appendable.append(" in context of ")
            renderer.renderName(p0.module, nameBuilder, false)
        }
        return Unit
    }

    /**
     * Writes a class header: context receivers, annotations, visibility, modality, modifiers,
     * keyword, name, type parameters, primary constructor, supertypes and where clause. With
     * startFromName, the leading modifiers and keyword are skipped.
     */
    override fun renderClass(a0: ClassDeclaration, o: Any?): Any? {
        val appendable = o as StringBuilder
        val renderer = target as RendererImpl
        val options = renderer.options
        // Enum entries get no visibility, type parameters, primary constructor or supertypes.
        val isEnumEntry = a0.kind == ClassKind.ENUM_ENTRY
        if (!renderer.startFromName) {
            renderer.renderContextReceivers(a0.contextReceivers, appendable)
            renderer.renderAnnotations(appendable, a0, null)
            if (!isEnumEntry) {
                renderer.renderVisibility(a0.visibility, appendable)
            }
            // Modality is skipped for abstract interfaces and final singletons. In every other
            // case, renderModality receives the class's default modality to compare with.
            if ((a0.kind != ClassKind.INTERFACE || a0.modality != Modality.ABSTRACT) &&
                (!a0.kind.isSingleton || a0.modality != Modality.FINAL)
            ) {
                val modality: Modality = a0.modality
                renderer.renderModality(modality, appendable, RendererImpl.defaultModalityOf(a0))
            }
            renderer.renderMemberModifiers(a0, appendable)
            // Each of these modifiers appears only when the renderer's modifier set allows it and
            // the class actually has the flag.
            renderer.renderModifier(
                appendable,
                renderer.modifiers.contains(RenderModifier.INNER) && a0.isInner,
                "inner"
            )
            renderer.renderModifier(
                appendable,
                renderer.modifiers.contains(RenderModifier.DATA) && a0.isData,
                "data"
            )
            renderer.renderModifier(
                appendable,
                renderer.modifiers.contains(RenderModifier.INLINE) && a0.isInline,
                "inline"
            )
            renderer.renderModifier(
                appendable,
                renderer.modifiers.contains(RenderModifier.VALUE) && a0.isValue,
                "value"
            )
            renderer.renderModifier(
                appendable,
                renderer.modifiers.contains(RenderModifier.FUN) && a0.isFun,
                "fun"
            )
            // The keyword comes from the kind ordinal 0 through 5, unless the descriptor is a type
            // alias or a companion object.
            val classifier: String
            if (a0 is TypeAliasDescriptor) {
                classifier = "typealias"
            } else if (a0.isCompanionObject) {
                classifier = "companion object"
            } else {
                classifier = when (a0.kind.ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            appendable.append(renderer.renderKeyword(classifier))
        }
        // An ordinary class gets a space and then its name.
        if (!DescriptorUtils.isCompanionObject(a0)) {
            if (!renderer.startFromName) {
                RendererImpl.renderSpaceIfNeeded(appendable)
            }
            renderer.renderName(a0, appendable, true)
        } else {
            // For a companion object, this option can add "of " and the containing class name. The
            // "companion object" text is written here only when startFromName skipped it earlier.
            if (options.renderCompanionObjectName.getValue(options, RendererOptions.PROPERTIES[31]) as Boolean) {
                if (renderer.startFromName) {
                    appendable.append("companion object")
                }
                RendererImpl.renderSpaceIfNeeded(appendable)
                val containingDeclaration = a0.containingDeclaration
                if (containingDeclaration != null) {
                    appendable.append("of ")
                    appendable.append(renderer.renderNameText(containingDeclaration.name, false))
                }
            }
            // A companion's own name is written when output is verbose or when the companion has a
            // real, non-placeholder name.
            if (renderer.verbose || a0.name != SpecialNameConstants.noNameProvided) {
                if (!renderer.startFromName) {
                    RendererImpl.renderSpaceIfNeeded(appendable)
                }
                val name = a0.name
                appendable.append(renderer.renderNameText(name, true))
            }
        }
        if (!isEnumEntry) {
            val declaredTypeParameters = a0.declaredTypeParameters
            renderer.renderTypeParameters(appendable, declaredTypeParameters, false)
            renderer.renderCapturedTypeParameters(a0, appendable)
            // Singletons never show a primary constructor. For other classes, the option adds "
            // constructor(...)" with its annotations and visibility.
            if (!a0.kind.isSingleton &&
                options.classWithPrimaryConstructor.getValue(options, RendererOptions.PROPERTIES[7]) as Boolean
            ) {
                val constructor1 = a0.primaryConstructor
                if (constructor1 != null) {
                    appendable.append(" ")
                    renderer.renderAnnotations(appendable, constructor1, null)
                    val withParams = constructor1 as FunctionWithParams
                    renderer.renderVisibility(withParams.visibility, appendable)
                    appendable.append(renderer.renderKeyword("constructor"))
                    renderer.renderValueParameters(
                        withParams.valueParameters,
                        constructor1.hasSynthesizedParameterNames(),
                        appendable
                    )
                }
            }
            // Supertypes are left out when disabled, when the class type is Nothing, or when the
            // only supertype is Any. For example, a class whose only supertype is Any shows no ":
            // ..." part.
            if (!(options.withoutSuperTypes.getValue(options, RendererOptions.PROPERTIES[22]) as Boolean) &&
                !TypeChecks.isNothing(a0.defaultType)
            ) {
                val supertypes = a0.typeConstructor.supertypes
                if (!supertypes.isEmpty()
                    && (supertypes.size != 1 || !TypeChecks.isAnyType(supertypes.iterator().next() as KotlinType))
                ) {
                    RendererImpl.renderSpaceIfNeeded(appendable)
                    appendable.append(": ")
                    supertypes.joinTo(appendable, ", ", transform = SupertypeRenderer(renderer, 1))
                }
            }
            // Where clauses of the class's declared type parameters close the header.
            renderer.renderWhereSuffix(declaredTypeParameters, appendable)
        }
        return Unit
    }

    /**
     * The same value-parameter rendering is used as for full declarations, with both of its flags
     * set to true.
     */
    override fun renderValueParameter(descriptor: ValueParameterDeclaration, o: Any?): Any? {
        val appendable = o as StringBuilder
        val instance = target as RendererImpl
        instance.renderValueParameter(descriptor, true, appendable, true)
        return Unit
    }

    override fun renderValueDescriptor(descriptor: ReceiverParameterDeclaration, o: Any?): Any? {
        (target as RendererImpl).renderReceiverParameter(descriptor, o as StringBuilder, true)
        return Unit
    }

    /**
     * Modules are shown by name only.
     */
    override fun renderNamedDeclaration(descriptor: ModuleDeclaration, o: Any?): Any? {
        (target as RendererImpl).renderName(descriptor, o as StringBuilder, true)
        return Unit
    }

    /**
     * Like the package view rendering, but with the "package-fragment" keyword, and in debug mode
     * it adds the containing declaration.
     */
    override fun renderPackageFragment(p0: PackageFragmentDeclaration, p1: Any?): Any? {
        val appendable = p1 as StringBuilder
        val renderer = target as RendererImpl
        val fqName = p0.fqName
        appendable.append(renderer.renderKeyword("package-fragment"))
        val qualifiedName = fqName.qualifiedName
        val var5 = renderer.escape(NameRendering.renderFqName(QualifiedName.pathSegments(qualifiedName)))
        if (var5.length > 0) {
            appendable.append(" ")
            appendable.append(var5)
        }
        if (renderer.options.debugMode) {
            val nameBuilder = appendable.append(" in ")
            renderer.renderName(p0.containingDeclaration, nameBuilder, false)
        }
        return Unit
    }

    /**
     * Appends the name as it is, with no keyword or escaping.
     */
    override fun renderPlainName(p0: SimpleNamedDeclaration, p1: Any?): Any? {
        (p1 as StringBuilder).append(p0.name)
        return Unit
    }

    // Keeps the stack of rope pieces balanced by their lengths
    @Suppress("UNCHECKED_CAST")
    fun balance(piece: ByteSequence) {
        // A balanced piece is merged into the stack. An unbalanced piece must be a RopeSequence,
        // and its left and right halves are balanced recursively, left first. The stack is held in
        // target.
        if (piece.isBalanced) {
            val size = piece.size()
            val depths = RopeSequence.MIN_LENGTH_BY_DEPTH
            // Finds the depth whose minimum length bounds size.
            var depth = Arrays.binarySearch(depths, size)
            // For a length that is not in the table, binarySearch returns minus the insertion
            // point minus one. These two steps turn that into insertion point minus one. For
            // example, a size falling between indices 3 and 4 gives -5, and depth becomes 3.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // The minimum length of the next depth. Stack tops shorter than this must be merged
            // before the piece is pushed.
            val nextLength = depths[depth + 1]
            val stack = target as Stack<ByteSequence>
            // An empty stack or a long enough top lets the piece be pushed unchanged.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val binEnd = depths[depth]
                var newTree: ByteSequence = stack.pop()
                // Short pieces below the current bound are joined onto the left of the popped
                // tree, so their original order is kept.
                while (!stack.isEmpty() && stack.peek().size() < binEnd) {
                    val left = stack.pop()
                    newTree = RopeSequence(left, newTree)
                }
                var rope = RopeSequence(newTree, piece)
                // The new rope keeps absorbing stack tops while they are shorter than the minimum
                // length of the depth above the rope's own.
                while (!stack.isEmpty()) {
                    val lengths = RopeSequence.MIN_LENGTH_BY_DEPTH
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    // Moves to the depth above, as for nextLength earlier. A stack top at or above
                    // that length stops the merging.
                    ropeDepth++
                    val limit = lengths[ropeDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeSequence(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
            return
        }
        // Only RopeSequence may be unbalanced. Any other sequence type is rejected with its class
        // name in the message.
        if (piece !is RopeSequence) {
            val typeName = piece.javaClass.toString()
            val capacity = typeName.length + 49
            val message = StringHelpers.concat(
                StringBuilder(capacity),
                "Has a new type of ByteString been created? Found ",
                typeName
            )
            throw IllegalArgumentException(message)
        }
        balance(piece.left)
        balance(piece.right)
    }

    /**
     * Runs block inside a nested snapshot whose read observer belongs to key, so reads made by the
     * block are tracked for that channel. A disposed manager fails at once.
     */
    fun runAndWatch(key: WatchKey, block: ValueProducer): Any? {
        if ((target as SubscriptionManager?) == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as SubscriptionManager?
        if (manager is SingleChannelManager) {
            // A single-channel manager that already serves a different key is promoted to a
            // MultiChannelManager before watching.
            val channel = manager.channel
            if (channel != null && channel != key) {
                val promoted = MultiChannelManager()
                val currentChannel = manager.channel
                if (currentChannel == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                // Without a subscription set, the manager holds exactly one subscription. It is
                // moved over paired with the old channel.
                val subscriptions = manager.subscriptions
                val pending = promoted.pending
                if (subscriptions == null) {
                    val single = manager.subscription!!
                    pending.add(ValueEntry(single, currentChannel))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // lastIndex is the index of the last metadata word that is scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // Walk the occupied slots of the open-addressed set, eight per metadata word
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // For group below lastIndex, the expression gives 8, and at group
                                // equal to lastIndex it gives 7. Only the final word is short,
                                // which ends the walk.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // A slot whose low byte is below 128 holds an element, which
                                    // is copied as a pending entry for the old channel.
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + offset]
                                        pending.add(ValueEntry(element, currentChannel))
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The promoted manager finishes its setup, and the old manager is released before
                // target is replaced.
                promoted.finishWatch()
                manager.release()
                this.target = promoted
            }
        }
        // Watching uses the current target, which is the promoted manager if a promotion just took
        // place.
        val active = (target as SubscriptionManager?)!!
        val observer = active.readObserverFor(key)
        val snapshot = SnapshotManager.current().takeNestedSnapshot(observer)
        // beginWatch and finishWatch bracket the run. If block throws, the snapshot is still
        // restored and disposed, but finishWatch is not reached.
        active.beginWatch(key)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block.invoke()
            } finally {
                // The previous snapshot is restored before the nested one is disposed.
                SnapshotHandle.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.finishWatch()
        return result
    }

    /**
     * Runs block in a coroutine scope. A ScopeAbort owned by this holder ends the scope quietly,
     * and aborts owned by anything else are rethrown.
     */
    suspend fun runScoped(index: Int, block: ValueCallback2) {
        try {
            coroutineScope(ScopedBlock(this, index, block, null))
        } catch (e: ScopeAbort) {
            if (e.owner !== this) {
                throw e
            }
        }
    }
}
