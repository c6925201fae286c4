// Bridge: app.ui.platform.UriOpener is Compose's UriHandler.
package app.ui.platform

/**
 * UriOpener and UriHandler name the same type and are interchangeable.
 */
typealias UriOpener = androidx.compose.ui.platform.UriHandler
