/*
 * Passes a citation link's address, as text, to onSelection when the link is clicked.
 */
package app.attachment2

import android.net.Uri

/**
 * Click action of a citation link (app.dispatch.DispatchingLambda case 18, which the build can't
 * compile yet): hands the link, as a string, to onSelection.
 */
class LinkSelectAction(
    private val caseId: Int,
    private val onSelection: (Any?) -> Unit,
    private val url: Uri?,
) : () -> Unit {
    override fun invoke() {
        // A null url is passed on as the four-letter string null.
        onSelection(url.toString())
    }
}
