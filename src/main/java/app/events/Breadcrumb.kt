/*
 * Holds one recorded entry: milliseconds elapsed, a kind string and a URL.
 */
package app.events

data class Breadcrumb(
    val elapsedMs: Long,
    val kind: String,
    val url: String,
)
