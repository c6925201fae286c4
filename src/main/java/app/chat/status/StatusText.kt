/*
 * Draws an entry's status line as a full-width row of delivery-status texts: the given text, then
 * optionally a separator and a formatted time. The row's items are spaced and pushed to the end
 * for outgoing entries and to the start otherwise.
 */
package app.chat.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.deliveryStatusSpacing
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.supersportbet.sa.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The status row under an entry another participant sent (EntryComposables.renderEntryStatus):
 * [text], the sender, then the time of [timestamp] when [includeTimestamp], in the delivery status's
 * text style, on the sender's side.
 */
@Composable
fun StatusText(isOutgoing: Boolean, includeTimestamp: Boolean, text: String, timestamp: Long) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(deliveryStatusSpacing, if (isOutgoing) Alignment.End else Alignment.Start),
    ) {
        // All three pieces pass the Sent status, so they share one delivery-status style.
        app.attachment2.StatusText(text = text, conversationEntryStatus = ConversationEntryStatus.Sent)
        if (includeTimestamp) {
            app.attachment2.StatusText(text = stringResource(R.string.smi_misc_separator), conversationEntryStatus = ConversationEntryStatus.Sent)
            // The timestamp is epoch milliseconds shown on a 12-hour clock with an AM/PM marker in
            // the default locale, for example 14:05 as 02:05 PM; a new formatter is made on every
            // composition.
            val time = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(timestamp))
            app.attachment2.StatusText(text = time, conversationEntryStatus = ConversationEntryStatus.Sent)
        }
    }
}
