/*
 * Lowercase prefixes: an entry like "Session_ID=abc" matches "session" once lower-cased.
 */
package app.network

/**
 * Cookie names whose values are masked in HTTP logs. Entries are compared in lower case
 * against the start of each lower-cased cookie entry ("name=value").
 */
object SensitiveCookies {
    @JvmField
    val names: List<String> = listOf("token", "auth", "session", "jwt", "secret")
}
