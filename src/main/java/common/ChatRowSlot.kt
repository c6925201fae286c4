/*
 * Captures a citation link's arguments so the link can be recomposed later with exactly the same
 * inputs.
 */
package common

import android.net.Uri
import androidx.compose.runtime.Composer
import app.attachment2.CitationViews

/**
 * Restart lambda of CitationViews.renderCitationLink: redraws the same citation link with the
 * stored arguments when its recompose scope is invalidated.
 */
class ChatRowSlot(
    private val index: Int,
    private val url: Uri?,
    private val label: String?,
    private val onSelection: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // changed or 1 sets the low bit of the stored flags before they go to renderCitationLink,
        // which draws the link again with the captured index, url, label and callback.
        CitationViews.renderCitationLink(
            index, url, label, onSelection, composer, g1.ComposeCalls.updateChangedFlags(changed or 1)
        )
    }
}
