package app.webview

/**
 * Configuration for the multiple WebViews.
 *
 * - [recycledPriorities]: priority order for the shared recycled WebView
 */
@kotlinx.serialization.Serializable
data class MultipleWebViewsConfig(
    val webviews: List<WebviewItem> = emptyList(),
    val recycledPriorities: List<SectionType> = emptyList(),
    val appVersion: String = "",
) {
    /**
     * Computed once at construction from the list passed in; a copy made with a different webviews
     * list gets its own value.
     */
    val hasWebviews: Boolean = webviews.isNotEmpty()
}
