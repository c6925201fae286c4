/*
 * Serializable page entry whose get() returns a copy with the relative url resolved against the
 * current site base URL.
 */
package app.navigation4

import app.callbacks2.Provider
import kotlinx.serialization.Serializable

@Serializable
data class PageItem(
    val id: Int,
    val title: String,
    val hasNewBadge: Boolean,
    val url: String,
    val isNative: Boolean
): Provider<PageItem> {
    constructor(title: String, id: Int, url: String, hasNewBadge: Boolean, isNative: Boolean) : this(
        id,
        title,
        hasNewBadge,
        url,
        isNative
    )
    override fun get(): PageItem {
        val fullUrl = getSiteBaseUrl() + url
        return PageItem(
            title,
            id,
            fullUrl,
            hasNewBadge,
            isNative
        )
    }
}
