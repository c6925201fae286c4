// Bridge: the function types of package app.chat3 (app.dispatch.DispatchingLambda is an Action).
package app.chat3

/**
 * Takes nothing and may return null.
 */
typealias Action = () -> Any?
typealias ComposableSlot = Function2<Any?, Any?, Any?>
/**
 * One nullable argument in, one nullable value out.
 */
typealias ValueCallback2 = (Any?) -> Any?
