/*
 * Shows a conversation's attachments full screen, one per page, in a swipeable pager. PreviewRoute
 * reads the attachment id from the navigation arguments, passes it to a view model built by
 * AttachmentViewModelFactory, and collects two flows from it: the attachment list and the page to
 * open on. Once the list has items, AttachmentPager creates the pager state and wraps the content
 * in BaseConversationScreen. PreviewContent then picks a viewer for each page by asset type. Back
 * navigation and a tap on a viewer both call navigateToChatFeed with null.
 */
package app.conversation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import attachment.showFileTypeIcon
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.supersportbet.sa.R
import theme.Dimensions
import ui.BaseConversationScreen
import viewer.showImageFile
import viewer.showPdf

@Composable
fun PreviewRoute(
    navigateToChatFeed: (String?) -> Unit,
    backStackEntry: NavBackStackEntry,
    sharedViewModel: SharedViewModel,
    storedAttachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    viewModel: AttachmentViewModel = viewModel(
        factory = AttachmentViewModelFactory(0, storedAttachmentId, sharedViewModel),
    ),
) {
    val attachmentCount by viewModel.attachmentCount.collectAsState()
    val attachments by viewModel.attachments.collectAsState()

    // Nothing is composed until the list has items, so the pager is never created with zero pages.
    if (attachments.isNotEmpty()) {
        AttachmentPager(attachmentCount, attachments, navigateToChatFeed)
    }
}

@Composable
fun AttachmentPager(
    attachmentCount: Int,
    attachments: List<FileAsset>,
    navigateToChatFeed: (String?) -> Unit,
) {
    // The first argument is the initial page and is used only when the state is first created. The
    // page count lambda is read again as the list changes, so attachments.size always bounds the
    // pages.
    val pagerState = rememberPagerState(attachmentCount) { attachments.size }
    val description = stringResource(R.string.smi_image_preview_accessibility)

    BaseConversationScreen(
        Modifier.semantics(mergeDescendants = false) { contentDescription = description },
        { navigateToChatFeed(null) },
    ) {
        PreviewContent(pagerState, attachments) { navigateToChatFeed(null) }
    }
}

@Composable
fun PreviewContent(
    pagerState: PagerState,
    attachments: List<FileAsset>,
    onClick: () -> Unit,
) {
    // Each viewer's onZoomChange sets this value. While it is false, userScrollEnabled is off, so
    // swiping cannot change the page.
    var showTopBar by remember { mutableStateOf(true) }

    // reverseLayout reverses the on-screen order of the pages, so swiping moves through them in
    // the opposite direction from the default.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        userScrollEnabled = showTopBar,
        reverseLayout = true,
    ) { page ->
        // Populate each page of the attachment viewing pager.
        val asset = attachments[page]
        // An asset whose file is null leaves its page empty. Images are described by mime type and
        // page index, and the other viewers by mime type and asset id.
        asset.file?.let { file ->
            when (asset) {
                is FileAsset.ImageAsset -> showImageFile(
                    modifier = null,
                    file = file,
                    onZoomChange = { showTopBar = it },
                    onClick = onClick,
                    description = "${asset.fileMimeType} $page",
                )

                is FileAsset.PdfAsset -> showPdf(
                    file = file,
                    onZoomChange = { showTopBar = it },
                    onClick = onClick,
                    description = "${asset.fileMimeType} ${asset.id}",
                )

                else -> showFileTypeIcon(
                    modifier = Modifier.fillMaxSize().padding(Dimensions.iconPadding),
                    mimeType = asset.fileMimeType,
                    description = "${asset.fileMimeType} ${asset.id}",
                )
            }
        }
    }
}
