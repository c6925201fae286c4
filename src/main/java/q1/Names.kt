// Bridge: package q1 is androidx.compose.runtime.internal (Compose runtime 1.9.3): the composable
// lambda class the compiler wraps @Composable lambdas in, and rememberComposableLambda.
@file:Suppress("unused")

package q1


/** ComposableLambdaImpl (internal): its public interface ComposableLambda. */
typealias e_2 = androidx.compose.runtime.internal.ComposableLambda
/**
 * Same type as e_2. The e_2 function builds instances of it by passing its arguments to
 * composableLambdaInstance in the order key, tracked, block, which is not the order they arrive
 * in.
 */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda


/** new ComposableLambdaImpl(block, tracked, key) (decompiled argument order): composableLambdaInstance(key, tracked, block). */
fun e_2(block: Any, tracked: Boolean, key: Int): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
