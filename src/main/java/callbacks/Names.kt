// Names under which the first commit calls Kotlin's function types in package `callbacks`.
@file:Suppress("unused")

package callbacks

/** A one-argument function (SortingComparator's selector). */
typealias ValueCallback2 = (Any?) -> Any?

/** A composable slot invoked with (composer, changed): Kotlin's two-argument function (app.chat2.RenderLambda). */
typealias ComposableSlot = Function2<Any?, Any?, Any?>
