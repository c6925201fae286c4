/*
 * Renders the delivery status line under a conversation entry: an icon, a status or error message,
 * a separator and the local send time, all in one row. DeliveryStatus turns the entry status into
 * a text and icon pair. For failures, the NetworkError also shapes that text. DeliveryStatus then
 * hands the pair to StatusRow and the status to each StatusText. Both draw their colors from
 * statusColor, so Error entries use the theme's error color and every other status uses the
 * secondary text color.
 */
@file:JvmName("DeliveryStatusViews")

package app.attachment2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.deliveryStatusSpacing
import app.theme.smiColors
import app.ui.iconTint
import app.ui.thenIf
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.supersportbet.sa.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun StatusRow(status: Pair<String, Painter>, conversationEntryStatus: ConversationEntryStatus) {
    // Only Error counts as failed here. PreconditionFailedError still gets the failed icon from
    // DeliveryStatus, but it has no circle background and uses the secondary tint.
    val isFailed = conversationEntryStatus == ConversationEntryStatus.Error
    val modifier = if (isFailed) Modifier
        .background(statusColor(conversationEntryStatus), CircleShape)
    else Modifier
    val tint =
        if (isFailed) smiColors.feedback.onError else smiColors.text.secondary

    // The icon's own contentDescription is null and status.first is set through semantics instead,
    // so screen readers announce the status text.
    Icon(
        painter = status.second,
        contentDescription = null,
        modifier = modifier.semantics { contentDescription = status.first },
        tint = iconTint(tint, status.second)
    )
}

@Composable
fun StatusText(
    modifier: Modifier = Modifier, text: String, conversationEntryStatus: ConversationEntryStatus
) {
    Text(
        text = text,
        modifier = modifier,
        color = statusColor(conversationEntryStatus),
        textAlign = TextAlign.Justify,
        style = MaterialTheme.typography.bodySmall.copy(
            fontWeight = when (conversationEntryStatus) {
                ConversationEntryStatus.Error -> FontWeight.SemiBold
                else -> FontWeight.Normal
            }
        )
    )
}

@Composable
fun statusColor(conversationEntryStatus: ConversationEntryStatus): Color =
    when (conversationEntryStatus) {
        ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
        else -> smiColors.text.secondary
    }

@Composable
fun DeliveryStatus(
    status: ConversationEntryStatus,
    timestamp: Long,
    error: NetworkError?,
    attachmentConfiguration: AttachmentConfiguration,
    attachmentType: AttachmentType?,
    isUserAuthored: Boolean
) {
    // This when has no else branch, so the compiler requires every ConversationEntryStatus to be
    // listed. Each branch yields the text (first) and the icon (second) that the row shows.
    val statusInfo = when (status) {
        ConversationEntryStatus.Error, ConversationEntryStatus.PreconditionFailedError -> {
            // The message depends on the NetworkError subtype, and a null or unlisted error gets
            // the generic delivery error string. For FileSizeLimitError the limit and the unit
            // string are joined with no space, so a limit of 10 gives "10" directly followed by
            // the unit.
            val errorText = when (error) {
                is NetworkError.FileSizeLimitError -> stringResource(
                    R.string.smi_file_size_exceeded,
                    "${error.fileSizeLimit}${stringResource(R.string.smi_file_size_megabyte)}"
                )

                is NetworkError.PreconditionFailedError -> stringResource(R.string.smi_delivery_status_error_unsupportedMediaType)
                is NetworkError.UnsupportedFileTypeError -> {
                    // Picks the allowed extensions for the attachment's type, and a null type
                    // gives null. An empty list also becomes null. Otherwise at most the first
                    // three are joined, so [jpg, png, gif, webp] gives "jpg, png, gif".
                    val fileExtensions = when (attachmentType) {
                        AttachmentType.Image -> attachmentConfiguration.allowedFileTypes.image
                        AttachmentType.Video -> attachmentConfiguration.allowedFileTypes.video
                        AttachmentType.Audio -> attachmentConfiguration.allowedFileTypes.audio
                        AttachmentType.Text -> attachmentConfiguration.allowedFileTypes.text
                        AttachmentType.Other -> attachmentConfiguration.allowedFileTypes.other
                        else -> null
                    }?.takeIf { it.isNotEmpty() }?.take(3)?.joinToString(", ")

                    // When there is a list, the message names the formats. Without one, the plain
                    // unsupported-format string is used.
                    fileExtensions?.let { stringResource(R.string.smi_file_format_unsupported_alternate, it) }
                        ?: stringResource(R.string.smi_file_format_unsupported)
                }

                is NetworkError.ExpectationFailedError -> stringResource(R.string.smi_delivery_status_error_additional_information_required)
                else -> stringResource(R.string.smi_delivery_status_error)
            }

            Pair(errorText, painterResource(id = R.drawable.smi_icon_failed))
        }

        ConversationEntryStatus.Sending -> Pair(
            stringResource(id = R.string.smi_delivery_status_sending),
            painterResource(id = R.drawable.smi_icon_sending)
        )

        ConversationEntryStatus.Sent -> Pair(
            stringResource(id = R.string.smi_delivery_status_sent),
            painterResource(id = R.drawable.smi_icon_sent)
        )

        // Delivered reuses the Sent icon, so only the text tells them apart.
        ConversationEntryStatus.Delivered -> Pair(
            stringResource(id = R.string.smi_delivery_status_delivered),
            painterResource(id = R.drawable.smi_icon_sent)
        )

        ConversationEntryStatus.Read -> Pair(
            stringResource(id = R.string.smi_delivery_status_read),
            painterResource(id = R.drawable.smi_icon_read)
        )
    }
    // Uses a 12-hour clock with an AM/PM marker in the default locale and time zone, so 14:05
    // local time formats as "02:05 PM" in an English locale.
    val format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    val time = format.format(Date(timestamp))
    // For user-authored entries the children merge into one accessibility node. The row
    // description joins the status text and the time, as in "Sent 02:05 PM". spacedBy with
    // Alignment.End packs the items against the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .thenIf(isUserAuthored) { it.semantics(mergeDescendants = true) {} }
            .semantics { contentDescription = "${statusInfo.first} $time" },
        horizontalArrangement = Arrangement.spacedBy(deliveryStatusSpacing, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatusRow(statusInfo, conversationEntryStatus = status)
        // weight with fill = false lets the status text take at most the space the other items
        // leave, without stretching to fill it.
        StatusText(
            modifier = Modifier.weight(1f, fill = false),
            text = statusInfo.first,
            conversationEntryStatus = status
        )
        StatusText(
            text = stringResource(R.string.smi_misc_separator),
            conversationEntryStatus = status
        )
        StatusText(text = time, conversationEntryStatus = status)
    }
}
