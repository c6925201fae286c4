// Written from ParticipantChangeAction's call (kind 0, its restart lambda); the body is a plain guess that lays out the parameters.
@file:Suppress("UNCHECKED_CAST")

package app.participant

import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.util.Date

/** An action entry of the feed, in compiled form: its title, its text and its time; tapping it runs [onClick]. */
fun ActionEntryItem(title: String, text: String, timestamp: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
    (@Composable {
        // The clickable modifier sits on the column, so a tap on the title, the text or the time
        // runs onClick.
        Column(modifier = Modifier.clickable(onClick = onClick)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(text, style = MaterialTheme.typography.bodyMedium)
            // timestamp is read as milliseconds since the epoch; getTimeFormat follows the
            // device's 12- or 24-hour setting from the current context and prints only the time of
            // day, not the date.
            Text(DateFormat.getTimeFormat(LocalContext.current).format(Date(timestamp)), style = MaterialTheme.typography.labelSmall)
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
