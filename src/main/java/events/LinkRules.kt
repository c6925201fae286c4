/*
 * matches needs the whole URL to fit the case-insensitive pattern, so TEL:123 is CALL.
 */
package events

/** Kinds of external links: phone calls and web sites. */
enum class LinkRules(private val pattern: Regex) {
    CALL(Regex("^tel:.+", RegexOption.IGNORE_CASE)),
    WEBSITE(Regex("^https?://.+", RegexOption.IGNORE_CASE));

    fun matches(url: String): Boolean = pattern.matches(url)
}
