// Names under which the first commit calls Kotlin's function types in package `callbacks`.
@file:Suppress("unused")

package callbacks

/** A one-argument function (SortingComparator's selector). */
typealias ValueCallback2 = (Any?) -> Any?
