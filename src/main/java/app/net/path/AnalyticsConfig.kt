package app.net.path

/**
 * The app's feature flags: [flagName] is the name pages may ask for, [value] the remote-config key,
 * and [vwoKey] set for flags served by the feature-flag service (ConfigSourceType.VWO).
 */
enum class AnalyticsConfig(val flagName: String, val value: String, val vwoKey: String?) {
    NATIVE_CASINO("nativeCasino", "native_casino", "native_casino"),
    NATIVE_MYBETS("nativeMyBets", "native_mybets", "native_mybets"),
    NATIVE_VIRTUALS("nativeVirtuals", "native_virtuals", "native_virtuals");

    /** The key the value is stored under in remote config. */
    fun remoteKey(): String = value
}
