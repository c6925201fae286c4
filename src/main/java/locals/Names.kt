// Bridge: package locals, the decompiler's holders of Compose UI's platform CompositionLocals
// (androidx.compose.ui.platform.CompositionLocalsKt, ui 1.9.3).
@file:Suppress("unused")

package locals

typealias UriHandler = androidx.compose.ui.platform.UriHandler

/**
 * These objects hold CompositionLocal keys, not values; read .current inside a composable to get
 * the value in effect there.
 */
object UiLocals {
    @JvmField val focusManager = androidx.compose.ui.platform.LocalFocusManager
}

object PlatformLocals {
    @JvmField val density = androidx.compose.ui.platform.LocalDensity
    /**
     * Its current UriHandler opens a link through openUri.
     */
    @JvmField val uriHandler = androidx.compose.ui.platform.LocalUriHandler
}

object CompositionLocals {
    /**
     * Gives the composition's Ltr or Rtl direction.
     */
    @JvmField val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}
