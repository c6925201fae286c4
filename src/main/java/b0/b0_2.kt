// Bridge: b0.b0_2 is the first commit's app/callbacks/DispatchingLambda.kt (the same (first, second, third,
// kind) merged lambda): b0.k2_2 case 1 configures the HTTP client's tracing plugin with its kind 3.
package b0

/**
 * A plain alias: b0_2 and app.callbacks.DispatchingLambda are one type, so values pass between
 * them freely.
 */
typealias b0_2 = app.callbacks.DispatchingLambda
