/*
 * A process-wide map; @JvmStatic gives Java static get and set.
 */
package analytics

/** Market and brand properties added to every event after [GlobalEventProperties]. */
object SuperProperties {
    @JvmStatic
    var properties: MutableMap<String, String> = mutableMapOf()
}
