// Stand-in for the chat SDK's StaticContentFormat model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import android.net.Uri

/** Content shown as is: text, attachments, a link, a web view. */
sealed interface StaticContentFormat : MessageFormat {

    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text, Attachments, RichLink, WebView, ExperienceType;

        override val scopedName: String get() = "StaticContentFormat.$name"
    }

    data class TextFormat(
        val text: String,
        val citationContent: CitationContent? = null,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.Text
    }

    data class AttachmentsFormat(
        val attachments: List<FileAsset>,
        val text: String? = null,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.Attachments
    }

    data class RichLinkFormat(
        val linkItem: LinkItem,
        val image: FileAsset.ImageAsset? = null,
    ) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.RichLink

        /** The link and the title shown for it. */
        data class LinkItem(val uri: Uri, val titleItem: TitleItem)
    }

    /** A web page; [formattedUri] is [url] with its parameters filled in. */
    data class WebViewFormat(val url: String, val formattedUri: Uri? = null) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.WebView
    }

    data class ExperienceTypeFormat(val message: String) : StaticContentFormat {
        override val formatType get() = StaticContentFormatType.ExperienceType
    }
}
