// Bridge: the minifier's names in package app.flow3 joined to kotlinx.coroutines.flow.
@file:Suppress("unused", "ClassName")

package app.flow3

/**
 * app.flow3.FlowCollector is kotlinx.coroutines.flow.FlowCollector (Java collectors implement it
 * and override emit(value, continuation)); a real sub-interface, so each one is a FlowCollector.
 */
interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx.coroutines.flow.StateFlow (as wt.o1_2); Java callers (app.events.WebBridge) name StateFlow. */
typealias o1_2 = kotlinx.coroutines.flow.StateFlow<Any?>
