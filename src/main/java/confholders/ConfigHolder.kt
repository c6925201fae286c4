// Written from FactoryDispatch id 21 (a lazy default: ConfigHolder(ConfigProvider.get())): holds the config it is
// given; nothing else names it.
package confholders

/**
 * Holds any value, null included, as a public Java field.
 */
class ConfigHolder(@JvmField val config: Any?)
