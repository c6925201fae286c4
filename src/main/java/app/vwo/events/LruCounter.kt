/*
 * Holds one account's connection settings as mutable, nullable fields that SdkStart fills before
 * the service container is built. The container is linked back through service, so the two objects
 * refer to each other.
 */
package app.vwo.events

/**
 * The feature-flag SDK's connection settings for one account: account id, SDK key, service base
 * URL, protocol and port (null: from the SDK's options and the protocol's default), and the
 * service container built from them. The container points back at it through [service].
 */
class LruCounter {
    @JvmField var accountId: Int? = null
    @JvmField var sdkKey: String? = null
    @JvmField var baseUrl: String? = null
    @JvmField var protocol: String? = null
    @JvmField var port: Int? = null
    /** The environment name usage data is keyed by (with the account id). */
    @JvmField var environment: String? = null
    @JvmField var service: ServiceContainer? = null
}
