/*
 * Groups the per-type webview sections with a fallback config entry. It answers lookups by
 * SectionType and exposes observable loading, state-pair and selected-category flows.
 */
package app.webview

import app.scope.ScopeHolder
import kotlinx.coroutines.flow.MutableStateFlow

class SectionStore(
    val sections: ArrayList<DedicatedWebView>,
    val config: RecycledWebView,
    val resources: ScopeHolder,
) {
    val loading = MutableStateFlow(false)
    val state = MutableStateFlow<Pair<String?, String?>>(Pair(null, null))
    val category = MutableStateFlow(SectionType.SPORTS)

    /**
     * config's flow comes first here, while its navigator comes last in secondaryItems.
     */
    val primaryItems = listOf(config.flow) + sections.map { it.flow }

    val secondaryItems = sections.map { it.navigator } + listOf(config.navigator)

    /**
     * The first section whose type matches wins. With no match, config is the fallback, and
     * findDataFor follows the same rule.
     */
    fun findActionFor(type: SectionType): PlayPlatform {
        return sections.find { it.type == type }?.navigator ?: config.navigator
    }

    fun findDataFor(type: SectionType): WebViewWrapper {
        return sections.find { it.type == type }?.flow ?: config.flow
    }
}
