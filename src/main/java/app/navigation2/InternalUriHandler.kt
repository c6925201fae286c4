/*
 * Opens links either in an in-app custom tab or through a wrapped default handler, chosen by the
 * configured display mode. Strings that parseUri cannot parse go straight to the default handler
 * unchanged. Parsed links are routed by mode, and the default handler then receives the parsed
 * form's string rather than the raw input. Any exception raised while opening a parsed link is
 * logged as a warning instead of propagating.
 */
package app.navigation2

import config.UrlDisplayMode

import java.net.URL
import java.util.logging.Level
import java.util.logging.Logger

import links.parseUri
import links.toUrl

import x2.a
import x2.k2_2

internal class InternalUriHandler(
    val urlDisplayMode: UrlDisplayMode,
    private val defaultUriHandler: k2_2,
    private val openCustomTab: (URL) -> Unit,
) : k2_2 {
    private val logger = Logger.getLogger("InternalUriHandler")

    override fun openUri(uri: String) {
        val parsedUri = parseUri(uri)

        // This early path sits outside the try below, so an exception thrown by the default
        // handler here is not caught.
        if (parsedUri == null) {
            logger.log(Level.INFO, "Opening link using default handler")
            defaultUriHandler.a(uri)
            return
        }

        try {
            logger.log(Level.INFO, "Opening link [${urlDisplayMode.name}]: $uri")
            when (urlDisplayMode) {
                UrlDisplayMode.InApp -> {
                    // In InApp mode, a parsed link that toUrl cannot turn into a URL falls back to
                    // the default handler.
                    val url = toUrl(parsedUri)
                    if (url != null) {
                        logger.log(Level.INFO, "Opening link using inline browser")
                        openCustomTab(url)
                    } else {
                        val fallbackUri = parsedUri.toString()
                        logger.log(Level.INFO, "Opening link using default handler")
                        defaultUriHandler.a(fallbackUri)
                    }
                }

                UrlDisplayMode.Default -> {
                    val fallbackUri = parsedUri.toString()
                    logger.log(Level.INFO, "Opening link using default handler")
                    defaultUriHandler.a(fallbackUri)
                }
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to open link: ${e.message}")
        }
    }
}
