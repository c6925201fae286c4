/*
 * Renders a chat message's choices as a horizontally paged carousel of cards, with a row of
 * page-indicator dots below it. renderCarousel takes the selected option id from the message
 * content and opens the pager on the page that holds it. It passes each page to renderItem, which
 * draws the card and delegates to renderImage and renderTitle. The PagerState and coroutine scope
 * created in renderCarousel are shared with renderIndicator, so tapping a dot animates the same
 * pager that swiping moves. Selection is only read from a ChoicesResponseSelectionsFormat message,
 * and the card button reports the tapped option through the caller's callback.
 */
@file:JvmName("CarouselComponents")

package app.chat.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.supersportbet.sa.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ChatTheme
import tokens.BorderTokens
import tokens.CornerTokens
import tokens.ElevationTokens
import tokens.IconSizeTokens
import tokens.OutlineTokens
import tokens.SizeTokens
import tokens.SpacingTokens
import util.iconTint

/**
 * Draws one carousel card for a single TitleItemWithInteractions. It works out whether the card is
 * selected and draws the image area above the title block.
 */
@Composable
private fun renderItem(
    modifier: Modifier,
    asset: FileAsset.ImageAsset?,
    interactions: TitleItem.TitleItemWithInteractions,
    onClick: (OptionItem) -> Unit,
    message: Message?
) {
    // Only ChoicesResponseSelectionsFormat content yields an id. Any other content, a null message
    // or a null or empty selectedOptions gives null. Only the first selected option is looked at.
    val selectionId = when (val content = message?.content) {
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions?.firstOrNull()?.optionId
        else -> null
    }
    // The card counts as selected when any of its interaction items carries the selected option
    // id. This holds even though renderTitle gives a button only to the first item.
    val isSelected = interactions.interactionItems.indexOfFirst { selectionId == it.optionId } != -1

    // The border is always applied. An unselected card gets a transparent border at the default
    // outline width, and a selected card gets the themed selected colour at the selected width.
    // Both use the same rounded shape as the card.
    Card(
        modifier = Modifier
            .height(SizeTokens.cardHeight)
            .width(SizeTokens.cardWidth)
            .padding(SpacingTokens.medium)
            .border(
                if (isSelected) BorderTokens.selectedWidth else OutlineTokens.defaultWidth,
                if (isSelected) ChatTheme.current.colors.selectedBorder else Color.Transparent,
                RoundedCornerShape(CornerTokens.card)
            ),
        shape = RoundedCornerShape(CornerTokens.card),
        colors = CardDefaults.cardColors(containerColor = ChatTheme.current.colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = ElevationTokens.card)
    ) {
        // The caller's modifier is passed on to both children, so whatever it carries is applied
        // to the image box and to the title column alike.
        renderImage(modifier, asset, isSelected)
        renderTitle(interactions, modifier, onClick, message)
    }
}

/**
 * Renders a pager-based carousel with the selected item highlighted, followed by a page indicator.
 */
@Composable
@JvmName("renderCarousel")
fun renderCarousel(
    modifier: Modifier = Modifier,
    format: ChoicesFormat.CarouselFormat,
    message: Message?,
    onSelection: (OptionItem) -> Unit,
    selectedBackgroundColor: Color = ChatTheme.current.colors.indicatorSelected,
    unselectedBackgroundColor: Color = ChatTheme.current.colors.indicatorUnselected,
    size: Dp = 11.dp
) {
    val items = format.items
    // This repeats the extraction in renderItem: the id of the first selected option when the
    // content is a selections response, and null otherwise.
    val selectionId = when (val content = message?.content) {
        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> content.selectedOptions?.firstOrNull()?.optionId
        else -> null
    }
    // The scope is remembered across recompositions and handed to renderIndicator, because
    // animateScrollToPage is a suspend call that a dot's click handler has to launch.
    val coroutineScope = rememberCoroutineScope()

    // Start on the page holding the selected option, or on the first page when nothing was selected
    val selectionIndex = selectionId?.let { selectedId ->
        items.indexOfFirst { carousel -> carousel.interactionItems.indexOfFirst { selectedId == it.optionId } != -1 }
    }
    // The page count lambda follows items.size. initialPage is only used when the state is first
    // remembered. For example, a selected id found on the third item gives selectionIndex 2, so
    // the pager opens on page index 2.
    val pagerState = rememberPagerState(initialPage = selectionIndex ?: 0) { items.size }

    // The column's height comes from SizeTokens.carouselHeight rather than the caller's modifier.
    // That modifier is applied to the row, the pager and each child instead.
    Column(modifier = Modifier.height(SizeTokens.carouselHeight)) {
        Row(modifier = modifier.fillMaxWidth()) {
            // weight(1f) lets the pager take the row's width. The traversal group keeps
            // screen-reader focus within a page's contents before it moves on. Images are matched
            // to pages by index, so a missing or shorter images list gives null and a placeholder
            // for those pages.
            HorizontalPager(
                state = pagerState,
                modifier = modifier
                    .weight(1f)
                    .semantics(mergeDescendants = false) { isTraversalGroup = true }
            ) { page ->
                renderItem(modifier, format.images?.getOrNull(page), items[page], onSelection, message)
            }
        }
        // The indicator receives the same pagerState, so its highlighted dot follows swipes and
        // its taps move this pager.
        renderIndicator(
            modifier,
            items,
            pagerState,
            selectedBackgroundColor,
            unselectedBackgroundColor,
            size,
            coroutineScope
        )
    }
}

/**
 * Fills the top 60% of the card's height with a themed background and centres the content in it.
 * The content is the asset's image, or a placeholder icon when the asset or its file is null, plus
 * a check icon when selected.
 */
@Composable
internal fun renderImage(modifier: Modifier, asset: FileAsset.ImageAsset?, isSelected: Boolean) {
    Box(
        modifier = modifier
            .background(ChatTheme.current.colors.imageBackground)
            .fillMaxHeight(0.6f)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The context is read here to obtain the app-wide Coil image loader used by AsyncImage.
        val context = LocalContext.current
        // With a file, the image is cropped to fill the width. When the card is selected it is
        // drawn at 0.2 alpha under the check icon; otherwise it is fully opaque.
        asset?.file?.let { file ->
            AsyncImage(
                model = file,
                contentDescription = stringResource(R.string.smi_carousel_image_accessibility),
                imageLoader = SingletonImageLoader.get(context),
                modifier = modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
                alpha = if (isSelected) 0.2f else 1.0f
            )
        } ?: Icon(
            imageVector = ChatTheme.icons.imagePlaceholder,
            contentDescription = stringResource(R.string.smi_carousel_image_placeholder_accessibility),
            modifier = Modifier.size(IconSizeTokens.placeholder),
            tint = iconTint(ChatTheme.current.colors.placeholderIcon, ChatTheme.icons.imagePlaceholder)
        )

        // Drawn after the image inside the centred Box, so the check circle overlays the middle of
        // the image on its circular themed background.
        if (isSelected) {
            Icon(
                imageVector = ChatTheme.icons.checkCircle,
                contentDescription = stringResource(R.string.smi_carousel_selected_icon_accessibility),
                modifier = Modifier
                    .size(IconSizeTokens.selected)
                    .background(ChatTheme.current.colors.selectedIconBackground, CircleShape)
                    .padding(SpacingTokens.extraSmall),
                tint = iconTint(ChatTheme.current.colors.selectedIcon, ChatTheme.icons.checkCircle)
            )
        }
    }
}

/**
 * Lays out the card's text above its single action button, with the button pushed to the bottom by
 * the inner weighted column.
 */
@Composable
private fun renderTitle(
    interactions: TitleItem.TitleItemWithInteractions,
    modifier: Modifier,
    onClick: (OptionItem) -> Unit,
    message: Message?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = SpacingTokens.medium, top = SpacingTokens.medium, end = SpacingTokens.medium),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the title block all height left over after the button, and its text is
        // centred within that space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is limited to one line and ellipsized, so long titles cannot push the
            // button out of the fixed-height card.
            Text(
                text = interactions.titleItem.title,
                modifier = modifier.padding(bottom = SpacingTokens.small),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            // A subtitle is only drawn when it is non-null, and it is capped at three lines with
            // an ellipsis.
            interactions.titleItem.subTitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = modifier,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Only the first interaction item becomes a button, and an empty list shows no button at
        // all.
        interactions.interactionItems.firstOrNull()?.let { option ->
            // The option can only be chosen while no response has been sent yet
            TextButton(
                onClick = { onClick(option) },
                modifier = modifier,
                enabled = message == null
            ) {
                // The button label comes from the option's own title, which is separate from the
                // card title shown above.
                Text(text = option.titleItem.title)
            }
        }
    }
}

/**
 * Renders the page indicator dots; tapping a dot scrolls the pager to that page.
 */
@Composable
@JvmName("renderIndicator")
internal fun renderIndicator(
    modifier: Modifier,
    list: List<TitleItem.TitleItemWithInteractions>,
    pagerState: PagerState,
    selectedBackgroundColor: Color,
    unselectedBackgroundColor: Color,
    size: Dp,
    coroutineScope: CoroutineScope,
) {
    // Reading currentPage makes this recompose as the pager moves. For example, page index 1 of 4
    // items passes the arguments 2 and 4.
    val indicatorAccessibilityDescription = stringResource(
        R.string.smi_carousel_indicator_accessibility,
        pagerState.currentPage + 1,
        list.size
    )
    // The row merges its descendants for accessibility and announces the overall position, while
    // each dot keeps its own description.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                contentDescription = indicatorAccessibilityDescription
            },
        horizontalArrangement = Arrangement.Center
    ) {
        // One dot is drawn per item, so the dot count always equals the pager's page count.
        for (i in list.indices) {
            // Only the dot whose index equals currentPage gets the selected colour.
            val color = if (pagerState.currentPage == i) selectedBackgroundColor else unselectedBackgroundColor
            val indicatorDotAccessibilityDescription = stringResource(
                R.string.smi_carousel_indicator_dot_accessibility,
                i + 1,
                list.size
            )
            // The clip comes before size and background, so the fill and the click ripple are
            // circular. Tapping dot i animates to page i; for example, the third dot (i = 2)
            // scrolls to page index 2.
            Box(
                modifier = modifier
                    .padding(SpacingTokens.small)
                    .clip(CircleShape)
                    .size(size)
                    .background(color)
                    .clickable { coroutineScope.launch { pagerState.animateScrollToPage(i) } }
                    .semantics(mergeDescendants = false) {
                        contentDescription = indicatorDotAccessibilityDescription
                    }
            )
        }
    }
}
