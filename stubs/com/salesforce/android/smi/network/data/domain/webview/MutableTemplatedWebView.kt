// Stand-in for the chat SDK's MutableTemplatedWebView model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.webview

/** A web view whose url holds "{name}" placeholders. */
class MutableTemplatedWebView {
    companion object {
        /** The placeholder name of a "{name}" match (its first group if the pattern has one). */
        @JvmStatic
        fun a(match: MatchResult): String =
            match.groupValues.getOrNull(1) ?: match.value.removePrefix("{").removeSuffix("}")
    }
}
