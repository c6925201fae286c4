// Bridge: lambda.ComposableLambda is Compose runtime's composable-lambda interface (runtime 1.9.3).
// (lambda.DisposalTracker, a copy of runtime internals, is not joined.)
@file:Suppress("unused")

package lambda

/**
 * Code in package lambda sees Compose's ComposableLambda itself, so instances reach the runtime
 * unconverted.
 */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
