// Bridge: the minifier's names in package `x2` (androidx.compose.ui.platform) joined to the real
// classes. Internal (non-public) classes of compose-ui met under x2 are listed at the end.
package x2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.WindowInfo

/** AndroidCompositionLocals_androidKt: b = LocalContext, f = LocalView. */
object j0_2 {
    @JvmField val b: ProvidableCompositionLocal<android.content.Context> = androidx.compose.ui.platform.LocalContext
    /**
     * The View that hosts the composition, read the same way as b.
     */
    @JvmField val f: ProvidableCompositionLocal<android.view.View> = androidx.compose.ui.platform.LocalView
}

/** CompositionLocalsKt (by declaration order and use): i = LocalFocusManager,
 *  u = LocalWindowInfo, x = LocalCursorBlinkEnabled. */
object i1_2 {
    /**
     * Holds the FocusManager that moves or clears focus within the current composition.
     */
    @JvmField val i: ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> = androidx.compose.ui.platform.LocalFocusManager
    /**
     * WindowInfo of the host window, for example whether that window currently has focus.
     */
    @JvmField val u: ProvidableCompositionLocal<WindowInfo> = androidx.compose.ui.platform.LocalWindowInfo
    /**
     * A Boolean local for whether the text cursor blinks; being providable, a caller can override
     * it for a subtree with provides.
     */
    @JvmField val x: ProvidableCompositionLocal<Boolean> = androidx.compose.ui.platform.LocalCursorBlinkEnabled
}

/** androidx.compose.ui.platform.UriHandler; a(uri) = openUri(uri) */
typealias k2_2 = UriHandler
/**
 * Only forwards to openUri, so the installed handler alone decides how the uri is opened and what
 * happens when it cannot be.
 */
fun UriHandler.a(uri: String) = openUri(uri)

/** androidx.compose.ui.platform.WindowInfo */
typealias p2_2 = WindowInfo

/** androidx.compose.ui.platform.Clipboard */
typealias a1 = Clipboard

/** androidx.compose.ui.platform.ClipEntry */
typealias z0_2 = ClipEntry

// Not joined (internal to compose-ui, no public class): x2.i1_2.t (LocalPointerIconService) and
// x2.m2_2 (PointerIconService, its value), x2.u1_2 (WindowInfoImpl, field c =
// _isWindowFocused), x2.n1_2 (GlobalSnapshotManager, b = started), x2.u_2 / x2.l0_2
// (AndroidComposeView and its text-input view holder), x2.z2 (WrappedComposition, p = disposed,
// q = lifecycle callback), x2.h_2 (the platform clipboard implementation, a = setClip),
// x2.y1_2, x2.f2_2, x2.j1_2 (platform internals used by copied library code).
