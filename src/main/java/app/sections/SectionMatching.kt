/*
 * Decides whether a path belongs to a section from its first path segment alone.
 */
package app.sections

import app.webview.SectionType

/**
 * Whether the site [path] (e.g. "/sports/football?x=1" or a full URL) belongs to [section]: its
 * first path segment is the section's path, ignoring case. UNKNOWN (no path) matches nothing.
 */
fun SectionType.Companion.matches(path: String, section: SectionType): Boolean {
    val value = section.value ?: return false
    val afterHost = path.substringAfter("://", "").let { if (it.isEmpty()) path else "/" + it.substringAfter('/', "") }
    val segment = afterHost.trimStart('/').substringBefore('/').substringBefore('?').substringBefore('#')
    return segment.equals(value, ignoreCase = true)
}
