// Written from app/ui/ComposeLambda2.kt case 5: CarouselComponents.kt's compiled class under the name Kotlin
// calls it by; ImageAssetItem draws the carousel's image (renderImage, unselected) and a click hands the item to onAction.
@file:Suppress("UNCHECKED_CAST")

package app.chat.ui4

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * CarouselComponents is only a second name for CarouselCalls, so calls made under either name
 * reach the same object.
 */
typealias CarouselComponents = CarouselCalls

object CarouselCalls {
    /**
     * The drawing is wrapped in a composable lambda, cast to its (Composer, Int) form and run with
     * the caller's composer and changed flags.
     */
    @JvmStatic
    fun ImageAssetItem(modifier: Modifier, asset: FileAsset.ImageAsset, interactions: TitleItem.TitleItemWithInteractions,
                       onAction: Function1<Any?, Any?>, message: Message, composer: Composer, changed: Int) =
        (@Composable {
            // A click hands the interactions item to onAction, not the asset itself; false is
            // passed to renderImage as its third argument.
            renderImage(modifier.clickable { onAction(interactions) }, asset, false)
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}
