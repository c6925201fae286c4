// Bridge: the readable made-up names of package runtime (the decompiler's names for Compose
// runtime 1.9.3 classes and compiler-generated helper calls) joined to the real library.
// Each name is a typealias to the real class or a one-line delegation to the real member.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("unused", "NOTHING_TO_INLINE", "UNCHECKED_CAST", "DEPRECATION")

package runtime

import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.ProvidedValue as RealProvidedValue
import androidx.compose.runtime.Updater as RealUpdater

// ---- classes ----
typealias Composer = androidx.compose.runtime.Composer
/**
 * Each alias is its target type under another name, not a new type. A Composer therefore passes
 * wherever ComposerHandle, ComposeContext or GroupComposer is asked for, and back again, with no
 * cast.
 */
typealias ComposerHandle = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
/** ComposerImpl is internal: its public type Composer. */
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer
/**
 * The state aliases fix the type argument at Any?, so value reads back as Any? and the caller
 * casts it to what it stored. A wrong cast fails only at that read.
 */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
/**
 * MutableBooleanState keeps its Boolean boxed in a MutableState<Any?>, unlike IntValueState, whose
 * MutableIntState stores an unboxed Int.
 */
typealias MutableBooleanState = androidx.compose.runtime.MutableState<Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias StateCell = androidx.compose.runtime.MutableState<Any?>
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
typealias State = androidx.compose.runtime.State<Any?>
typealias StateValue = androidx.compose.runtime.State<Any?>
typealias ObservedValue = androidx.compose.runtime.State<Any?>
typealias DerivedValue = androidx.compose.runtime.State<Any?>
typealias IntValueState = androidx.compose.runtime.MutableIntState
/**
 * FloatStateHolder is MutableFloatState, whose floatValue reads and writes a primitive Float.
 */
typealias FloatStateHolder = androidx.compose.runtime.MutableFloatState
/**
 * Inside package runtime, RecomposeScope means ScopeUpdateScope, whose updateScope takes the
 * restart block. It therefore hides the runtime's own RecomposeScope interface from code here.
 */
typealias RecomposeScope = androidx.compose.runtime.ScopeUpdateScope
typealias ScopeHandle = androidx.compose.runtime.ScopeUpdateScope
/**
 * StaticLocal names any ProvidableCompositionLocal, whether made by staticCompositionLocalOf or
 * compositionLocalOf; the alias does not limit it to static ones.
 */
typealias StaticLocal = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
typealias ProvidableLocal = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
typealias CompositionLocal = androidx.compose.runtime.CompositionLocal<Any?>
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
typealias Recomposer = androidx.compose.runtime.Recomposer
typealias CompositionContext = androidx.compose.runtime.CompositionContext
typealias Applier2 = androidx.compose.runtime.Applier<Any?>

// ---- the empty-slot sentinel (Composer.Empty) under its several names ----
object ComposerSentinels {
    // Composer.Empty is the one object rememberedValue returns for a slot never written. Every
    // field in these objects holds that same instance, so x === Sentinels.empty means the same as
    // x === Composer.Empty.
    @JvmField val empty: Any = RealComposer.Empty
    @JvmField val EMPTY: Any = RealComposer.Empty
    @JvmField val a: Any = RealComposer.Empty
}
object Composers {
    @JvmField val EMPTY: Any = RealComposer.Empty
    @JvmField val empty: Any = RealComposer.Empty
}
object SlotMarkers { @JvmField val empty: Any = RealComposer.Empty }
object RememberSentinel { @JvmField val EMPTY: Any = RealComposer.Empty }
object EmptyMarker { @JvmField val VALUE: Any = RealComposer.Empty }
object Sentinels {
    @JvmField val empty: Any = RealComposer.Empty
    @JvmField val EMPTY: Any = RealComposer.Empty
}

/**
 * The compiler-generated helper calls under their made-up names: updateChangedFlags, the
 * Updater steps of a layout node (set / set Int / reconcile), currentCompositeKeyHash and
 * CompositionLocalProvider in its compiled form.
 */
abstract class ComposeStatics {
    /**
     * Most members forward to one of four bodies: set, setKeyHash, initNode, or the
     * g1.ComposeCalls calls. A change to one of those bodies reaches every name that delegates to
     * it.
     */
    fun setCompositeKeyHash(composer: RealComposer, hash: Int, block: Function2<*, *, *>) = setKeyHash(composer, hash, block)
    fun reconcile(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)
    /**
     * compositionLocalProvider and a both pass value, content, composer and changed to
     * g1.ComposeCalls.provide untouched and in that order.
     */
    fun compositionLocalProvider(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    fun a(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    /** LaunchedEffect(key, block). */
    fun launchedEffect(composer: RealComposer, key: Any?, block: Function2<*, *, *>) = g1.ComposeCalls.launchedEffect(key, block, composer)
    /** rememberCoroutineScope's scope. */
    fun createCoroutineScope(composer: RealComposer): kotlinx.coroutines.CoroutineScope = g1.ComposeCalls.createCoroutineScope(composer)
    /**
     * The five flag names share one body: flags go unchanged to
     * g1.ComposeCalls.updateChangedFlags, and its result comes back as is.
     */
    fun updateChangedFlags(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    fun updateFlags(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    fun changedFlags(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    fun update(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    fun y(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)

    /**
     * Updater.set applies block to the current node only when the composer is inserting or value
     * differs from the one remembered in the slot, and then remembers value. With 5 remembered,
     * set(composer, 5, block) leaves the node alone. The cast only fixes type arguments, which
     * erasure cannot check, so a block whose parameters do not fit fails with ClassCastException
     * only when it is applied.
     */
    fun set(composer: RealComposer, value: Any?, block: Function2<*, *, *>) =
        RealUpdater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    fun setNodeProperty(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    fun setNodeValue(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    fun applySetter(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    fun update(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    fun x(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)

    /**
     * This uses the Int overload of Updater.set, which compares the hash with the remembered Int.
     * If the last pass stored 42 and this one passes 42, block does not run.
     */
    fun setKeyHash(composer: RealComposer, hash: Int, block: Function2<*, *, *>) =
        RealUpdater<Any?>(composer).set(hash, block as Any?.(Int) -> Unit)
    fun updateKeyHash(composer: RealComposer, hash: Int, block: Function2<*, *, *>) = setKeyHash(composer, hash, block)
    fun updateKey(composer: RealComposer, hash: Int, block: Function2<*, *, *>) = setKeyHash(composer, hash, block)

    /**
     * Updater.reconcile applies block to the node on every pass, inserting or not, and remembers
     * nothing. Block must therefore tolerate running again on a node it has already set up.
     */
    fun initNode(composer: RealComposer, block: Function1<*, *>) =
        RealUpdater<Any?>(composer).reconcile(block as Any?.() -> Unit)
    fun runNodeAction(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)
    fun applyUpdate(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)
    fun initialize(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)

    /**
     * compoundKeyHash combines the group keys from the root down to the composer's position at the
     * moment of the call, so its value depends on where in the composable the call happens.
     */
    fun currentKeyHash(composer: RealComposer): Int = composer.compoundKeyHash
    fun currentCompositeKeyHash(composer: RealComposer): Int = composer.compoundKeyHash
    fun compositeKeyHash(composer: RealComposer): Int = composer.compoundKeyHash

    /**
     * provide takes one ProvidedValue and provideAll an array of them; both pass their arguments
     * through to g1.ComposeCalls in the order shown.
     */
    fun provide(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    fun provideLocal(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    fun provideAll(values: Array<RealProvidedValue<*>>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provideAll(values, content, composer, changed)
}

/** Java callers call these as statics, hence @JvmStatic. */
object ComposeRuntimeKt {
    @JvmStatic fun setCompositeKeyHash(composer: RealComposer, hash: Int, block: Function2<*, *, *>) = setKeyHash(composer, hash, block)
    @JvmStatic fun reconcile(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)
    @JvmStatic fun compositionLocalProvider(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    @JvmStatic fun a(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    /** LaunchedEffect(key, block). */
    @JvmStatic fun launchedEffect(composer: RealComposer, key: Any?, block: Function2<*, *, *>) = g1.ComposeCalls.launchedEffect(key, block, composer)
    /** LaunchedEffect(key, block) for a block typed as a suspend function (functions.EffectBlock). */
    @JvmStatic @JvmName("launchedEffectSuspend")
    fun launchedEffect(composer: RealComposer, key: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        g1.ComposeCalls.launchedEffect(key, block as Function2<*, *, *>, composer)
    /** rememberCoroutineScope's scope. */
    @JvmStatic fun createCoroutineScope(composer: RealComposer): kotlinx.coroutines.CoroutineScope = g1.ComposeCalls.createCoroutineScope(composer)
    /**
     * As in ComposeStatics, every flag name returns g1.ComposeCalls.updateChangedFlags(flags).
     * Keeping the two objects' bodies the same keeps Java and Kotlin callers in step.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    @JvmStatic fun changedFlags(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    @JvmStatic fun update(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)
    @JvmStatic fun y(flags: Int): Int = g1.ComposeCalls.updateChangedFlags(flags)

    @JvmStatic fun set(composer: RealComposer, value: Any?, block: Function2<*, *, *>) =
        RealUpdater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    @JvmStatic fun setNodeProperty(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    @JvmStatic fun setNodeValue(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    @JvmStatic fun applySetter(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    @JvmStatic fun update(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    @JvmStatic fun x(composer: RealComposer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)

    @JvmStatic fun setKeyHash(composer: RealComposer, hash: Int, block: Function2<*, *, *>) =
        RealUpdater<Any?>(composer).set(hash, block as Any?.(Int) -> Unit)
    @JvmStatic fun updateKeyHash(composer: RealComposer, hash: Int, block: Function2<*, *, *>) = setKeyHash(composer, hash, block)
    @JvmStatic fun updateKey(composer: RealComposer, hash: Int, block: Function2<*, *, *>) = setKeyHash(composer, hash, block)

    @JvmStatic fun initNode(composer: RealComposer, block: Function1<*, *>) =
        RealUpdater<Any?>(composer).reconcile(block as Any?.() -> Unit)
    @JvmStatic fun runNodeAction(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)
    @JvmStatic fun applyUpdate(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)
    @JvmStatic fun initialize(composer: RealComposer, block: Function1<*, *>) = initNode(composer, block)

    @JvmStatic fun currentKeyHash(composer: RealComposer): Int = composer.compoundKeyHash
    @JvmStatic fun currentCompositeKeyHash(composer: RealComposer): Int = composer.compoundKeyHash
    @JvmStatic fun compositeKeyHash(composer: RealComposer): Int = composer.compoundKeyHash

    @JvmStatic fun provide(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    @JvmStatic fun provideLocal(value: RealProvidedValue<*>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provide(value, content, composer, changed)
    @JvmStatic fun provideAll(values: Array<RealProvidedValue<*>>, content: Function2<*, *, *>, composer: RealComposer, changed: Int) =
        g1.ComposeCalls.provideAll(values, content, composer, changed)
}
/**
 * These objects add nothing to ComposeStatics. Each inherits its members as instance methods,
 * which Java reaches through the object's INSTANCE, for example
 * RuntimeFunctions.INSTANCE.y(flags).
 */
object RuntimeFunctions : ComposeStatics()
object RuntimeHelpers : ComposeStatics()
object ComposeHelpers : ComposeStatics()
object NodeUpdater : ComposeStatics()
/** The Updater steps (set / set Int / reconcile), called as statics. */
object Updater : ComposeStatics()
object ChangedFlags : ComposeStatics()

// ---- Composer members under the decompiler's names ----
/** ComposerImpl.end(isNode): endNode() for a node, endReplaceGroup() for a group. */
inline fun RealComposer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * startGroup opens a replace group with startReplaceGroup, so its match is endGroup(false).
 * endGroup(true) calls endNode and belongs to a node opened with startNode. Mixing the two
 * unbalances the groups.
 */
inline fun RealComposer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
inline fun RealComposer.startGroup(key: Int) = startReplaceGroup(key)
/**
 * skipToGroupEnd moves past the rest of the current group and keeps its slots and nodes as they
 * are. It is called in place of running the body when nothing changed.
 */
inline fun RealComposer.skipGroup() = skipToGroupEnd()
/**
 * currentCompositionLocalMap holds the locals in effect at the composer's current position, so its
 * values follow the providers around the call.
 */
inline fun RealComposer.currentLocalMap() = currentCompositionLocalMap
inline fun RealComposer.localMap() = currentCompositionLocalMap
/**
 * Each changed call compares value with the next slot and stores it, returning true when they
 * differ and on first composition. Every call takes one slot, so the calls must run in the same
 * order on every pass.
 */
inline fun RealComposer.changedInt(value: Int) = changed(value)
inline fun RealComposer.changedBoolean(value: Boolean) = changed(value)
inline fun RealComposer.changedValue(value: Long) = changed(value)
/**
 * skipping is false while inserting, while reusing, and when the current scope must recompose. In
 * those cases the body runs even if no argument changed.
 */
inline fun RealComposer.isSkipping() = skipping
/** Composer.currentCompositionLocalMap, called as a function. */
inline fun RealComposer.currentCompositionLocalMap() = currentCompositionLocalMap
/** shouldExecute with the decompiled argument order (flags first). */
inline fun RealComposer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)
/**
 * Composer.shouldExecute takes parametersChanged first. These two swap the arguments, so
 * shouldCompose(0, false) calls shouldExecute(false, 0).
 */
inline fun RealComposer.shouldCompose(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

/** RecomposeScopeImpl's block, set through ScopeUpdateScope.updateScope (write-only). */
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) { if (value != null) updateScope(value as (RealComposer, Int) -> Unit) }

/** The same scope block under the name `block`. */
var androidx.compose.runtime.ScopeUpdateScope.block: Function2<*, *, *>?
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) { if (value != null) updateScope(value as (RealComposer, Int) -> Unit) }
inline fun RealComposer.currentLocals() = currentCompositionLocalMap
/**
 * changed(Long) and changed(Float) compare without boxing, and a Float slot compares by value:
 * with 1.0f stored, passing 1.0f returns false.
 */
inline fun RealComposer.changedLong(value: Long) = changed(value)
inline fun RealComposer.changedFloat(value: Float) = changed(value)
/**
 * defaultsInvalid is true when the default argument expressions of the current call must be
 * evaluated again rather than kept from the previous pass.
 */
inline fun RealComposer.isDefaultsInvalid() = defaultsInvalid
inline fun RealComposer.defaultsInvalid() = defaultsInvalid
inline fun RealComposer.skipping() = skipping

// ---- more runtime names ----
/** ComposeNodeLifecycleCallback (onReuse / onDeactivate / onRelease of a node). */
typealias NodeLifecycleCallback = androidx.compose.runtime.ComposeNodeLifecycleCallback
/** MutableIntState; setInt = intValue = v. */
typealias IntHolder = androidx.compose.runtime.MutableIntState
/**
 * MutableIntState ignores a write of the value it already holds, so setInt(3) on a state holding 3
 * invalidates no reader.
 */
inline fun androidx.compose.runtime.MutableIntState.setInt(value: Int) { intValue = value }
/** The remember sentinel Composer.Empty under the name SlotMarker.empty. */
object SlotMarker {
    @JvmField val empty: Any = RealComposer.Empty
}
/** Effects (EffectsKt) in their compiled form: rememberCoroutineScope's scope, SideEffect, DisposableEffect(key1, key2). */
object Effects {
    /**
     * createScope makes the same g1.ComposeCalls.createCoroutineScope call as
     * ComposeStatics.createCoroutineScope, with the composer passed as received.
     */
    @JvmStatic fun createScope(composer: RealComposer): kotlinx.coroutines.CoroutineScope = g1.ComposeCalls.createCoroutineScope(composer)
    @JvmStatic fun sideEffect(effect: Function0<*>, composer: RealComposer) = g1.ComposeCalls.sideEffect(effect, composer)
    @JvmStatic fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: RealComposer) =
        g1.ComposeCalls.disposableEffect(key1, key2, effect, composer)
}

/** State.getValue() as Java names the value's getter. */
fun androidx.compose.runtime.State<*>.getValue(): Any? = value
