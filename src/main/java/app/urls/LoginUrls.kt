/*
 * Maps redirect names to enum entries and turns site paths into full URLs on the SiteConfig base.
 */
package app.urls

import app.navigation4.SiteConfig

/** Where to go once a login succeeds, as stored in the navigator's pending destination. */
enum class LoginRedirect(val value: String) {
    DEPOSIT("deposit"),
    CHAT("chat");

    /**
     * "/Chat/" trims to "Chat" and matches CHAT; only end slashes are trimmed, so spaces still
     * block a match.
     */
    companion object {
        /** The redirect whose value is [value] (ignoring case and slashes), or null. */
        fun fromValue(value: String): LoginRedirect? =
            entries.firstOrNull { it.value.equals(value.trim('/'), ignoreCase = true) }
    }
}

/** The site's web pages. */
object WebUrls {
    /** [path] (e.g. "my-accounts/forgot-password") under the site's base URL; a full URL stays as it is. */
    fun build(path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        val base = SiteConfig.getSiteBaseUrl()
        // Puts exactly one slash between the two: base B with path "/deposit" gives "B/deposit".
        return (if (base.endsWith("/")) base else "$base/") + path.trimStart('/')
    }
}
