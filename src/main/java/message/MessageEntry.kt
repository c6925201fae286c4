/*
 * Lays out a skeleton message row from three caller-supplied composables: the avatar slot sits in
 * a row beside a weighted column stacking the other two. The boolean only picks the column's
 * horizontal alignment; slot order is always avatar, lines, attachments.
 */
package message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import placeholder.PlaceholderContainer
import tokens.DimensionTokens

/**
 * One message row of the loading skeleton: [singleAttachmentEntryContent] (the sender's avatar)
 * at the start, then a column with [firstTopSpacer] (the message lines) over
 * [multiAttachmentEntryContent]. The column's parts lean to the start when
 * [isSupportingMultipleAttachments] is true and to the end otherwise; the row pulses while shown.
 */
@Composable
fun MessageEntry(
    isSupportingMultipleAttachments: Boolean,
    singleAttachmentEntryContent: @Composable () -> Unit,
    multiAttachmentEntryContent: @Composable () -> Unit,
    firstTopSpacer: @Composable () -> Unit,
) {
    PlaceholderContainer(modifier = Modifier.fillMaxWidth()) {
        // Bottom alignment lines the avatar up with the column's last part, and spacedBy puts
        // DimensionTokens.lineSpacing between avatar and column.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(DimensionTokens.lineSpacing),
            verticalAlignment = Alignment.Bottom,
        ) {
            singleAttachmentEntryContent()
            // weight(1f) gives the column all width left after the avatar and spacing, so its
            // Start or End alignment moves its parts within that space.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = if (isSupportingMultipleAttachments) Alignment.Start else Alignment.End,
                verticalArrangement = Arrangement.spacedBy(DimensionTokens.lineSpacing),
            ) {
                firstTopSpacer()
                multiAttachmentEntryContent()
            }
        }
    }
}
