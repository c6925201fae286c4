/*
 * Draws the placeholder form of the chat's message entry bar, shown while loading. A full-width
 * row inside a PlaceholderContainer holds an optional circular attach placeholder and a rounded
 * field placeholder, both one avatar size tall. Only the attachment configuration changes the
 * layout.
 */
package attachment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import placeholder.PlaceholderContainer
import theme.smiTheme
import tokens.DimensionTokens
import tokens.SizeTokens

/**
 * The message entry bar of the loading skeleton: an attach-button placeholder (only when the user
 * may send attachments, [AttachmentConfiguration.endUserToAgent]) and the text field placeholder.
 */
@Composable
fun AttachmentEntryBar(attachmentConfiguration: AttachmentConfiguration) {
    // The colors are read from the theme in scope each time this composes.
    val colors = smiTheme().colors
    PlaceholderContainer(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background, RectangleShape),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DimensionTokens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(DimensionTokens.lineSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When the end user may not send attachments, the circle is left out and the field
            // takes the whole row.
            if (attachmentConfiguration.endUserToAgent) {
                Box(
                    modifier = Modifier
                        .size(SizeTokens.avatar)
                        .background(colors.placeholder, CircleShape),
                )
            }
            // weight(1f) gives the field all the width left after the optional circle and the
            // spacing. A corner radius of half the avatar size makes both ends fully round.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(SizeTokens.avatar)
                    .background(colors.placeholder, RoundedCornerShape(SizeTokens.avatar / 2)),
            )
        }
    }
}
