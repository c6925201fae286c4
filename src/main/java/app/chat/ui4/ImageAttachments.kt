package app.chat.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * An image card's picture in compiled form (app.chat2.RenderLambda kind 4 re-runs it): the carousel's image
 * (CarouselComponents.renderImage), dimmed and checked when [isSelected].
 */
object ImageAttachments {
    @JvmStatic fun imageAttachment(modifier: Modifier?, image: FileAsset.ImageAsset?, isSelected: Boolean, composer: Composer, changed: Int) =
        (@Composable { renderImage(modifier ?: Modifier, image, isSelected) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
