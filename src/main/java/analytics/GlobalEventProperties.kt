/*
 * One process-wide map, replaceable or mutable from Kotlin and Java.
 */
package analytics

/** Properties added to every event that a provider sends. */
object GlobalEventProperties {
    @JvmStatic
    var properties: MutableMap<String, String> = mutableMapOf()
}
