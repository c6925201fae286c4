/*
 * Re-exposes LoadingErrorPatterns.patterns, reading it again through the getter on every access.
 */
package events

import webclient.LoadingErrorPatterns

/** Error descriptions that block a section page (the loading-error patterns). */
object ErrorPatterns {
    val blocked: List<String> get() = LoadingErrorPatterns.patterns
}
