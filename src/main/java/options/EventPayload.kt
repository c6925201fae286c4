/*
 * Holds the feature-flag SDK's init options as plain fields. The key, the account and the base URL
 * are fixed at construction. The event store, the aliasing switch and the upload limits start as
 * null, false and 0, and can be set afterwards.
 */
package options

/**
 * The feature-flag SDK's init options: SDK key and account id the service knows the app by,
 * [baseUrl] of the service ("" for the default host; a setting, so runs and tests can point it at
 * the local server), [eventStore] handed to the container's event queue, and the batch-upload
 * limits [count] (events per upload) and [size] (upload interval); 0 turns a limit off.
 */
class EventPayload(@JvmField val sdkKey: String?, @JvmField val accountId: Int?, @JvmField val baseUrl: String = "") {
    @JvmField
    var eventStore: Any? = null
    /** Whether user ids are looked up in the service's alias table before a decision. */
    @JvmField
    var isAliasingEnabled: Boolean = false
    @JvmField
    var count: Int = 0
    @JvmField
    var size: Int = 0
}
