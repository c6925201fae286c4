// Bridge: androidx.compose.runtime.d_2 is R8's name for the runtime's merged SnapshotState facade
// (SnapshotStateKt / PrimitiveSnapshotStateKt / SnapshotFlowKt, runtime 1.9.3), called with its
// full name. Each member hands on to the real function; nothing is re-implemented.
@file:Suppress("unused", "UNCHECKED_CAST")

package androidx.compose.runtime

/**
 * Static functions for Java that create or read Compose state: a and j must run in composition
 * with the current composer, since they remember values across recompositions; i, e and f can run
 * anywhere and make state whose writes recompose readers, e and f without boxing; k turns the
 * state reads in block into a Flow that emits when those reads change, once collected.
 */
object d_2 {
    /** stateFlow.collectAsState() in its compiled form (composer passed explicitly). */
    @JvmStatic fun a(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): State<Any?> = g1.FlowStateCalls.collectAsState(flow, composer, 0)
    /** mutableStateOf(value) (structural equality policy). */
    @JvmStatic fun i(value: Any?): MutableState<Any?> = mutableStateOf(value)
    /** mutableFloatStateOf(value). */
    @JvmStatic fun e(value: Float): MutableFloatState = mutableFloatStateOf(value)
    /** mutableIntStateOf(value). */
    @JvmStatic fun f(value: Int): MutableIntState = mutableIntStateOf(value)
    /** rememberUpdatedState(value) in its compiled form (composer passed explicitly). */
    @JvmStatic fun j(value: Any?, composer: Composer): State<Any?> = g1.ComposeCalls.rememberUpdatedState(value, composer)
    /** snapshotFlow(block). */
    @JvmStatic fun k(block: Function0<*>): kotlinx.coroutines.flow.Flow<Any?> = snapshotFlow(block as () -> Any?)
}
