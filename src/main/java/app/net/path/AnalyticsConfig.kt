/*
 * Lists the native feature flags under three names each: the flag name a page passes, the remote
 * config key that remoteKey returns, and the VWO key. Every constant here has a VWO key.
 */
package app.net.path

/**
 * Feature flags pages and routers ask for: [flagName] is the name a page may pass, [value] the
 * remote config key, [vwoKey] set when the flag is decided by VWO.
 */
enum class AnalyticsConfig(val flagName: String, val value: String, val vwoKey: String?) {
    NATIVE_CASINO("nativeCasino", "native_casino_enabled", "native_casino"),
    NATIVE_MYBETS("nativeMyBets", "native_mybets_enabled", "native_mybets"),
    NATIVE_VIRTUALS("nativeVirtuals", "native_virtuals_enabled", "native_virtuals");

    /** The key the flag is read under in remote config. */
    fun remoteKey(): String = value
}
