// Bridge: package lambdas (Compose runtime's composable-lambda classes, runtime 1.9.3).
@file:Suppress("unused")

package lambdas

import androidx.compose.runtime.Composer

/**
 * Same alias as lambda.ComposableLambda, so both names denote one type and values mix freely
 * between them.
 */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block) under its made-up names. */
object ComposableLambdas {
    /**
     * All four names forward to g1.ComposeCalls.rememberLambda with the same arguments, so they
     * are interchangeable. The key identifies the remembered lambda across recompositions, so it
     * must be unique within the calling composable.
     */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
    @JvmStatic fun d(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
}

/** ComposableLambdaImpl(key, tracked, block) as the decompiler wrote it (block, tracked, key): composableLambdaInstance. */
fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/** rememberComposableLambda(key, tracked = true, block) under the name ComposableFactory.create. */
object ComposableFactory {
    // Same forwarding under a third object name; the arguments keep the order key, block,
    // composer.
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
}
/** A compiled @Composable () -> Unit content slot: kotlin's Function2 (Composer, changed). */
typealias ComposableContent = Function2<Any?, Any?, Any?>
/** rememberComposableLambda(key, tracked = true, block) under the name ComposableBlocks.create. */
object ComposableBlocks {
    // Another entry to that same call, identical in effect to ComposableLambdas.create.
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = g1.ComposeCalls.rememberLambda(key, block, composer)
}
/**
 * ComposableBlock is the runtime's lambda type as well, so a value from any of the factories above
 * fits it.
 */
typealias ComposableBlock = ComposableLambda
