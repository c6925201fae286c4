// Written from FactoryDispatch id 21 (ConfigHolder(ConfigProvider.get())); nothing names what it provides or where
// from, so it provides no config (null).
package configs

/**
 * Always returns null, so a holder built from it holds no config.
 */
object ConfigProvider {
    @JvmStatic
    fun get(): Any? = null
}
