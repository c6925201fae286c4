// Bridge: package composables (Compose runtime's composable-lambda classes, runtime 1.9.3).
@file:Suppress("unused")

package composables

import androidx.compose.runtime.Composer

/**
 * The same alias as composable.ComposableLambda, so the two packages hold one type and values move
 * between them freely.
 */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block) under its made-up names. */
object ComposableLambdas {
    /**
     * Forwards to g1.ComposeCalls.rememberLambda with key, block and composer in the same order.
     */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
}

/** ComposableLambdaImpl(key, tracked, block) as the decompiler wrote it (block, tracked, key): composableLambdaInstance. */
fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/** composables.ComposableContent: a composable lambda as stored, (Composer, Int) -> Unit. */
typealias ComposableContent = Function2<Any?, Any?, Any?>

/** rememberComposableLambda(key, tracked = true, block) as ChatFeedContent calls it. */
object ContentLambdas {
    // Forwards the same way as ComposableLambdas.rememberLambda, under another name.
    // ComposableContent above is only Function2 over Any?, so a stored lambda is called with a
    // Composer and a boxed Int, and the caller casts its result.
    @JvmStatic fun rememberContent(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
}
