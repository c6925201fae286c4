// Written from ParticipantChangeAction's call (kind 2, its restart lambda): "<name> joined" / "<name> left", as EntryMessages' ParticipantChangedMessage says it, and the time.
@file:Suppress("UNCHECKED_CAST")

package participantitem

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.supersportbet.sa.R
import java.util.Date

/** A participant's change (joined on Add, left otherwise) at [timestamp], in compiled form. */
fun ParticipantChangedItem(
    timestamp: Long, name: String, role: ParticipantRoleType, operation: ParticipantChangedOperation, composer: Composer, changed: Int,
) = (@Composable {
    // Only the Add operation reads as joined; every other operation value shows the left string,
    // with the name filled into that string's placeholder.
    val text = when (operation) {
        ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, name)
        else -> stringResource(R.string.smi_participant_changed_left, name)
    }
    // The event line sits above its time; TextAlign.Center centres lines within the text's own
    // width, which shows when a long name makes the label wrap.
    Column {
        Text(text = text, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
        // Shows only the time of day, in the 12- or 24-hour form the device is set to; timestamp
        // is read as epoch milliseconds, as Date takes it.
        Text(DateFormat.getTimeFormat(LocalContext.current).format(Date(timestamp)), style = MaterialTheme.typography.labelSmall)
    }
} as (Composer, Int) -> Unit).invoke(composer, 0)
