/*
 * Recognizes tel: and mailto: links in any letter case, and needs text after the scheme.
 */
package webclient

/** Links handed to the system: phone numbers and e-mail addresses. */
object UrlMatchers {
    val dial = Regex("^tel:.+", RegexOption.IGNORE_CASE)
    val email = Regex("^mailto:.+", RegexOption.IGNORE_CASE)
}
