// Written from ComposeSwitchLambda.kt kind 15: the config source its ValueProvider wraps.
package config

/**
 * An empty class with no state and no members beyond Any's.
 */
class ConfigSource
