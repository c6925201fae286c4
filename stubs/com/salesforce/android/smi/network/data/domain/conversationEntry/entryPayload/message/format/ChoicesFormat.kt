// Stand-in for the chat SDK's ChoicesFormat model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** A prompt with options to pick from. */
sealed interface ChoicesFormat : MessageFormat {

    enum class ChoicesFormatType : MessageFormat.FormatType {
        DisplayableOptions, QuickReplies, Carousel, ExperienceType;

        override val scopedName: String get() = "ChoicesFormat.$name"
    }

    data class DisplayableOptionsFormat(
        val text: String,
        val optionItems: List<OptionItem>,
    ) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.DisplayableOptions
    }

    data class QuickRepliesFormat(
        val text: String,
        val optionItems: List<OptionItem>,
    ) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.QuickReplies
    }

    data class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset>? = null,
    ) : ChoicesFormat {
        override val formatType get() = ChoicesFormatType.Carousel
    }
}
