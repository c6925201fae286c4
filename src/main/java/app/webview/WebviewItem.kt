/*
 * One configured section, matched against SectionType.flow. Its flow defaults to empty.
 */
package app.webview

import kotlinx.serialization.Serializable

@Serializable
data class WebviewItem(val flow: String = "")
