// Written from the calls of ComposeAttachmentAction, ComposeStateAction, ComposeCancelAction and ComposeConfigAction (restart lambdas); bodies are plain guesses that lay out the parameters.
@file:JvmName("ChatFeedKt")
@file:Suppress("UNCHECKED_CAST")

package app.chat.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.attachment2.EntryFocusState
import app.conversation3.ConversationFilter
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import config.ChatConfig
import session.BatchRequest
import session.SessionState

/** A message of the feed, named by the entry its focus state holds. */
@Composable
fun renderMessage(
    scope: BatchRequest, attachmentConfig: AttachmentConfiguration, focus: EntryFocusState,
    onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, onThird: (Any?) -> Unit,
    onFourth: (Any?) -> Unit, onFifth: (Any?) -> Unit, onSixth: (Any?) -> Unit,
) {
    // Only the entry id is shown, and a null id shows as an empty string rather than failing.
    Text(focus.entryId.orEmpty())
}

/** The feed's content in a column. */
@Composable
fun renderFeedContent(scope: BatchRequest, content: Any) {
    // The same unchecked cast as the chat content: content must be a parameterless composable, and
    // its children lay out top to bottom in the column.
    Column { (content as @Composable () -> Unit)() }
}

/** showUnreadBadge(count) in the order its restart lambda calls it: a badge with the number. */
fun showUnreadBadge(count: Int, changed: Int, composer: Composer) =
    (@Composable { Badge { Text(count.toString()) } } as (Composer, Int) -> Unit).invoke(composer, 0)

/** The feed: its label, the divider between the two sessions and the unread count. */
@Composable
fun ChatFeed(
    timeoutMillis: Long, config: ChatConfig, first: SessionState, second: SessionState, count: Int,
    filter: ConversationFilter, enabled: Boolean, label: String, scope: BatchRequest, active: Boolean,
    attachmentConfig: AttachmentConfiguration, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit,
    onThird: (Any?) -> Unit, onFourth: (Any?) -> Unit, onFifth: (Any?) -> Unit, onSixth: (Any?) -> Unit,
    onSeventh: (Any?) -> Unit,
) {
    // The children stack top to bottom in this order: the label, the divider built from the two
    // session states, then the badge.
    Column {
        Text(label)
        // The two session states and enabled are passed on unchanged; the divider decides from
        // them what to draw.
        app.chat.ui4.renderSessionDivider(first, second, enabled)
        // A zero or negative count shows no badge. For example, count 3 shows a badge reading 3,
        // while count 0 leaves only the label and the divider.
        if (count > 0) Badge { Text(count.toString()) }
    }
}
