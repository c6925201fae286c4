/*
 * Holds a restartable call's arguments so that Compose can run SelectionList again on its own. The
 * runtime calls invoke with a composer, and every captured value is passed again unchanged.
 */
package widgets

import app.auth.SelectionList
import functions.ValueCallback2
import login.LoginFeedback
import runtime.Composer
import runtime.ComposeRuntimeKt
import ui.Modifier2

/** The restart block of the login form (AuthComponents.SelectionList): runs it again with the same arguments. */
class ListRestartCallback(
    private val modifier: Modifier2,
    private val previewModifier: Modifier2,
    private val entries: ArrayList<*>,
    private val initialIndex: Int,
    private val selectedLabel: LoginFeedback,
    private val labelText: String,
    private val onLabelTextChange: ValueCallback2,
    private val previewText: String,
    private val onPreviewTextChange: ValueCallback2,
    private val onSave: ValueCallback2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any? {
        // Setting bit 0 forces SelectionList to run its body rather than skip; for example,
        // changed = 6 becomes 7 before updateChangedFlags. composer must be a runtime.Composer, or
        // the cast throws.
        SelectionList(
            modifier, previewModifier, entries, initialIndex, selectedLabel, labelText, onLabelTextChange,
            previewText, onPreviewTextChange, onSave, composer as Composer, ComposeRuntimeKt.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
