// Bridge: the minifier's names in package `pq` (kotlin.jvm.functions) joined to Kotlin's
// function types. Java callers use the real FunctionN directly.
package pq

/**
 * Aliases of one function type are interchangeable: a_2, Function0 and ValueProducer are all () ->
 * Any?, and k_2, Function1 and ValueCallback2 are all (Any?) -> Any?.
 */
typealias a_2 = () -> Any?
typealias k_2 = (Any?) -> Any?
typealias n_2 = (Any?, Any?) -> Any?
typealias o_2 = (Any?, Any?, Any?) -> Any?
typealias Function0 = () -> Any?
typealias Function1 = (Any?) -> Any?
typealias Function2 = (Any?, Any?) -> Any?
typealias ValueCallback2 = (Any?) -> Any?
typealias ValueProducer = () -> Any?

/**
 * kotlin.jvm.functions.Function4, whose invoke the minifier renamed to h: implementers define
 * h, and invoke hands on to it.
 */
interface p : (Any?, Any?, Any?, Any?) -> Any? {
    // Implementers write only h; invoke forwards its four arguments to h in order.
    fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = h(p1, p2, p3, p4)
}
