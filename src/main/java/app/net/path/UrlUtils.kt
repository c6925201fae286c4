package app.net.path

import app.navigation4.AppConfig
import app.navigation4.getSiteBaseUrl
import java.util.regex.Pattern

/**
 * Shared utilities for URL normalization and comparison.
 *
 * Handles differences that simple string comparison misses:
 * - Missing or extra locale prefix: "/my-accounts/login" vs "/en-ba/my-accounts/login"
 * - Trailing slashes: "/contact-us/" vs "/contact-us"
 * - Full url in destination: <a href="<url>:port/...">
 */
object UrlUtils {

    // Shared regex patterns, compiled once
    private val LOGIN_PATTERN = Regex("^([a-z]{2}-[a-z]{2}/)?(my-accounts|account)/login")
    private val LOCALE_PREFIX_PATTERN = Regex("^/?[a-z]{2}-[a-z]{2}(/|\\?|#|$)")
    private val HTTP_SCHEME_PATTERN = Regex("^https?://")
    private val HOST_PATTERN = Regex("^https?://([^/?#]+)") // Capture group 1: host[:port]

    /**
     * Checks if two URLs/paths are equivalent, ignoring differences in:
     * - Locale prefix (e.g. /en-ba/ vs /)
     * - Trailing slashes (e.g. /contact-us/ vs /contact-us)
     * - A trailing "s" on one of the two (e.g. /promotion vs /promotions)
     *
     * Examples:
     *   areUrlsEquivalent("/my-accounts/login", "/en-ba/my-accounts/login") -> true
     *   areUrlsEquivalent("/contact-us/", "/contact-us") -> true
     *   areUrlsEquivalent("/promotions", "/bonuses") -> false
     */
    fun areUrlsEquivalent(url1: String, url2: String): Boolean {
        // The locale is stripped before slashes are normalized, so "/en-ba/contact-us/" ->
        // "/contact-us/" -> "/contact-us".
        val path1 = normalizeTrailingSlash(stripLocale(url1))
        val path2 = normalizeTrailingSlash(stripLocale(url2))

        // Either side may carry one extra trailing "s". For example, "/promotion" and
        // "/promotions/" compare equal after normalization.
        return path1 == path2 || (path1 + "s") == path2 || path1 == (path2 + "s")
    }

    /**
     * Normalizes a path for display/comparison.
     * Ensures consistent format:
     * - Uses the baseUrl host (replacing any scheme and host in the path)
     * - Uses the base URL's locale, or the default locale when the base URL has none
     *
     * @param path The path to normalize
     * @return The normalized URL/Path
     */
    fun normalizeUrlPath(path: String): String {
        val env = AppConfig
        val baseUrl = env.getSiteBaseUrl()
        val defaultLocale = env.getDefaultLocale()

        val pathTrimmed = path.trim()
        val pathWithoutFullUrl = if (pathTrimmed.contains(HTTP_SCHEME_PATTERN)) {
            // We want to remove ONLY the scheme and host but keep the rest (path, query, etc.)
            // Example: http://localhost:3000/en-ba/my-account/login?a=1 -> en-ba/my-account/login?a=1
            val pattern = Pattern.compile("^https?://[^/?#]+/?", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            pattern.matcher(path).replaceFirst("")
        } else {
            path
        }

        val cleanPath = pathWithoutFullUrl.trim().trimStart('/')
        // A '/' after the locale goes with it, so "en-ba/promotions" becomes "promotions"; a '?' or
        // '#' stays, so "en-ba?tab=1" becomes "?tab=1".
        val withoutLocale = cleanPath.replace(LOCALE_PREFIX_PATTERN) { it.groupValues[1].trimStart('/') }

        // Strip the scheme and host from the base URL to check it for a locale
        val pattern = Pattern.compile("^https?://[^/]+/?", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val cleanBaseUrl = pattern.matcher(baseUrl).replaceFirst("")

        val validBaseUrl = if (cleanBaseUrl.contains(LOCALE_PREFIX_PATTERN)) {
            baseUrl
        } else {
            joinPath(baseUrl, defaultLocale)
        }

        return joinPath(validBaseUrl, withoutLocale)
    }

    /**
     * Checks if a URL under the site's base URL points to a login page.
     *
     * Matches, after the base URL:
     *   /en-ba/my-accounts/login
     *   /en-ba/account/login
     *   /my-accounts/login
     */
    fun isLoginUrl(url: String): Boolean {
        val baseUrl = AppConfig.getSiteBaseUrl()

        // The prefix comparison is exact and case-sensitive. A URL with a different scheme or host
        // returns false.
        if (!url.startsWith(baseUrl)) return false

        val path = url.removePrefix(baseUrl).trimStart('/')

        // The pattern is anchored at the path start but not at its end, so anything following
        // "login" still matches.
        return path.contains(LOGIN_PATTERN)
    }


    // ===== Helpers =====

    /**
     * Removes "/xx-xx" locale segments from a URL.
     * Keeps query string and fragment intact.
     *
     * Examples:
     *   "/en-ba/my-accounts/login" -> "/my-accounts/login"
     *   "/en-ba/promotions?x=1" -> "/promotions?x=1"
     *   "/contact-us" -> "/contact-us" (unchanged)
     */
    fun stripLocale(url: String): String {
        if (url.isEmpty()) return url

        // Pattern: /xx-xx (locale) anywhere in path
        val localeRegex = """/[a-z]{2}-[a-z]{2}(?=/|\?|$)""".toRegex()

        var stripped = url.replace(localeRegex) { "" }

        // Handle edge case: a bare host or root followed only by a trailing slash
        try {
            val pathPart = stripped.substringBefore("?")
            val queryPart = if (stripped.contains("?")) "?" + stripped.substringAfter("?") else ""

            // Extract path from host
            // Assuming format http://host/path or just path
            val pathOnly = pathPart.substringAfter("//", pathPart).substringAfter("/", pathPart)
            // If pathOnly reduced to empty (e.g. host/ -> "") and the path ends with a slash, drop that slash
            if (pathOnly.isEmpty() && pathPart.endsWith("/")) {
                stripped = pathPart.removeSuffix("/") + queryPart
            }
        } catch (e: Exception) {
            // Keep the value with the locale stripped
        }

        return stripped
    }

    /**
     * Normalizes trailing slashes from a URL or path, while preserving query parameters and fragments.
     *
     * Examples:
     *   "/contact-us/" -> "/contact-us"
     *   "/contact-us/?q=1" -> "/contact-us?q=1"
     *   "/#top" -> "/#top" (root preserved)
     */
    private fun normalizeTrailingSlash(url: String): String {
        if (url.isEmpty()) return url

        // Split fragment
        // limit=2 keeps any later "#" inside the fragment
        val fragmentSplit = url.split("#", limit = 2)
        // The fragment is split off before the query, because a "?" inside the fragment must not
        // be treated as a query start.
        val pathAndQuery = fragmentSplit[0]
        val fragment = if (fragmentSplit.size > 1) "#" + fragmentSplit[1] else ""

        // Split query
        val querySplit = pathAndQuery.split("?", limit = 2)
        val path = querySplit[0]
        val query = if (querySplit.size > 1) "?" + querySplit[1] else ""

        // Normalize path
        // If path is just "/", keep it "/"
        val normalizedPath = if (path.endsWith("/") && path.length > 1) {
            // Only one trailing slash is removed: "/a//" becomes "/a/".
            path.removeSuffix("/")
        } else {
            path
        }

        return normalizedPath + query + fragment
    }

    /**
     * Joins a base and a path with exactly one slash between them.
     * Returns the base without trailing slashes when the path is empty.
     */
    private fun joinPath(base: String, path: String): String {
        val trimmedBase = base.trimEnd('/')
        val trimmedPath = path.trimStart('/')
        if (trimmedPath.isEmpty()) return trimmedBase
        return "$trimmedBase/$trimmedPath"
    }
}
