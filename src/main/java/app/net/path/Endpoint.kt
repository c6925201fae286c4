// Written from PathProvider.resolvePath (an endpoint's path under its optional prefix) and
// app/config/factory/FactoryDispatch.java case 1 (the prefixes of Endpoint.entries): an enum of API
// paths; no file names any of its constants, so it declares none.
package app.net.path

/**
 * Declares no constants, so entries is empty; each constant would carry a path and a nullable
 * prefix.
 */
enum class Endpoint(@JvmField val path: String, @JvmField val prefix: String?) : PathProvider
