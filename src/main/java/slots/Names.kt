// Bridge: package slots, the Kotlin function types of compiled @Composable lambdas
// (kotlin.jvm.functions.Function2 for () -> Unit, Function5 for (a, b, c) -> Unit).
@file:Suppress("unused")

package slots

/**
 * Its two arguments are the Composer and the changed-flags Int.
 */
typealias ComposableSlot = Function2<Any?, Any?, Any?>
/**
 * Three slot values come before those two.
 */
typealias ComposableSlotFive = Function5<Any?, Any?, Any?, Any?, Any?, Any?>
