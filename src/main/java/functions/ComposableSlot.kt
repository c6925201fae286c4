// Bridge: functions.ComposableSlot is kotlin.jvm.functions.Function2, the type the Compose
// compiler gives a @Composable () -> Unit lambda ((Composer, Int) -> Unit). (The rest of package
// functions is bridged elsewhere.)
package functions

/**
 * This is the same type as functions.Function2, so a slot and any two-argument function value are
 * interchangeable; the arguments are untyped, and callers cast them.
 */
typealias ComposableSlot = (Any?, Any?) -> Any?
