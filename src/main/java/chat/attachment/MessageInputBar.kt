// Written from AttachmentSheet's call (branch 1: the content of its action button, kind 4); nothing says what the flag changes, so it draws the close icon.
package chat.attachment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The action button's content (kind 4): the close icon, with the button's label as its description. */
class MessageInputBar(val dismissible: Boolean, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (@Composable {
            // The description text is read with stringResource inside that same composition.
            Icon(Icons.Filled.Close, contentDescription = androidx.compose.ui.res.stringResource(com.supersportbet.sa.R.string.smi_action_cancel))
        } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
