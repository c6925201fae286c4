// Written from ComposeSwitchLambda.kt kind 15: provides values of its config source (kind as given).
package providers

/**
 * Only stores the source and the kind, and defines no behaviour of its own.
 */
class ValueProvider(val source: config.ConfigSource, val kind: Int)
