// Stand-in for the chat SDK's TitleItem model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

/** A title shown for an option, a card or a form. */
sealed interface TitleItem {
    val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem

    /** A card title with an optional subtitle and image. */
    data class TitleImageItem(
        val itemId: String,
        override val title: String,
        val subTitle: String? = null,
        val imageAsset: FileAsset.ImageAsset? = null,
    ) : TitleItem

    /** A title with the options that can be picked from it (a carousel card). */
    data class TitleItemWithInteractions(
        val titleItem: TitleImageItem,
        val interactionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    ) : TitleItem {
        override val title: String get() = titleItem.title
    }
}
