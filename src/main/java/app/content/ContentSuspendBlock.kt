/*
 * Wraps a stored list of entries, a set of excluded keys and client settings into a suspend
 * callable that hands them to UserProfile.convertContent.
 */
package app.content

import client.ClientSettings
import client.PluginContext
import request.RequestBuilder
import types.BodyTypeInfo

internal class ContentSuspendBlock(
    private val entries: List<String>,
    private val excludedKeys: Set<String>,
    private val settings: ClientSettings
) {
    /**
     * The request may be null and is forwarded as given; the result is whatever convertContent
     * returns.
     */
    suspend operator fun invoke(
        pluginContext: PluginContext,
        request: RequestBuilder?,
        content: Any,
        bodyType: BodyTypeInfo
    ): Any {
        return UserProfile.convertContent(
            entries,
            excludedKeys,
            settings,
            request,
            content
        )
    }
}
