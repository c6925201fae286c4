/*
 * Draws a loading skeleton for a conversation screen, with the attachment entry bar below it.
 * AttachmentScreen stacks one header bar and three ToggleRow calls in a weighted column. Each row
 * hands MessageEntry a round avatar placeholder and a pair of rounded bars, aligned to the start
 * or end by its flag. The whole tree is merged into one accessibility node that announces a single
 * loading description. Colors come from smiTheme and sizes from the token objects, so no state is
 * kept here.
 */
package app.attachment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import attachment.AttachmentEntryBar
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.supersportbet.sa.R
import message.MessageEntry
import placeholder.PlaceholderContainer
import theme.smiTheme
import tokens.CornerTokens
import tokens.DimensionTokens
import tokens.SizeTokens
import tokens.SpacingTokens
import kotlin.random.Random

// Skeleton of the conversation shown while loading, followed by the attachment entry bar.
@Composable
fun AttachmentScreen(
    attachmentConfiguration: AttachmentConfiguration,
) {
    // The string is read here, in composable scope, because the semantics lambda below is not
    // composable and cannot call stringResource.
    val loadingContentDescription = stringResource(R.string.smi_loading_screen_accessibility)
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            // mergeDescendants folds every placeholder into this node, so a screen reader
            // announces only the loading text and not each empty shape.
            contentDescription = loadingContentDescription
        },
    ) {
        // weight(1f) gives this column all height left after the entry bar, which keeps the bar
        // pinned at the bottom.
        Column(
            modifier = Modifier
                .background(smiTheme().colors.background, RectangleShape)
                .fillMaxWidth()
                .padding(DimensionTokens.screenPadding)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(DimensionTokens.screenPadding),
        ) {
            SectionHeader()
            // The rows alternate true, false, true, so the bar pairs sit start, end, start, and
            // the second bar's width alternates between long and short.
            ToggleRow(
                supportsMultiple = true,
                secondTopSpacing = SpacingTokens.longLineWidth,
            )
            ToggleRow(
                supportsMultiple = false,
                secondTopSpacing = SpacingTokens.shortLineWidth,
            )
            ToggleRow(
                supportsMultiple = true,
                secondTopSpacing = SpacingTokens.longLineWidth,
            )
        }
        AttachmentEntryBar(attachmentConfiguration)
    }
}

@Composable
fun SectionHeader() {
    PlaceholderContainer {
        PaddedPreview()
    }
}

/**
 * The default for supportsMultiple is evaluated on each call that omits it, so such a call site
 * can get a different value on every recomposition.
 */
@Composable
fun ToggleRow(
    supportsMultiple: Boolean = Random.nextBoolean(),
    firstTopSpacing: Dp = SpacingTokens.lineWidth,
    secondTopSpacing: Dp = SpacingTokens.shortLineWidth,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DimensionTokens.lineSpacing),
    ) {
        MessageEntry(
            isSupportingMultipleAttachments = supportsMultiple,
            singleAttachmentEntryContent = {
                LoadingPreview()
            },
            multiAttachmentEntryContent = {
                if (!supportsMultiple) {
                    // This content is non-empty only for rows with supportsMultiple set to false.
                    PaddedPreview()
                }
            },
            firstTopSpacer = {
                Column(
                    horizontalAlignment = if (supportsMultiple) Alignment.Start else Alignment.End,
                    verticalArrangement = Arrangement.spacedBy(DimensionTokens.lineSpacing),
                ) {
                    // Both bars share lineHeight and the corner radius, so only their widths tell
                    // them apart.
                    Box(
                        modifier = Modifier
                            .size(firstTopSpacing, SpacingTokens.lineHeight)
                            .background(smiTheme().colors.placeholder, RoundedCornerShape(CornerTokens.lineRadius)),
                    )
                    Box(
                        modifier = Modifier
                            .size(secondTopSpacing, SpacingTokens.lineHeight)
                            .background(smiTheme().colors.placeholder, RoundedCornerShape(CornerTokens.lineRadius)),
                    )
                }
            },
        )
    }
}

/**
 * A single rounded bar of short width, used both as the section header and inside rows.
 */
@Composable
fun PaddedPreview() {
    Box(
        modifier = Modifier
            .size(SpacingTokens.shortLineWidth, SpacingTokens.lineHeight)
            .background(smiTheme().colors.placeholder, RoundedCornerShape(CornerTokens.lineRadius)),
    )
}

/**
 * A circle of avatar size in the avatar background color, passed as each row's single-attachment
 * content.
 */
@Composable
fun LoadingPreview() {
    Box(
        modifier = Modifier
            .size(SizeTokens.avatar)
            .background(smiTheme().colors.avatarBackground, CircleShape),
    )
}
