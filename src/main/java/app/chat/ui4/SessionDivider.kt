@file:JvmMultifileClass
@file:JvmName("Divider")

package app.chat.ui4

import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import com.supersportbet.sa.R
import java.util.Date
import theme.ChatTheme

/**
 * Feed divider for a session status change: a line, the time of the change (and, for an ended
 * session, that the conversation has ended), and a line. Compiled as Divider.sessionStatusRow, as
 * its restart lambda (SessionStatusLambda) calls it.
 */
@Composable
@JvmName("sessionStatusRow")
fun Divider(timestamp: Long, sessionStatus: SessionStatus) {
    val context = LocalContext.current
    val time = DateFormat.getTimeFormat(context).format(Date(timestamp))
    val label = when (sessionStatus) {
        SessionStatus.Ended -> stringResource(R.string.smi_chat_closed_conversation) +
            stringResource(R.string.smi_misc_separator) + time
        else -> time
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HorizontalDivider(modifier = Modifier.weight(1f))
        Text(
            text = label,
            color = Color(ChatTheme.current(null).colors.pageBreakText.toULong()),
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
        )
        HorizontalDivider(modifier = Modifier.weight(1f))
    }
}
