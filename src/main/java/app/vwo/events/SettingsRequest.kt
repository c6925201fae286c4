/*
 * Describes one call to the feature-flag service for EventRequests to send. Query values are
 * turned into text when the request is built. sdkKey is read once, at construction, from the
 * sdkKey, i or env parameter in that order: the settings GET carries i, and the batch POST carries
 * env. Later edits to queryParams don't change sdkKey.
 */
package app.vwo.events

/**
 * One call to the feature-flag service: [baseUrl] (host, or a URL root, from the SDK's options),
 * [method], [path] (such as /server-side/v2-settings or /events/t), query parameters, JSON body,
 * headers, [protocol] and [port] (0: the protocol's default).
 */
class SettingsRequest(
    @JvmField val baseUrl: String,
    @JvmField val method: String,
    @JvmField val path: String,
    query: Map<String, *>?,
    @JvmField var body: Any?,
    headers: Map<String, String>?,
    @JvmField val protocol: String?,
    @JvmField val port: Int,
    @JvmField val contentType: String
) {
    /** Query parameters; values other than strings are sent as their text. */
    var queryParams: MutableMap<String, String>? = query?.entries?.associate { it.key to it.value.toString() }?.toMutableMap()
    /**
     * A mutable copy, so headers added while sending don't change the caller's map; a null
     * argument stays null.
     */
    var headers: MutableMap<String, String>? = headers?.toMutableMap()
    /** The SDK key the request is made for; sanitising rejects a request without one. */
    var sdkKey: String? = queryParams?.get("sdkKey") ?: queryParams?.get("i") ?: queryParams?.get("env")
    /** Milliseconds; -1 until set (sanitising turns it into 3000). */
    var timeout: Int = -1
    /** The event the request carries, when it carries one. */
    var eventName: String? = null
    /** Text of the last failure, set while retrying. */
    var lastError: String? = null

    /** The path, under the name the event code reads it. */
    val endpoint: String get() = path

    /** The JSON body, as the retry rule (api.ConfigHolder) reads the event it carries. */
    val debugInfo: Any? get() = body

    /** The query values (the event's name among them), where the retry rule looks for the SDK's own debug event. */
    val options: Collection<String> get() = queryParams?.values.orEmpty()

    /** The flag decision an impression call reports (campaign type, feature, variation and campaign keys), when set. */
    var extra: Any? = null

    /** The query parameters, which the retry rule's error logs carry. */
    fun metaData(): Map<String, Any?> = queryParams.orEmpty()
}
