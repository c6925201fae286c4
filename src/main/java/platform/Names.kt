// Bridge: made-up library type names in package platform (Compose ui platform) joined to the real
// library. The locals holders (UiLocals, AndroidLocals, ...) are Java bridges here.
@file:Suppress("unused")

package platform

/** platform.TouchConfiguration is ViewConfiguration; platform.UriOpener is UriHandler. */
typealias TouchConfiguration = androidx.compose.ui.platform.ViewConfiguration
/**
 * UriOpener and LinkOpener are both UriHandler, so one handler read from LocalUriHandler serves
 * either name, and openUri on it asks the platform to open the link.
 */
typealias UriOpener = androidx.compose.ui.platform.UriHandler

/** The opener app/ui/ComposeLambda3.kt kind 4 hands citation links to (openUri). */
typealias LinkOpener = androidx.compose.ui.platform.UriHandler
