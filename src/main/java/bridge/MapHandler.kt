/*
 * A fun interface, so a lambda that takes a string-keyed map converts to it directly.
 */
package bridge

/** Takes a key/value map; app.core.SwitchLambda's last kind builds it from a flat list of keys and values. */
fun interface MapHandler {
    operator fun invoke(map: Map<String, Any?>): Any?
}
