/*
 * Maps each site section to its path, tab code, remote-config name and dedicated-WebView path.
 */
package app.webview

/**
 * The site sections a WebView can show: [value] is the section's path, [code] its tab code,
 * [flow] its name in the remote-config list multiple_webviews_pages, [dedicatedUrl] the path a
 * dedicated WebView opens (null: the section uses the shared WebView).
 */
enum class SectionType(val value: String?, val code: Int, val flow: String, val dedicatedUrl: String?) {
    SPORTS("sports", 1, "sports", "sports"),
    VIRTUALS("virtuals", 2, "virtuals", "virtuals"),
    GAMES("casino", 3, "games", "casino"),
    MY_BETS("my-bets", 4, "mybets", "my-bets"),
    /**
     * UNKNOWN is the fallback, with code 0, no path and an empty config name; the view model's
     * three section flows start at it.
     */
    UNKNOWN(null, 0, "", null),
    ;

    companion object
}
