/*
 * Records a WebView's main-frame navigation as a capped history of typed URL entries. It then
 * turns that history, along with view state and cookies, into diagnostic parameter maps for error
 * events. onPageStarted and onRequest feed the shared state: the history, the current and previous
 * URL, the page start time, the start host and a cookie snapshot. reportError and reportHttpError
 * read that state later. Each report first passes a per-URL repeat throttle, then merges basic
 * fields with collectErrorParams, is optionally trimmed, is logged as JSON and is handed to every
 * listener registered for the chosen provider.
 */
package app.events

import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import config.FeatureFlags
import logging.Logger
import java.security.MessageDigest
import org.json.JSONObject

class NavigationTracker {

    /**
     * Oldest-first list of breadcrumbs; both recording methods evict the oldest entry before
     * adding once it holds 25, so it never exceeds 25.
     */
    private val history = ArrayDeque<Breadcrumb>(25)
    private var currentUrl: String? = null
    private var previousUrl: String? = null
    /**
     * Set from elapsedRealtime in onPageStarted; zero means no page has started yet, which
     * collectErrorParams reports as -1.
     */
    private var pageStartedAt: Long = 0L
    /**
     * Cookie summaries from summarizeCookies and the host captured at the last page start;
     * collectErrorParams diffs against them only when the failing URL has the same host.
     */
    private var startCookies: Map<String, String> = emptyMap()
    private var startHost: String? = null
    /**
     * Per-key occurrence counts used only by nextRepeatCount; keys are "err:" or "http:" plus the
     * normalized URL, so the two report kinds are throttled separately.
     */
    private val errorCounts = LruMap(16, 0.75f, true)

    /**
     * With full set, values pass unchanged; otherwise they are cut to their first 100 characters.
     */
    private fun truncateUnlessFull(value: String, full: Boolean): String {
        if (full) {
            return value
        }
        return value.take(100)
    }

    /** Keeps at most 25 entries: 24 params plus a marker with the number of dropped ones. */
    private fun trimParams(params: LinkedHashMap<String, String>) {
        // For example, with 30 entries the last 6 keys in insertion order are removed and
        // params_trimmed is set to "6", leaving 25; the fields added first survive.
        if (params.size <= 25) {
            return
        }
        val dropped = params.keys.drop(24).toList()
        for (key in dropped) {
            params.remove(key)
        }
        params["params_trimmed"] = dropped.size.toString()
    }

    private fun stripHost(url: String, host: String?): String {
        return if (host != null) url.replace("https://$host", "").replace("http://$host", "") else url
    }

    /**
     * For before {a, b} and after {b with a new summary, c} the result is "+c -a ~b"; sections are
     * separated by spaces with names joined by commas, and "none" means nothing differs.
     */
    private fun diffCookies(before: Map<String, String>, after: Map<String, String>): String {
        val added = after.keys - before.keys
        val removed = before.keys - after.keys
        val changed = before.keys.intersect(after.keys).filter { before[it] != after[it] }
        if (added.isEmpty() && removed.isEmpty() && changed.isEmpty()) {
            return "none"
        }
        val builder = StringBuilder()
        if (added.isNotEmpty()) {
            builder.append("+" + added.joinToString(",") + " ")
        }
        if (removed.isNotEmpty()) {
            builder.append("-" + removed.joinToString(",") + " ")
        }
        if (changed.isNotEmpty()) {
            builder.append("~" + changed.joinToString(","))
        }
        return builder.toString().trim()
    }

    /** Maps each cookie name to a short summary; sensitive values are replaced by a hash prefix. */
    private fun summarizeCookies(header: String?): Map<String, String> {
        if (header == null) {
            return emptyMap()
        }
        // If SHA-256 is unavailable, sensitive values are summarized as "hash_err" instead of
        // failing the whole summary.
        val digest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: Exception) {
            null
        }
        // Splits on "; " as in a Cookie header; parts with no "=" or an empty name (separator at
        // 0) are skipped, and for duplicate names toMap keeps the last one.
        return header.split("; ").mapNotNull { cookie ->
            val separator = cookie.indexOf('=')
            if (separator <= 0) {
                null
            } else {
                val name = cookie.substring(0, separator)
                val value = cookie.substring(separator + 1)
                // Sensitive values become the first 8 hex digits of their SHA-256 plus the length
                // in parentheses; others keep their first 12 characters plus the length.
                // diffCookies compares only these summaries, so a change is detected through the
                // hash, prefix or length.
                val summary = if (SENSITIVE_COOKIE.containsMatchIn(name)) {
                    val hash = if (digest == null) {
                        "hash_err"
                    } else {
                        // One digest is shared across all cookies, so it is reset before each use.
                        digest.reset()
                        digest.digest(value.toByteArray(Charsets.UTF_8))
                            .joinToString("") { "%02x".format(it) }
                            .take(8)
                    }
                    hash + "(" + value.length + ")"
                } else {
                    value.take(12) + "(" + value.length + ")"
                }
                name to summary
            }
        }.toMap()
    }

    private fun hostOf(url: String): String? {
        // Parse errors give null instead of throwing, as do URLs without a host.
        return runCatching { Uri.parse(url).host }.getOrNull()
    }

    private fun logReport(event: String, provider: ReportProvider, params: LinkedHashMap<String, String>) {
        Logger.log(4, "reportEvent() -> sending '$event' to $provider with ${params.size} params", TAG)
        // Builds the event, provider and properties for the log line only; if serialization
        // throws, a small JSON object with the error message is logged instead.
        val payload = try {
            JSONObject()
                .put("event", event)
                .put("provider", provider.name)
                .put("properties", JSONObject(params as Map<*, *>))
                .toString()
        } catch (e: Exception) {
            "{\"json_error\":\"" + e.message + "\"}"
        }
        Logger.log(4, "reportEvent() -> payload JSON: $payload", TAG)
    }

    /** Scheme, host and path only, so that errors on the same page are counted together. */
    private fun normalizeUrl(url: String): String {
        val normalized = runCatching {
            val uri = Uri.parse(url)
            "${uri.scheme}://${uri.host}${uri.path}"
        }.getOrNull()
        return normalized?.takeIf { !it.isBlank() && it != "null://null" } ?: url
    }

    /**
     * Public, untruncated history, oldest first, as "type|url" pairs joined by " -> ".
     */
    fun navChainSummary(): String = fullNavChain()

    private fun fullNavChain(): String {
        return history.joinToString(" -> ") { "${it.type}|${it.url}" }
    }

    /** Newest entries first, packed into at most three chunks of up to 100 characters. */
    private fun compactNavChain(failingUrl: String): List<String> {
        // Host of the failing URL; it is stripped from each entry to save space.
        val host = hostOf(failingUrl)
        val chunks = ArrayDeque<String>()
        var builder = StringBuilder()
        // Walks newest to oldest and prepends each entry. Text within a chunk and the order of
        // chunks both read oldest to newest, and the oldest entries are the ones dropped.
        for (crumb in history.asReversed()) {
            var entry = (crumb.type + "|" + stripHost(crumb.url, host)).take(100)
            // The extra character counts the space that separates the entry from text already in
            // the builder. For example, a 95-character builder and a 10-character entry need 106 >
            // 100, so the builder is closed as a chunk and the entry starts a new one.
            val needed = entry.length + if (builder.isEmpty()) 0 else 1
            if (builder.length + needed > 100) {
                chunks.addFirst(builder.toString())
                // When a third chunk is closed, the entry that triggered it and all older ones are
                // discarded.
                if (chunks.size >= 3) {
                    return chunks.toList()
                }
                builder = StringBuilder()
            }
            if (builder.isNotEmpty()) {
                // The entry goes before existing text, so the separator is appended to the entry
                // rather than to the builder.
                entry = "$entry "
            }
            builder.insert(0, entry)
        }
        if (builder.isNotEmpty()) {
            chunks.addFirst(builder.toString())
        }
        return chunks.toList()
    }

    private fun collectErrorParams(
        view: WebView?,
        url: String,
        isMainFrame: Boolean,
        appBackgrounded: Boolean,
        full: Boolean
    ): LinkedHashMap<String, String> {
        val params = LinkedHashMap<String, String>()
        // All steps run in one try block: if any step throws, keys added so far stay and
        // diagnostics_error holds the message.
        try {
            val shown = view != null && view.isShown
            val focused = view != null && view.hasWindowFocus()
            // A windowVisibility of 0 is View.VISIBLE. user_visible is true only for a main-frame
            // error while the app is in the foreground and the view is shown in a visible window.
            val windowVisible = view != null && view.windowVisibility == 0
            params["user_visible"] = (isMainFrame && !appBackgrounded && shown && windowVisible).toString()
            params["wv_state"] = truncateUnlessFull(
                "shown=" + shown + ",focus=" + focused + ",winVis=" + windowVisible +
                    ",w=" + (view?.width ?: -1) + ",h=" + (view?.height ?: -1),
                full
            )
            var cookieHeader: String? = null
            // Full mode records both URLs the view reports; compact mode keeps one, preferring url
            // over originalUrl, cut to 100 characters.
            if (full) {
                view?.url?.let { params["wv_current_url"] = it }
                view?.originalUrl?.let { params["wv_original_url"] = it }
            } else {
                val viewUrl = view?.url ?: view?.originalUrl
                if (viewUrl != null) {
                    params["wv_url"] = viewUrl.take(100)
                }
            }

            val chain = urlChain()
            val size = chain.size

            // Shortest period (up to 4) with which the end of the chain repeats itself.
            var period = 0
            if (size >= 2) {
                // Only periods up to half the length are tried, so every compared index stays
                // inside the chain. For [A, B, C, B, C], size 5 allows candidates 1 and 2.
                // Candidate 1 fails since C != B; candidate 2 matches since C == C and B == B, so
                // the period is 2.
                val maxPeriod = minOf(4, size / 2)
                for (candidate in 1..maxPeriod) {
                    val repeats = (0 until candidate).all { offset ->
                        val index = size - 1 - offset
                        chain[index] == chain[index - candidate]
                    }
                    if (repeats) {
                        period = candidate
                        break
                    }
                }
            }

            // First index from which the chain keeps repeating with that period.
            var loopStart = -1
            if (period > 0 && chain.size >= period * 2) {
                // Starts at the last two repetitions and walks back while each earlier entry
                // equals the one a period later. For [A, B, C, B, C] it starts at 1 and stops
                // since A != C. That gives loopStart 1, loop_cycles (5 - 1) / 2 = 2 and loop_urls
                // "B -> C" with hosts stripped.
                loopStart = chain.size - period * 2
                while (true) {
                    val previous = loopStart - 1
                    if (previous < 0 || chain[previous] != chain[previous + period]) {
                        break
                    }
                    loopStart--
                }
            }

            // Length of the collapsed chain, which includes page starts and plain navigations as
            // well as redirects.
            params["redirect_count"] = chain.size.toString()
            params["chain_distinct"] = chain.distinct().size.toString()
            params["loop_period"] = period.toString()
            if (period > 0) {
                params["loop_cycles"] = ((chain.size - loopStart) / period).toString()
                params["loop_urls"] = truncateUnlessFull(
                    chain.subList(loopStart, minOf(period + loopStart, chain.size))
                        .joinToString(" -> ") { stripHost(it, hostOf(url)) },
                    full
                )
            }
            // The origin is the entry just before the loop. Without a loop, or when the loop
            // starts at index 0, it is the first entry, or currentUrl when the history is empty.
            val origin = if (loopStart > 0) {
                chain[loopStart - 1]
            } else {
                chain.firstOrNull() ?: currentUrl
            }
            params["origin_url"] = truncateUnlessFull(origin ?: "null", full)
            if (full) {
                params["nav_chain"] = fullNavChain()
            } else {
                // Chunks become nav_chain_1 up to nav_chain_3, oldest first.
                compactNavChain(url).forEachIndexed { index, chunk ->
                    params["nav_chain_" + (index + 1)] = chunk
                }
            }

            val failHost = hostOf(url)
            try {
                // Read at failure time; on an exception the header stays null, which summarizes to
                // an empty map and counts as zero cookies.
                cookieHeader = CookieManager.getInstance().getCookie(url)
            } catch (e: Exception) {
            }
            val host = startHost
            // Cookies of different hosts are not compared, so both hosts are reported instead.
            // When startHost is null, the diff runs against the start snapshot from the last page
            // start, empty if none.
            params["cookie_diff"] = truncateUnlessFull(
                if (host != null && host != failHost) {
                    "host_mismatch(start=$startHost,fail=$failHost)"
                } else {
                    diffCookies(startCookies, summarizeCookies(cookieHeader))
                },
                full
            )
            // The count splits the raw header on "; ", including parts summarizeCookies skipped.
            val cookieCount = cookieHeader?.split("; ")?.size ?: 0
            val cookieLength = cookieHeader?.length ?: 0
            if (full) {
                params["cookie_count"] = cookieCount.toString()
                params["cookie_header_size"] = cookieLength.toString()
            } else {
                params["cookie_size"] = cookieCount.toString() + "/" + cookieLength + "b"
            }
            params["ms_since_page_start"] =
                if (pageStartedAt == 0L) "-1" else (SystemClock.elapsedRealtime() - pageStartedAt).toString()
            val webViewVersion = try {
                // WebView.getCurrentWebViewPackage exists only from API 26, so older devices
                // report "api<26".
                if (Build.VERSION.SDK_INT < 26) {
                    "api<26"
                } else {
                    WebView.getCurrentWebViewPackage()?.versionName ?: "unknown"
                }
            } catch (e: Exception) {
                "unknown"
            }
            params["webview_version"] = truncateUnlessFull(webViewVersion, full)
        } catch (e: Exception) {
            Logger.log(4, "collectErrorParams() -> failed: " + e.message, TAG)
            params["diagnostics_error"] = truncateUnlessFull(e.message ?: "unknown", full)
        }
        return params
    }

    /** Visited URLs in order, with consecutive duplicates collapsed. */
    private fun urlChain(): ArrayList<String> {
        // For example, breadcrumbs A, A, B, A give [A, B, A]; only adjacent repeats are merged,
        // which keeps loops visible.
        val chain = ArrayList<String>(history.size)
        for (crumb in history) {
            if (chain.isNotEmpty() && chain.last() == crumb.url) {
                continue
            }
            chain.add(crumb.url)
        }
        return chain
    }

    /** Counts occurrences of the key; returns null when this occurrence should not be reported. */
    private fun nextRepeatCount(key: String): Int? {
        // The key is counted even when suppressed. Occurrences 1 to 3 are reported, then only
        // every tenth (10, 20, ...), so the 4th to 9th return null.
        val count = (errorCounts[key] ?: 0) + 1
        errorCounts[key] = count
        if (count > 3 && count % 10 != 0) {
            return null
        }
        return count
    }

    fun onPageStarted(url: String?) {
        if (url == null) {
            return
        }
        if (history.size >= 25) {
            history.removeFirst()
        }
        // Adds a "P" breadcrumb and resets per-page state: the old current URL becomes
        // previousUrl, and the start time, host and cookie snapshot are taken for later diffs. A
        // null url changes nothing.
        history.addLast(Breadcrumb(SystemClock.elapsedRealtime(), "P", url))
        previousUrl = currentUrl
        currentUrl = url
        pageStartedAt = SystemClock.elapsedRealtime()
        startHost = hostOf(url)
        val cookie = try {
            CookieManager.getInstance().getCookie(url)
        } catch (e: Exception) {
            null
        }
        startCookies = summarizeCookies(cookie)
    }

    fun onRequest(request: WebResourceRequest?) {
        if (request == null) {
            return
        }
        val url = request.url?.toString() ?: return
        // Subresource requests are ignored, so the history holds only main-frame navigations,
        // marked "R" for redirects and "N" otherwise.
        if (!request.isForMainFrame) {
            return
        }
        val type = if (request.isRedirect) "R" else "N"
        if (history.size >= 25) {
            history.removeFirst()
        }
        history.addLast(Breadcrumb(SystemClock.elapsedRealtime(), type, url))
    }

    /**
     * A non-blank Referer header wins. Otherwise the entry before the last occurrence of the
     * request URL in the collapsed chain is returned with "redir:"; for [A, B, C], B gives
     * "redir:A" and an unknown D gives "redir:C". If the URL is the first entry or the chain is
     * empty, previousUrl is returned with "approx:", or null if there is none.
     */
    fun resolveReferrer(request: WebResourceRequest?): String? {
        val referer = if (request != null) {
            try {
                request.requestHeaders?.get("Referer")
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (referer != null && !referer.isBlank()) {
            return referer
        }
        val requestUrl = request?.url?.toString()
        val chain = urlChain()
        val previous = if (chain.isEmpty()) {
            null
        } else if (requestUrl != null) {
            val index = chain.indexOfLast { it == requestUrl }
            when {
                index > 0 -> chain[index - 1]
                index == 0 -> null
                else -> chain.last()
            }
        } else {
            chain.last()
        }
        if (previous != null) {
            return "redir:$previous"
        }
        return previousUrl?.let { "approx:$it" }
    }

    fun reportError(
        view: WebView?,
        url: String,
        errorCode: String,
        description: String,
        isMainFrame: Boolean,
        referrer: String?,
        webViewType: String?,
        appBackgrounded: Boolean
    ): Boolean {
        // Returns false, building nothing, when the throttle suppresses this occurrence.
        val repeatCount = nextRepeatCount("err:" + normalizeUrl(url)) ?: return false
        val isRedirectLoop = description.contains("ERR_TOO_MANY_REDIRECTS", true) || errorCode == "-9"
        val segmentEnabled = FeatureFlags.isEnabled(4, "webview_redirect_loop_segment_analytic_enabled")
        // Full mode applies only to redirect-loop errors (description text or code "-9") with the
        // flag on. Its values stay untruncated, the event goes to SEGMENT as
        // webview_redirect_loop, and the map is not trimmed, so it can exceed 25 keys. All other
        // errors go to FIREBASE as fa_webview_error, truncated and trimmed to 25.
        val full = isRedirectLoop && segmentEnabled
        val params = linkedMapOf(
            "platform" to "android",
            "url" to truncateUnlessFull(url, full),
            "error_code" to errorCode,
            "error_message" to truncateUnlessFull(description, full),
            "is_main_frame" to isMainFrame.toString(),
            "referrer" to truncateUnlessFull(referrer ?: "null", full),
            "error_repeat_count" to repeatCount.toString()
        )
        if (webViewType != null) {
            params["webview_type"] = webViewType
        }
        // Merging after the basic fields keeps those first in insertion order, so trimming drops
        // diagnostic keys before them.
        params.putAll(collectErrorParams(view, url, isMainFrame, appBackgrounded, full))
        val provider = if (full) ReportProvider.SEGMENT else ReportProvider.FIREBASE
        val eventName = if (full) "webview_redirect_loop" else "fa_webview_error"
        if (!full) {
            trimParams(params)
        }
        logReport(eventName, provider, params)
        // Each listener gets its own copy of the map, and an exception from one is printed without
        // stopping the others.
        for (listener in ListenerRegistry.listenersFor(provider)) {
            try {
                listener.track(eventName, params.toMap())
            } catch (e: Exception) {
                println("Error reporting event: " + e.message)
            }
        }
        return true
    }

    fun reportHttpError(
        view: WebView?,
        url: String,
        statusCode: Int,
        reasonPhrase: String,
        isMainFrame: Boolean,
        referrer: String?,
        webViewType: String?,
        appBackgrounded: Boolean
    ): Boolean {
        // HTTP errors are always compact: values are cut to 100 characters, the map is trimmed and
        // sent to FIREBASE, and the "http:" counter is separate from reportError's.
        val repeatCount = nextRepeatCount("http:" + normalizeUrl(url)) ?: return false
        val params = linkedMapOf(
            "platform" to "android",
            "url" to url.take(100),
            "status_code" to statusCode.toString(),
            "reason_phrase" to reasonPhrase.take(100),
            "is_main_frame" to isMainFrame.toString(),
            "referrer" to (referrer ?: "null").take(100),
            "error_repeat_count" to repeatCount.toString()
        )
        if (webViewType != null) {
            params["webview_type"] = webViewType
        }
        params.putAll(collectErrorParams(view, url, isMainFrame, appBackgrounded, false))
        trimParams(params)
        val provider = ReportProvider.FIREBASE
        logReport("fa_webview_http_error", provider, params)
        for (listener in ListenerRegistry.listenersFor(provider)) {
            try {
                listener.track("fa_webview_http_error", params.toMap())
            } catch (e: Exception) {
                println("Error reporting event: " + e.message)
            }
        }
        return true
    }

    companion object {
        /**
         * Log tag used by logReport and collectErrorParams.
         */
        private const val TAG = "WebViewErrorDiagnostics"

        /** Cookie names whose values are hashed instead of shown. */
        private val SENSITIVE_COOKIE = Regex("token|auth|session|jwt|secret", RegexOption.IGNORE_CASE)

        /** The URL without its "https://host" or "http://host" prefix (unchanged for a null host). */
        @JvmStatic
        fun stripScheme(url: String, host: String?): String =
            if (host != null) url.replace("https://$host", "").replace("http://$host", "") else url

        /** The host of [url], or null when it has none or can't be parsed. */
        @JvmStatic
        fun extractHost(url: String): String? = runCatching { Uri.parse(url).host }.getOrNull()
    }
}
