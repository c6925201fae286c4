// Written from app/ui/ScreenContent.kt kind 10: the composition local of the popup host.
package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import popups.PopupHost

object HostLocals {
    /**
     * A static local: providing a new host recomposes everything below the provider, and reads
     * with no provider get a fresh PopupHost.
     */
    @JvmField
    val popupHost: ProvidableCompositionLocal<PopupHost> = staticCompositionLocalOf { PopupHost() }
}
