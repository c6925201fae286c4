// Bridge: the minifier's names in package g1 (androidx.compose.runtime) joined to the real
// Compose runtime 1.9.3 classes and members. Nothing here is a re-implementation: each name is a
// typealias to the real class or a one-line delegation to the real member.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
@file:Suppress("unused", "NOTHING_TO_INLINE", "FunctionName", "ObjectPropertyName", "UNCHECKED_CAST", "DEPRECATION")

package g1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.monotonicFrameClock

// ---- classes ----
/** androidx.compose.runtime.Composer (the compiler-generated code's composer). */
typealias g0_2 = androidx.compose.runtime.Composer
/**
 * Composer and g0_2 are the same type, so both names are accepted wherever a composer goes.
 */
typealias Composer = androidx.compose.runtime.Composer
/** MutableState (the class R8 kept for mutableStateOf's result). */
typealias y0_2 = androidx.compose.runtime.MutableState<Any?>
/** ParcelableSnapshotMutableState / SnapshotMutableStateImpl (internal classes): their public type MutableState. */
typealias f2_2 = androidx.compose.runtime.MutableState<Any?>
/** State (read-only view of a state object). */
typealias l2_2 = androidx.compose.runtime.State<Any?>
/** DerivedSnapshotState (internal): its public type State. */
typealias x_2 = androidx.compose.runtime.State<Any?>
/**
 * z1_2, b2_2 and d2_2 hold a float, int and long without boxing; the i and h members below write
 * and read them.
 */
typealias z1_2 = androidx.compose.runtime.MutableFloatState
typealias b2_2 = androidx.compose.runtime.MutableIntState
typealias d2_2 = androidx.compose.runtime.MutableLongState
/** StaticProvidableCompositionLocal. */
typealias m2_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
/** DynamicProvidableCompositionLocal. */
typealias u_2 = androidx.compose.runtime.ProvidableCompositionLocal<Any?>
/** PersistentCompositionLocalMap, as returned by Composer.currentCompositionLocalMap. */
typealias f1_2 = androidx.compose.runtime.CompositionLocalMap
/** RecomposeScopeImpl as returned by endRestartGroup: its public type ScopeUpdateScope. */
typealias j1_2 = androidx.compose.runtime.ScopeUpdateScope
/**
 * The receiver of produceState's producer: a MutableState that is also a CoroutineScope.
 */
typealias h1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
/**
 * Recomposer drives recomposition of its compositions; m1_2 names its State.
 */
typealias p1_2 = androidx.compose.runtime.Recomposer
/**
 * g2_2 is the type of the three e_2 policy instances.
 */
typealias g2_2 = androidx.compose.runtime.SnapshotMutationPolicy<Any?>
/** The receiver of a DisposableEffect block. */
typealias a0_2 = androidx.compose.runtime.DisposableEffectScope
/** Recomposer.State (ShuttingDown, ShutDown, ...). */
typealias m1_2 = androidx.compose.runtime.Recomposer.State

// ---- the empty-slot sentinel ----
object l_2 {
    /** Composer.Empty. */
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

// ---- static helpers (ComposerKt / ComposablesKt / RecomposeScopeImplKt / Updater / Effects) ----
object r_2 {
    /** updateChangedFlags. */
    @JvmStatic fun y(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)
    /**
     * y and updateChangedFlags are two names for one call and give the same result for the same
     * flags.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)
    /** Updater.set(value, block). */
    @JvmStatic fun x(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    /** Updater.set(Int, block): the SetCompositeKeyHash step of a layout node. */
    @JvmStatic fun q(composer: Composer, value: Int, block: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, block as Any?.(Int) -> Unit)
    /** Updater.reconcile(block). */
    @JvmStatic fun u(composer: Composer, block: Function1<*, *>) =
        Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)
    /** currentCompositeKeyHash (compoundKeyHash of the composer). */
    @JvmStatic fun o(composer: Composer): Int = composer.compoundKeyHash
    /** CompositionLocalProvider(value, content). */
    @JvmStatic fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        ComposeCalls.provide(value, content, composer, changed)
    /** LaunchedEffect(key1, key2, key3, block). */
    @JvmStatic fun g(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
        ComposeCalls.launchedEffect(key1, key2, key3, block, composer)
    /** LaunchedEffect(key1, block) (the callers pass the composer first). */
    @JvmStatic fun f(composer: Composer, key1: Any?, block: Function2<*, *, *>) =
        ComposeCalls.launchedEffect(key1, block, composer)
    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic fun h(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        ComposeCalls.launchedEffect(key1, key2, block, composer)
    /** CoroutineContext.monotonicFrameClock (MonotonicFrameClockKt.getMonotonicFrameClock). */
    @JvmStatic fun p(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
        context.monotonicFrameClock
    /** CompositionLocalMap.get(local) (the value of a CompositionLocal in a resolved locals map). */
    @JvmStatic fun t(map: CompositionLocalMap, local: CompositionLocal<*>): Any? = map[local]
}

/** RecomposeScopeImplKt (updateChangedFlags) under its g1 name. */
object ComposeRuntimeKt {
    /**
     * A third name for the same call; all three agree for any flags.
     */
    @JvmStatic fun y(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)
}

// ---- Composer members (R8's names for the Composer interface methods) ----
inline fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
/**
 * Skips the rest of the current group and keeps its stored slots; callers use it when O returns
 * false.
 */
inline fun Composer.R() = skipToGroupEnd()
/**
 * A group opened here must be closed with p(false), which calls endReplaceGroup.
 */
inline fun Composer.X(key: Int) = startReplaceGroup(key)
/** ComposerImpl.end(isNode): endNode() for a node, endReplaceGroup() otherwise. */
inline fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * Returns l_2.a when nothing is stored at this slot yet; the caller then computes the value and
 * stores it with h0, so the next composition reads it back.
 */
inline fun Composer.L(): Any? = rememberedValue()
/**
 * Stores value in the slot that the preceding L read.
 */
inline fun Composer.h0(value: Any?) = updateRememberedValue(value)
/**
 * f, g, d and e are changed overloads by type: each compares its argument with the value stored at
 * this slot, stores the new one and returns true when they differ.
 */
inline fun Composer.f(value: Any?): Boolean = changed(value)
/**
 * changedInstance compares by identity, so two equal but distinct lambdas count as changed.
 */
inline fun Composer.h(value: Any?): Boolean = changedInstance(value)
/**
 * The Boolean, Int and Long overloads avoid boxing the compared value.
 */
inline fun Composer.g(value: Boolean): Boolean = changed(value)
inline fun Composer.d(value: Int): Boolean = changed(value)
inline fun Composer.e(value: Long): Boolean = changed(value)
/**
 * The dataKey lets the composer move this group's state along with its item when items are
 * reordered.
 */
inline fun Composer.V(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/**
 * Returns the composer so calls can chain; every Y must be matched by r.
 */
inline fun Composer.Y(key: Int): Composer = startRestartGroup(key)
/**
 * Returns null when the group needs no restart; otherwise the caller sets d on the result with its
 * restart lambda.
 */
inline fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
/**
 * T and q bracket the computation of default arguments.
 */
inline fun Composer.T() = startDefaults()
inline fun Composer.q() = endDefaults()
/**
 * true when default arguments must be computed again rather than skipped.
 */
inline fun Composer.y(): Boolean = defaultsInvalid
/**
 * true when the composer may skip the current group.
 */
inline fun Composer.A(): Boolean = skipping
/**
 * Returns the nearest provided value of local, or its default when none is provided.
 */
inline fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)
/** consume(LocalTypography) (material3-internal, app.ui.mc_2.a): MaterialTheme.typography, which reads it. */
fun Composer.j(@Suppress("UNUSED_PARAMETER") local: app.ui.mc_2.a): androidx.compose.material3.Typography {
    // The lambda writes this captured variable, and the read below sees that write.
    var typography: androidx.compose.material3.Typography? = null
    (@androidx.compose.runtime.Composable { typography = androidx.compose.material3.MaterialTheme.typography } as (Composer, Int) -> Unit).invoke(this, 0)
    // The lambda runs synchronously before this line, so typography is already set here; the
    // argument local is never read.
    return typography!!
}
/**
 * The locals in scope at this point, read one at a time with r_2.t.
 */
inline fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
/**
 * A reusable node started here is then either created with k or reused with k0.
 */
inline fun Composer.a0() = startReusableNode()
/**
 * createNode is for the inserting pass (S true); on later passes the existing node is taken with
 * k0 instead.
 */
inline fun <T> Composer.k(noinline factory: () -> T) = createNode(factory)
/**
 * Reuses the node already in place rather than creating one.
 */
inline fun Composer.k0() = useNode()
/** material3 Typography's eleventh style, bodyMedium (its R8 name k), read beside the composer calls above. */
inline val androidx.compose.material3.Typography.k: androidx.compose.ui.text.TextStyle get() = bodyMedium
/** ComposerImpl.applier (Composer.applier). */
inline val Composer.a: androidx.compose.runtime.Applier<*> get() = applier
/** Composer.inserting. */
inline val Composer.S: Boolean get() = inserting
/** Composer.compositeKeyHashCode. */
inline val Composer.T: Long get() = compositeKeyHashCode

/** RecomposeScopeImpl's block, set through ScopeUpdateScope.updateScope (write-only). */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) { if (value != null) updateScope(value) }

// ---- state members ----
/** MutableFloatState.floatValue = v */
inline fun androidx.compose.runtime.MutableFloatState.i(value: Float) { floatValue = value }
/** MutableFloatState.floatValue (the read) */
inline fun androidx.compose.runtime.MutableFloatState.h(): Float = floatValue
/** MutableIntState.intValue = v */
inline fun androidx.compose.runtime.MutableIntState.i(value: Int) { intValue = value }

/** MonotonicFrameClock.withFrameNanos(onFrame). */
suspend inline fun <R> androidx.compose.runtime.MonotonicFrameClock.a(noinline onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** The three SnapshotMutationPolicy objects (R8 merged them into one class): q = neverEqualPolicy,
 *  r = referentialEqualityPolicy, t = structuralEqualityPolicy (ParcelableSnapshotMutableState's
 *  policy codes 0, 2, 1). */
object e_2 {
    // neverEqualPolicy counts every write as a change, even writing the same object again.
    @JvmField val q: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.neverEqualPolicy()
    // referentialEqualityPolicy compares with ===, so writing a new String equal to the old one
    // counts as a change.
    @JvmField val r: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.referentialEqualityPolicy()
    // structuralEqualityPolicy compares with ==, so that same write of an equal String counts as
    // no change.
    @JvmField val t: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = androidx.compose.runtime.structuralEqualityPolicy()
}

/** PreconditionsKt.throwIllegalStateException(message) under its two R8 names. */
object m_2 {
    /**
     * Forwards the message to ComposeCalls.throwIllegalState.
     */
    @JvmStatic fun a(message: String) = ComposeCalls.throwIllegalState(message)
}
/**
 * g1_2 is a second holder of the same forward, under another name.
 */
object g1_2 {
    /**
     * Forwards the message exactly as m_2.a does.
     */
    @JvmStatic fun b(message: String) = ComposeCalls.throwIllegalState(message)
}
