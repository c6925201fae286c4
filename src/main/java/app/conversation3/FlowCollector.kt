package app.conversation3

/**
 * The name the compiled flow code gives kotlinx.coroutines' FlowCollector (a Java-visible interface
 * extending it, since Java callers can't see a typealias).
 */
interface FlowCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
