/*
 * Exposes Compose runtime entry points to the Kotlin facades as plain static Java methods. Each
 * method takes the composer, and the changed flags where the callee expects them, as ordinary
 * arguments and returns the callee's result untouched. The g1 facades in Names.kt call here rather
 * than the runtime, so this class is where those calls meet the runtime. The effect calls pass
 * changed 0, so the runtime treats every key as possibly changed and compares it with its stored
 * value itself.
 */
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bridge helper: calls the real Compose runtime 1.9.3 functions in their compiled form (composer
 * and changed flags passed explicitly), which Kotlin source can't call directly. Used by the g1 and
 * runtime bridges (Names.kt). Nothing is re-implemented here.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeCalls {
    // No instances exist; every member is static.
    private ComposeCalls() {}

    /** androidx.compose.runtime.updateChangedFlags (compiler-generated restart code). */
    public static int updateChangedFlags(int flags) {
        // r_2.y, r_2.updateChangedFlags and ComposeRuntimeKt.y all end here and return the
        // runtime's result unchanged.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(value, content) in compiled form. */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // The raw Function2 is cast to the typed content the runtime expects; the cast is
        // unchecked, so content of another shape fails only when the runtime invokes it.
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** CompositionLocalProvider(vararg values, content) in compiled form. */
    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // Works like provide but takes several values given as an array, all provided together for
        // the one content.
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /** rememberComposableLambda(key, tracked = true, block) in compiled form (changed = 54, as the compiler emits it). */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // The lambda is remembered at this point of the composition, so later recompositions get
        // the same instance back with block swapped in rather than a new object.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** LaunchedEffect(key1, key2, key3, block) in compiled form. */
    public static void launchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        // The block's coroutine is cancelled and started again whenever any of the three keys
        // differs from the previous composition's; the block itself is not a key.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** LaunchedEffect(key1, block) in compiled form. */
    public static void launchedEffect(Object key1, Function2 block, Composer composer) {
        // Follows the same restart rule with a single key.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** The scope rememberCoroutineScope creates: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static kotlinx.coroutines.CoroutineScope createCoroutineScope(Composer composer) {
        // Nothing here remembers the scope, so each call builds a new one; a caller that needs one
        // scope across recompositions must store it with the composer's remembered value.
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key1, key2, block) in compiled form. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // Follows the same restart rule with two keys.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** SideEffect(effect) in compiled form. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        // The effect runs after every composition that is applied successfully, never during
        // composition itself.
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) in compiled form. */
    public static void disposableEffect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        // The effect runs when the composable enters and again after either key changes; the
        // previous run's disposal runs first.
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** stringResource(id) in compiled form (androidx.compose.ui.res). */
    public static String stringResource(int id, Composer composer) {
        // Resolves the id against the current resources; an id with no string behind it throws
        // Resources.NotFoundException.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The runtime's throwIllegalStateException(message) (androidx.compose.runtime.PreconditionsKt). */
    public static void throwIllegalState(String message) {
        // m_2.a and g1_2.b end here, with the message passed through unchanged.
        androidx.compose.runtime.PreconditionsKt.throwIllegalStateException(message);
    }

    /** rememberUpdatedState(value) in compiled form. */
    public static androidx.compose.runtime.State<Object> rememberUpdatedState(Object value, Composer composer) {
        // Each recomposition writes value into the returned State, so long-lived lambdas that read
        // it see the latest value.
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
