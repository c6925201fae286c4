/*
 * A one-argument function object that returns its argument unchanged, whatever its kind.
 */
package config

/** Written from ui.TransformHolder's default loader (ConversationLoader(ConfigFactory(19))): no file says what kind 19 builds (plain guess: it hands its argument back). */
class ConfigFactory(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = arg
}
