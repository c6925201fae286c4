// Written from app/conversation/ComposeLambda.kt's calls (modes 0 and 3); no file holds it.
package app.chat.ui6

import androidx.compose.foundation.layout.PaddingValues

/** What an immersive screen's content reads: whether the bars are hidden, how to toggle that, and the bars' padding. */
interface ImmersibleScreenScope {
    /**
     * True while the bars are hidden. toggleImmersive flips it.
     */
    val isImmersive: Boolean
    val contentPadding: PaddingValues

    /**
     * Implementations decide how isImmersive and contentPadding follow a toggle.
     */
    fun toggleImmersive()
}
